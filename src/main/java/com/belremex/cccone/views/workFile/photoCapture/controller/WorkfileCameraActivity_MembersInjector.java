/*
 * Fills the injectable fields of an already-created WorkfileCameraActivity from five providers.
 * injectMembers passes the dialog, keyboard manager, shared state manager and analytics service to
 * the BaseActivity_MembersInjector helpers, then writes the workfile repository itself through
 * injectWorkfileRepository. The base activity members are set before the repository.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileCameraActivity_MembersInjector implements MembersInjector<WorkfileCameraActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  /**
   * Private, so instances come only from create; it keeps the providers without calling any of
   * them.
   */
  private WorkfileCameraActivity_MembersInjector(Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
  }

  @Override
  public void injectMembers(WorkfileCameraActivity instance) {
    // Each provider is called once per injectMembers call, in this fixed order. If one throws, the
    // fields before it keep their new values and those after it stay unset.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // The repository is the only member this class assigns through its own method; the other four
    // go through the base activity's injector.
    injectWorkfileRepository(instance, workfileRepositoryProvider.get());
  }

  /**
   * Can be called before any activity exists, because nothing is resolved until injectMembers
   * runs. One injector can fill many activities, asking the providers again for each.
   */
  public static MembersInjector<WorkfileCameraActivity> create(
      Provider<ApplicationDialog> appDialogProvider, Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider) {
    return new WorkfileCameraActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, workfileRepositoryProvider);
  }

  /**
   * Assigns the field directly with no null check, so WorkfileCameraActivity must keep
   * workfileRepository non-private and reachable from this package. Being static, it can set just
   * this field without an injector instance.
   */
  public static void injectWorkfileRepository(WorkfileCameraActivity instance,
      IWorkfileRepository workfileRepository) {
    instance.workfileRepository = workfileRepository;
  }
}
