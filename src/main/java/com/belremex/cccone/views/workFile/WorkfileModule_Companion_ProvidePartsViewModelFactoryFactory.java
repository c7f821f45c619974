/*
 * Supplies the IPartsViewModelFactory from five inputs: the estimate controller, the workfile view
 * model, the workfile service, a resource resolver and the current WorkFile. The estimate
 * controller comes from the binding built on EstimateControllerFactory, so resolving this factory
 * also triggers that chain when it has not been built yet. get() gathers all five values and
 * passes them to WorkfileModule.Companion.providePartsViewModelFactory.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.workfile.IEstimateController;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.cccone.views.workFile.areas.parts.IPartsViewModelFactory;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.android.tools.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvidePartsViewModelFactoryFactory implements Factory<IPartsViewModelFactory> {
  private final Provider<IEstimateController> estimateControllerProvider;

  private final Provider<WorkfileViewModel> workfileViewModelProvider;

  private final Provider<IWorkfileService> workfileServiceProvider;

  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<WorkFile> workFileProvider;

  private WorkfileModule_Companion_ProvidePartsViewModelFactoryFactory(
      Provider<IEstimateController> estimateControllerProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<ResourceResolver> resolverProvider, Provider<WorkFile> workFileProvider) {
    this.estimateControllerProvider = estimateControllerProvider;
    this.workfileViewModelProvider = workfileViewModelProvider;
    this.workfileServiceProvider = workfileServiceProvider;
    this.resolverProvider = resolverProvider;
    this.workFileProvider = workFileProvider;
  }

  @Override
  public IPartsViewModelFactory get() {
    // Providers are queried left to right, so the estimate controller chain runs before the
    // WorkFile is resolved; an exception in any lookup stops the later ones.
    return providePartsViewModelFactory(estimateControllerProvider.get(), workfileViewModelProvider.get(), workfileServiceProvider.get(), resolverProvider.get(), workFileProvider.get());
  }

  public static WorkfileModule_Companion_ProvidePartsViewModelFactoryFactory create(
      Provider<IEstimateController> estimateControllerProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<ResourceResolver> resolverProvider, Provider<WorkFile> workFileProvider) {
    return new WorkfileModule_Companion_ProvidePartsViewModelFactoryFactory(estimateControllerProvider, workfileViewModelProvider, workfileServiceProvider, resolverProvider, workFileProvider);
  }

  public static IPartsViewModelFactory providePartsViewModelFactory(
      IEstimateController estimateController, WorkfileViewModel workfileViewModel,
      IWorkfileService workfileService, ResourceResolver resolver, WorkFile workFile) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.providePartsViewModelFactory(estimateController, workfileViewModel, workfileService, resolver, workFile));
  }
}
