/*
 * Dagger factory that builds a PermissionManagerDelegate from the ApplicationDialog through
 * ActivityCoreModule.Companion.providePermissionManagerDelegate. get() resolves the dialog on each
 * call, and the static method accepts one already resolved.
 */
package com.belremex.cccone.views;

import com.belremex.framework.core.android.security.PermissionManagerDelegate;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityCoreModule_Companion_ProvidePermissionManagerDelegateFactory implements Factory<PermissionManagerDelegate> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private ActivityCoreModule_Companion_ProvidePermissionManagerDelegateFactory(
      Provider<ApplicationDialog> appDialogProvider) {
    this.appDialogProvider = appDialogProvider;
  }

  @Override
  public PermissionManagerDelegate get() {
    return providePermissionManagerDelegate(appDialogProvider.get());
  }

  public static ActivityCoreModule_Companion_ProvidePermissionManagerDelegateFactory create(
      Provider<ApplicationDialog> appDialogProvider) {
    return new ActivityCoreModule_Companion_ProvidePermissionManagerDelegateFactory(appDialogProvider);
  }

  public static PermissionManagerDelegate providePermissionManagerDelegate(
      ApplicationDialog appDialog) {
    // Rejects a null delegate with a NullPointerException, because the binding declares a non-null
    // result.
    return Preconditions.checkNotNullFromProvides(ActivityCoreModule.Companion.providePermissionManagerDelegate(appDialog));
  }
}
