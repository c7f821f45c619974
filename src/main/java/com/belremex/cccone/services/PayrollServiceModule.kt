/*
 * Dagger module that provides one singleton PayrollApiHeadersInterceptor, built from the event bus
 * and the Okta service's cached token.
 */
package com.belremex.cccone.services

import com.belremex.cccone.app.net.interceptors.PayrollApiHeadersInterceptor
import com.belremex.cccone.services.sso.IOktaService
import com.squareup.otto.Bus
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Module
interface PayrollServiceModule {
    companion object {
        @Provides
        @Singleton
        fun providePayrollApiHeadersInterceptor(
            eventBus: Bus,
            oktaService: IOktaService
        ): PayrollApiHeadersInterceptor {
            // runBlocking holds the injecting thread until the suspend token lookup returns. A
            // null token makes the !! throw NullPointerException, so the injection fails.
            return runBlocking {
                PayrollApiHeadersInterceptor(eventBus, oktaService.getCachedTokenAsync()!!)
            }
        }
    }
}
