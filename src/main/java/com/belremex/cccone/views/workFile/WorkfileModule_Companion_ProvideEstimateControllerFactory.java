/*
 * Supplies an IEstimateController by resolving an EstimateControllerFactory and handing it to
 * WorkfileModule.Companion.provideEstimateController. The EstimateControllerFactory it needs is
 * the one built by WorkfileModule_Companion_ProvideEstimateControllerFactoryFactory, and the
 * resulting controller is in turn an input of the parts view model factory.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.services.workfile.EstimateControllerFactory;
import com.belremex.cccone.services.workfile.IEstimateController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvideEstimateControllerFactory implements Factory<IEstimateController> {
  private final Provider<EstimateControllerFactory> estimateControllerFactoryProvider;

  private WorkfileModule_Companion_ProvideEstimateControllerFactory(
      Provider<EstimateControllerFactory> estimateControllerFactoryProvider) {
    this.estimateControllerFactoryProvider = estimateControllerFactoryProvider;
  }

  @Override
  public IEstimateController get() {
    // Resolves the factory anew on each call, so how many controllers exist depends on the scoping
    // of both bindings.
    return provideEstimateController(estimateControllerFactoryProvider.get());
  }

  public static WorkfileModule_Companion_ProvideEstimateControllerFactory create(
      Provider<EstimateControllerFactory> estimateControllerFactoryProvider) {
    return new WorkfileModule_Companion_ProvideEstimateControllerFactory(estimateControllerFactoryProvider);
  }

  public static IEstimateController provideEstimateController(
      EstimateControllerFactory estimateControllerFactory) {
    // Throws NullPointerException if the module method returns null, so a null controller never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideEstimateController(estimateControllerFactory));
  }
}
