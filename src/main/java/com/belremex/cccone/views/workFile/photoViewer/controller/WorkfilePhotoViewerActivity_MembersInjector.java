/*
 * Populates a WorkfilePhotoViewerActivity in three layers: four members through the BaseActivity
 * injector, the work file repository through the WorkfileActivityBase injector, and finally the
 * activity's own app view model and client feature service through the two static methods here.
 * Seven providers are held, and each is read once per injectMembers call.
 */
package com.belremex.cccone.views.workFile.photoViewer.controller;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkfilePhotoViewerActivity_MembersInjector implements MembersInjector<WorkfilePhotoViewerActivity> {
  // The first four providers match the BaseActivity members, the fifth the WorkfileActivityBase
  // member, and the last two this activity's own fields.
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  // Supplies the SharedStateManager that BaseActivity_MembersInjector sets on the activity.
  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  // Reachable only through create; the argument order there must mirror this parameter list.
  private WorkfilePhotoViewerActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
  }

  @Override
  public void injectMembers(WorkfilePhotoViewerActivity instance) {
    // Layers are filled from BaseActivity outward, so by the time the activity's own fields are
    // set, its BaseActivity and WorkfileActivityBase members are already in place.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // The repository goes through the WorkfileActivityBase injector rather than a method of this
    // class.
    WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, workfileRepositoryProvider.get());
    // Only these last two calls use this class's own setters.
    injectAppViewModel(instance, appViewModelProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
  }

  public static MembersInjector<WorkfilePhotoViewerActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    return new WorkfilePhotoViewerActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, workfileRepositoryProvider, appViewModelProvider, clientFeatureServiceProvider);
  }

  // Writes the field directly with no null check; a second call overwrites the first value.
  public static void injectAppViewModel(WorkfilePhotoViewerActivity instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  // Same direct assignment, for the client feature service.
  public static void injectClientFeatureService(WorkfilePhotoViewerActivity instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }
}
