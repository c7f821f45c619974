/*
 * Supplies a WorkfilePhotoDetailViewModelFactory to Dagger by pulling a work file, the activity
 * and the app view model from three providers and handing them to the gallery module's companion
 * method. get and the static providePhotoDetailViewModelFactory share that one path, so code that
 * holds no providers can still obtain the same result.
 */
package com.belremex.cccone.views.workFile.photoViewer;

import androidx.appcompat.app.AppCompatActivity;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkfilePhotoGalleryModule_Companion_ProvidePhotoDetailViewModelFactoryFactory implements Factory<WorkfilePhotoDetailViewModelFactory> {
  private final Provider<WorkFile> workfileProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private WorkfilePhotoGalleryModule_Companion_ProvidePhotoDetailViewModelFactoryFactory(
      Provider<WorkFile> workfileProvider, Provider<AppCompatActivity> activityProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.workfileProvider = workfileProvider;
    this.activityProvider = activityProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public WorkfilePhotoDetailViewModelFactory get() {
    // Each call reads all three providers afresh, in argument order: work file, activity, then app
    // view model.
    return providePhotoDetailViewModelFactory(workfileProvider.get(), activityProvider.get(), appViewModelProvider.get());
  }

  public static WorkfilePhotoGalleryModule_Companion_ProvidePhotoDetailViewModelFactoryFactory create(
      Provider<WorkFile> workfileProvider, Provider<AppCompatActivity> activityProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new WorkfilePhotoGalleryModule_Companion_ProvidePhotoDetailViewModelFactoryFactory(workfileProvider, activityProvider, appViewModelProvider);
  }

  public static WorkfilePhotoDetailViewModelFactory providePhotoDetailViewModelFactory(
      WorkFile workfile, AppCompatActivity activity, AppViewModel appViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null factory is handed back from here.
    return Preconditions.checkNotNullFromProvides(WorkfilePhotoGalleryModule.Companion.providePhotoDetailViewModelFactory(workfile, activity, appViewModel));
  }
}
