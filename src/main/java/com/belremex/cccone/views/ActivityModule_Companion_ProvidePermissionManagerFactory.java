/*
 * Dagger factory for IPermissionManager in ActivityModule. It takes a plain Activity rather than
 * the BaseActivity used by the core module's factory. get() resolves the activity, the
 * PermissionManagerDelegate and the IPermissionService, in that order, and passes them to
 * ActivityModule.Companion.providePermissionManager. create wraps the three providers, and the
 * static method takes resolved values.
 */
package com.belremex.cccone.views;

import android.app.Activity;

import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.security.IPermissionService;
import com.belremex.framework.core.android.security.PermissionManagerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_Companion_ProvidePermissionManagerFactory implements Factory<IPermissionManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<PermissionManagerDelegate> delegateProvider;

  private final Provider<IPermissionService> permissionServiceProvider;

  private ActivityModule_Companion_ProvidePermissionManagerFactory(
      Provider<Activity> activityProvider,
      Provider<PermissionManagerDelegate> delegateProvider,
      Provider<IPermissionService> permissionServiceProvider) {
    this.activityProvider = activityProvider;
    this.delegateProvider = delegateProvider;
    this.permissionServiceProvider = permissionServiceProvider;
  }

  @Override
  public IPermissionManager get() {
    // The order here must match the module method's parameters: activity, delegate, then
    // permission service.
    return providePermissionManager(activityProvider.get(), delegateProvider.get(), permissionServiceProvider.get());
  }

  public static ActivityModule_Companion_ProvidePermissionManagerFactory create(
      Provider<Activity> activityProvider,
      Provider<PermissionManagerDelegate> delegateProvider,
      Provider<IPermissionService> permissionServiceProvider) {
    return new ActivityModule_Companion_ProvidePermissionManagerFactory(activityProvider, delegateProvider, permissionServiceProvider);
  }

  public static IPermissionManager providePermissionManager(Activity activity,
      PermissionManagerDelegate delegate, IPermissionService permissionService) {
    // A null manager from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.providePermissionManager(activity, delegate, permissionService));
  }
}
