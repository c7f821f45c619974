/*
 * Dagger module that builds CameraManager from the app Context and the event bus.
 */
package com.belremex.cccone.views.common

import android.content.Context
import com.belremex.framework.core.android.videoCapture.camera.CameraManager
import com.squareup.otto.Bus
import dagger.Module
import dagger.Provides

/**
 * Provides the camera manager used by video capture screens.
 */
@Module
class VideoCaptureModule {
    companion object {
        @Provides
        fun provideCameraManager(context: Context, eventBus: Bus): CameraManager {
            return CameraManager(context, eventBus)
        }
    }
}
