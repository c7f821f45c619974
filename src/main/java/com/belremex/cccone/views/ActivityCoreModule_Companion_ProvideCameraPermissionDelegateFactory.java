/*
 * Dagger factory for ICameraPermissionDelegate. get() resolves the permission manager and the
 * application dialog, in that order, and passes both to
 * ActivityCoreModule.Companion.provideCameraPermissionDelegate. create wraps the two providers,
 * and the static provide method runs the same step with resolved values.
 */
package com.belremex.cccone.views;

import com.belremex.framework.camera.core.ICameraPermissionDelegate;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityCoreModule_Companion_ProvideCameraPermissionDelegateFactory implements Factory<ICameraPermissionDelegate> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private ActivityCoreModule_Companion_ProvideCameraPermissionDelegateFactory(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<ApplicationDialog> appDialogProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.appDialogProvider = appDialogProvider;
  }

  @Override
  public ICameraPermissionDelegate get() {
    // Both providers are queried on every call, so the dependencies are only as shared as their
    // own bindings make them.
    return provideCameraPermissionDelegate(permissionManagerProvider.get(), appDialogProvider.get());
  }

  public static ActivityCoreModule_Companion_ProvideCameraPermissionDelegateFactory create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<ApplicationDialog> appDialogProvider) {
    return new ActivityCoreModule_Companion_ProvideCameraPermissionDelegateFactory(permissionManagerProvider, appDialogProvider);
  }

  public static ICameraPermissionDelegate provideCameraPermissionDelegate(
      IPermissionManager permissionManager, ApplicationDialog appDialog) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the camera code.
    return Preconditions.checkNotNullFromProvides(ActivityCoreModule.Companion.provideCameraPermissionDelegate(permissionManager, appDialog));
  }
}
