/*
 * Fills the dependency fields of a WorkfileFusionAIPhotoViewerActivity from six Dagger providers.
 * create stores the providers in a new injector. injectMembers later takes one value from each
 * provider and passes it to the static setter of the class that handles that field. Four go
 * through BaseActivity's injector, one goes through WorkfileActivityBase's injector, and the user
 * settings service goes through this class's own setter.
 */
package com.belremex.cccone.views.workFile.common.photoViewer;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileFusionAIPhotoViewerActivity_MembersInjector implements MembersInjector<WorkfileFusionAIPhotoViewerActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  /**
   * The constructor is private, so instances come only from create. It stores the providers
   * without calling them, so no dependency is resolved until injectMembers runs.
   */
  private WorkfileFusionAIPhotoViewerActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  /**
   * Each call runs get() on every provider once, so whether two activities share an instance
   * depends on what each provider returns. The fields handled by the superclass injectors are set
   * before the one this class sets itself.
   */
  @Override
  public void injectMembers(WorkfileFusionAIPhotoViewerActivity instance) {
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, workfileRepositoryProvider.get());
    // The user settings service is the only value this injector writes through its own setter; the
    // other five are passed to the superclass injectors.
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
  }

  public static MembersInjector<WorkfileFusionAIPhotoViewerActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new WorkfileFusionAIPhotoViewerActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, workfileRepositoryProvider, userSettingsServiceProvider);
  }

  /**
   * This assigns the field directly, which needs userSettingsService to be non-private and
   * reachable from this package. Because the method is public and static, it can be called without
   * an injector instance, the same way injectMembers calls the base-class setters.
   */
  public static void injectUserSettingsService(WorkfileFusionAIPhotoViewerActivity instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }
}
