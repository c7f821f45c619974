/*
 * Exposes VideoCaptureModule.Companion.provideCameraManager as a Dagger Factory. get() resolves
 * the context and event bus providers and passes them to the static provideCameraManager, which
 * delegates to the module and rejects a null result.
 */
package com.belremex.cccone.views.common;

import android.content.Context;

import com.belremex.framework.core.android.videoCapture.camera.CameraManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoCaptureModule_Companion_ProvideCameraManagerFactory implements Factory<CameraManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Bus> eventBusProvider;

  private VideoCaptureModule_Companion_ProvideCameraManagerFactory(
      Provider<Context> contextProvider, Provider<Bus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CameraManager get() {
    return provideCameraManager(contextProvider.get(), eventBusProvider.get());
  }

  public static VideoCaptureModule_Companion_ProvideCameraManagerFactory create(
      Provider<Context> contextProvider, Provider<Bus> eventBusProvider) {
    return new VideoCaptureModule_Companion_ProvideCameraManagerFactory(contextProvider, eventBusProvider);
  }

  public static CameraManager provideCameraManager(Context context, Bus eventBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back a null CameraManager.
    return Preconditions.checkNotNullFromProvides(VideoCaptureModule.Companion.provideCameraManager(context, eventBus));
  }
}
