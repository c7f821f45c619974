/*
 * Dagger factory for IPermissionManager in the core activity module. get() resolves the
 * BaseActivity, the PermissionManagerDelegate and the IPermissionService, in that order, and hands
 * them to ActivityCoreModule.Companion.providePermissionManager. The delegate binding is supplied
 * by the sibling delegate factory, so this manager depends on the dialog that factory uses.
 */
package com.belremex.cccone.views;

import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.security.IPermissionService;
import com.belremex.framework.core.android.security.PermissionManagerDelegate;
import com.belremex.framework.ui.android.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityCoreModule_Companion_ProvidePermissionManagerFactory implements Factory<IPermissionManager> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<PermissionManagerDelegate> delegateProvider;

  private final Provider<IPermissionService> serviceProvider;

  private ActivityCoreModule_Companion_ProvidePermissionManagerFactory(
      Provider<BaseActivity> activityProvider,
      Provider<PermissionManagerDelegate> delegateProvider,
      Provider<IPermissionService> serviceProvider) {
    this.activityProvider = activityProvider;
    this.delegateProvider = delegateProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IPermissionManager get() {
    // The argument order must match the module method's parameters: activity, delegate, then
    // service.
    return providePermissionManager(activityProvider.get(), delegateProvider.get(), serviceProvider.get());
  }

  public static ActivityCoreModule_Companion_ProvidePermissionManagerFactory create(
      Provider<BaseActivity> activityProvider,
      Provider<PermissionManagerDelegate> delegateProvider,
      Provider<IPermissionService> serviceProvider) {
    return new ActivityCoreModule_Companion_ProvidePermissionManagerFactory(activityProvider, delegateProvider, serviceProvider);
  }

  public static IPermissionManager providePermissionManager(BaseActivity activity,
      PermissionManagerDelegate delegate, IPermissionService service) {
    // A null manager from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityCoreModule.Companion.providePermissionManager(activity, delegate, service));
  }
}
