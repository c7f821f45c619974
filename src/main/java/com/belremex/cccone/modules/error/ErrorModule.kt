/*
 * Dagger bindings that provide two singletons: an ApplicationInactivityServiceImpl as the
 * inactivity service, and the error-reporting REST client.
 */
package com.belremex.cccone.modules.error

import com.belremex.cccone.views.logs.ApplicationInactivityServiceImpl
import com.belremex.framework.ui.services.ApplicationInactivityService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Error module to provide all types of error reporting and capturing.
 *
 */
@Module
interface ErrorModule {

    companion object {

        @Provides
        @Singleton
        fun provideInactivityService(): ApplicationInactivityService = ApplicationInactivityServiceImpl()

        /**
         * Retrofit generates the client from the interface annotations, and its relative POST path
         * resolves against the injected Retrofit's base URL.
         */
        @Provides
        @Singleton
        fun provideErrorReportingRestApi(retrofit: Retrofit): ErrorReportingRestApi =
            retrofit.create(ErrorReportingRestApi::class.java)
    }
}
