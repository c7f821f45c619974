/*
 * Supplies the dependencies of a WorkfileActivityBase once the activity object exists. create
 * stores five providers, and injectMembers fetches one value from each. Four values go to the
 * static setters of BaseActivity_MembersInjector for members declared on the parent class. The
 * workfile repository is then set directly, so the inherited members are filled before the class's
 * own one.
 */
package com.belremex.cccone.views.workFile.common;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileActivityBase_MembersInjector implements MembersInjector<WorkfileActivityBase> {
  /**
   * These providers are kept as given and asked for a value again on each injectMembers call, so
   * whether the activity receives a shared or a new object is decided where each provider is
   * bound.
   */
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  /**
   * Private constructor, so create is the only way to build the injector; building it triggers no
   * provider lookups.
   */
  private WorkfileActivityBase_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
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
  public void injectMembers(WorkfileActivityBase instance) {
    // Inherited members, set through the parent-class injector in the same order as the fields
    // above.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectWorkfileRepository(instance, workfileRepositoryProvider.get());
  }

  public static MembersInjector<WorkfileActivityBase> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider) {
    return new WorkfileActivityBase_MembersInjector(
        appDialogProvider,
        keyboardManagerProvider,
        sharedStateManagerProvider,
        analyticsServiceProvider,
        workfileRepositoryProvider);
  }

  /**
   * Assigns the field directly without a null check, so a null repository is stored as given.
   */
  public static void injectWorkfileRepository(WorkfileActivityBase instance,
      IWorkfileRepository workfileRepository) {
    instance.workfileRepository = workfileRepository;
  }
}
