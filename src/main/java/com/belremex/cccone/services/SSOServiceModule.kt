/*
 * Builds the SSO network stack as three Dagger singletons, each feeding the next: the SSO headers
 * interceptor, an OkHttpClient qualified as OkHttp3ClientForSSO that runs it, and a Retrofit
 * qualified as RetrofitForSSO that sends through that client. The Named qualifiers keep these
 * apart from the unqualified OkHttpClient and Retrofit of the shared api module, so both stacks
 * can live in one graph. Callers must ask for the named bindings to get the SSO headers.
 */
package com.belremex.cccone.services

import com.belremex.cccone.app.net.interceptors.NetworkOfflineInterceptor
import com.belremex.cccone.app.net.interceptors.SSOApiHeadersInterceptor
import com.belremex.cccone.app.net.interceptors.TimeoutHeaderInterceptor
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.google.gson.Gson
import com.squareup.otto.Bus
import dagger.Module
import dagger.Provides
import java.time.Duration
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Supplies the client used for the SSO sign-in endpoints, which carry the bearer token instead of
 * the session credentials.
 */
@Module
interface SSOServiceModule {

    companion object {
        @Provides
        @Singleton
        fun provideSSOApiHeadersInterceptor(eventBus: Bus): SSOApiHeadersInterceptor {
            return SSOApiHeadersInterceptor(eventBus)
        }

        @Provides
        @Singleton
        @Named("OkHttp3ClientForSSO")
        fun provideOkHttp3ClientForSSO(
            apiHeadersInterceptor: SSOApiHeadersInterceptor,
            networkConnectivityService: NetworkConnectivityService,
            environmentSettingsService: IEnvironmentSettingsService
        ): OkHttpClient {
            // Interceptors run in the order they are added, so the SSO headers are already on the
            // request when the timeout header and offline interceptors see it. All three timeouts
            // are 30 seconds.
            return OkHttpClient.Builder()
                .connectTimeout(Duration.ofSeconds(30))
                .readTimeout(Duration.ofSeconds(30))
                .writeTimeout(Duration.ofSeconds(30))
                .addInterceptor(apiHeadersInterceptor)
                .addInterceptor(TimeoutHeaderInterceptor())
                .addInterceptor(NetworkOfflineInterceptor(networkConnectivityService))
                .build()
        }

        @Provides
        @Singleton
        @Named("RetrofitForSSO")
        fun provideRetrofitForSSO(
            gson: Gson,
            environmentSettingsService: IEnvironmentSettingsService,
            @Named("OkHttp3ClientForSSO") okHttpClient: OkHttpClient
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl(environmentSettingsService.selectedEnvironment.url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
    }
}
