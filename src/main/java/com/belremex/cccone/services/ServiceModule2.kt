/*
 * Builds the app's default network stack as unqualified Dagger singletons. ApiHeadersInterceptor
 * gets the app view model provider and the event bus. The OkHttpClient runs that interceptor
 * first, and Retrofit sends through that same client with Gson conversion. Any injection of a
 * plain OkHttpClient or Retrofit gets these instances; the SSO stack has to be asked for by name.
 */
package com.belremex.cccone.services

import com.belremex.cccone.app.IAppViewModelProvider
import com.belremex.cccone.app.net.interceptors.ApiHeadersInterceptor
import com.belremex.cccone.app.net.interceptors.NetworkOfflineInterceptor
import com.belremex.cccone.app.net.interceptors.TimeoutHeaderInterceptor
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.google.gson.Gson
import com.squareup.otto.Bus
import dagger.Module
import dagger.Provides
import java.time.Duration
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Supplies the app's shared api client: one headers interceptor, one OkHttpClient and one Retrofit
 * on the selected environment's url.
 */
@Module
interface ServiceModule2 {

    companion object {
        @Provides
        @Singleton
        fun provideApiHeadersInterceptor(
            appViewModelProvider: IAppViewModelProvider,
            eventBus: Bus
        ): ApiHeadersInterceptor {
            return ApiHeadersInterceptor(appViewModelProvider, eventBus)
        }

        @Provides
        @Singleton
        fun provideOkHttp3Client(
            apiHeadersInterceptor: ApiHeadersInterceptor,
            environmentSettingsService: IEnvironmentSettingsService,
            networkConnectivityService: NetworkConnectivityService
        ): OkHttpClient {
            // Same timeouts and interceptor order as the SSO client. The only difference is the
            // headers interceptor, which runs first, before the timeout header and offline checks.
            return OkHttpClient.Builder()
                .connectTimeout(Duration.ofSeconds(30))
                .readTimeout(Duration.ofSeconds(30))
                .writeTimeout(Duration.ofSeconds(30))
                .addInterceptor(apiHeadersInterceptor)
                .addInterceptor(TimeoutHeaderInterceptor())
                .addInterceptor(NetworkOfflineInterceptor(networkConnectivityService))
                .build()
        }

        /**
         * The base URL is read from the environment selected when this singleton is first built.
         */
        @Provides
        @Singleton
        fun provideRetrofit(
            gson: Gson,
            environmentSettingsService: IEnvironmentSettingsService,
            okHttpClient: OkHttpClient
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl(environmentSettingsService.selectedEnvironment.url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
    }
}
