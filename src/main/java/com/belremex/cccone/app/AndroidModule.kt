/*
 * Supplies Dagger bindings for device-level objects: a ClientInfo describing the OS, device, app
 * version, build and screen, a shared event bus, error-code tables read from assets, the
 * AssetManager, and interface-to-implementation bindings for vibration, time formatting and
 * connectivity. Static providers sit in the companion object and abstract @Binds methods stay on
 * the interface; the @ForApplication Context they take is bound in AppModule.
 */
package com.belremex.cccone.app

import android.app.Application
import android.content.Context
import android.content.res.AssetManager

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import com.belremex.cccone.tools.ApplicationUtil
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.net.NetworkConnectivityServiceImpl
import com.belremex.framework.core.android.objectModel.IdmErrorCodes
import com.belremex.framework.core.android.objectModel.OamErrorCodes
import com.belremex.framework.core.android.tools.DeviceUtil
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.android.tools.IVibrateBeepManager
import com.belremex.framework.core.android.tools.TimeFormatProvider
import com.belremex.framework.core.android.tools.VibrateBeepManager
import com.belremex.framework.core.common.objectmodel.Size
import com.squareup.otto.Bus

import dagger.Binds
import dagger.Provides

import javax.inject.Singleton

/**
 * The Android Module for the classes that are instantiated
 * by Dagger for the App Component
 */
@dagger.Module
interface AndroidModule {

    companion object {

        /**
         * Not scoped, so every injection recomputes all five values, including the screen size at
         * that moment. The application version joins version and build number with a dot, so 5.2
         * and 317 give 5.2.317.
         */
        @Provides
        fun provideClientInfo(@ForApplication context: Context): ClientInfo {
            val screenDimensions = getScreenDimensions(context)
            val systemNameWithVersion = DeviceUtil.getSystemNameWithVersion()
            val deviceName = DeviceUtil.getDeviceName()
            val applicationVersion = "${ApplicationUtil.getApplicationVersion()}.${ApplicationUtil.getApplicationBuildNumber()}"
            val buildString = ApplicationUtil.getBuildString()
            // Width comes first. DisplayMetrics follow the current orientation, so a request made
            // in landscape swaps the two numbers, e.g. 2340x1080 instead of 1080x2340.
            val screenResolution = "${screenDimensions.width}x${screenDimensions.height}"
            return ClientInfo(systemNameWithVersion, deviceName, applicationVersion, buildString, screenResolution)
        }

        @Provides
        @Singleton
        fun provideEventBus(): Bus {
            // Singleton, so every poster and subscriber shares one Otto bus; a Bus built with the
            // default constructor enforces main-thread access.
            return Bus()
        }

        /**
         * Both error-code tables are built once from the app's assets and kept for the life of the
         * component.
         */
        @Provides
        @Singleton
        fun provideOamErrorCodes(@ForApplication context: Context): OamErrorCodes {
            return OamErrorCodes(context.assets)
        }

        @Provides
        @Singleton
        fun provideIdmErrorCodes(@ForApplication context: Context): IdmErrorCodes {
            return IdmErrorCodes(context.assets)
        }

        @Provides
        @Singleton
        fun provideAssetManager(app: Application): AssetManager {
            return app.assets
        }

        private fun getScreenDimensions(context: Context): Size {
            val displayMetrics = context.resources.displayMetrics
            return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
    }

    @Binds @Singleton
    abstract fun bindVibrateBeepManager(impl: VibrateBeepManager): IVibrateBeepManager

    @Binds @Singleton
    abstract fun bindDateFormatProvider(impl: TimeFormatProvider): ITimeFormatProvider

    @Binds @Singleton
    abstract fun bindNetworkConnectivityService(impl: NetworkConnectivityServiceImpl): NetworkConnectivityService
}
