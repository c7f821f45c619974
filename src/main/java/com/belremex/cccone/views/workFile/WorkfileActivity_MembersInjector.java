/*
 * Fills the dependency fields of a WorkfileActivity from eight Dagger providers. The create method
 * captures the providers in a fixed positional order. injectMembers then pulls one value from each
 * provider and hands it to a setter: the first four go through BaseActivity_MembersInjector, the
 * workfile repository goes through WorkfileActivityBase_MembersInjector, and the last three go
 * through this class's static inject methods, which assign the activity's own fields.
 * injectMembers must run on an instance before any code reads those fields.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.modules.workfile.WorkfilePerfTracer;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileActivity_MembersInjector implements MembersInjector<WorkfileActivity>{
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  /**
   * This second IAnalyticsService provider is kept apart from analyticsServiceProvider because it
   * feeds the activity's own analyticsService field rather than the BaseActivity setter. Both
   * providers share a type, so swapping them in create would still compile.
   */
  private final Provider<IAnalyticsService> analyticsServiceProvider2;

  private final Provider<WorkfilePerfTracer> workfilePerfTracerProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  private WorkfileActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<IAnalyticsService> analyticsServiceProvider2,
      Provider<WorkfilePerfTracer> workfilePerfTracerProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.workfilePerfTracerProvider = workfilePerfTracerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Calls get() on every provider once per call, so an unscoped binding gives each activity fresh
   * objects. The BaseActivity setters run first, then the WorkfileActivityBase setter, then the
   * setters for this class's own fields.
   */
  @Override
  public void injectMembers(WorkfileActivity instance) {
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, workfileRepositoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider2.get());
    injectWorkfilePerfTracer(instance, workfilePerfTracerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * This is the only way to build the injector because the constructor is private. Arguments are
   * stored in the order received, so callers must follow the parameter order exactly.
   */
  public static MembersInjector<WorkfileActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<IAnalyticsService> analyticsServiceProvider2,
      Provider<WorkfilePerfTracer> workfilePerfTracerProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    return new WorkfileActivity_MembersInjector(
        appDialogProvider, 
        keyboardManagerProvider, 
        sharedStateManagerProvider, 
        analyticsServiceProvider, 
        workfileRepositoryProvider, 
        analyticsServiceProvider2, 
        workfilePerfTracerProvider, 
        permissionManagerProvider);
  }

  /**
   * A plain field write with no null check. It can be called without an injector instance, for
   * example to set this one field alone.
   */
  public static void injectAnalyticsService(WorkfileActivity instance,
      IAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectWorkfilePerfTracer(WorkfileActivity instance,
      WorkfilePerfTracer workfilePerfTracer) {
    instance.workfilePerfTracer = workfilePerfTracer;
  }

  public static void injectPermissionManager(WorkfileActivity instance,
      IPermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
