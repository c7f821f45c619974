/*
 * Builds one OkHttp client per instance in the constructor and hands it to every Retrofit made by
 * createRetrofit. All service proxies from this provider and its subclasses therefore share its
 * interceptors, timeouts and connection pool. Each request passes through the interceptors in the
 * order they were added: first the one adding the accept and Basic Authorization headers, then
 * TimeoutHeaderInterceptor, then NetworkOfflineInterceptor. The base url is resolved through the
 * overridable findBaseUrl whenever a Retrofit is built, which is how subclasses target other
 * services while keeping the same client.
 */
package com.belremex.cccone.app.net;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.UserSessionScope;
import com.belremex.cccone.app.net.interceptors.NetworkOfflineInterceptor;
import com.belremex.cccone.app.net.interceptors.RemoteHttpInterceptor;
import com.belremex.cccone.app.net.interceptors.TimeoutHeaderInterceptor;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.modules.authentication.AuthKt;
import com.belremex.cccone.services.payroll.HRPayrollManagementAPI;
import com.belremex.cccone.xrfmobile.services.core.HttpInterceptorConfig;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.time.Duration;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HR payroll management api over a client that signs each request with the session
 * user's credentials. Subclasses point it at another service by overriding findBaseUrl.
 */
@UserSessionScope
public class HRPayrollManagementApiProvider {

    private final AppViewModel appViewModel;
    private final IEnvironmentSettingsService environmentSettingsService;
    private final Gson gson;
    /**
     * Created once in the constructor; getOkhttp3Client gives subclasses this same instance.
     */
    private final OkHttpClient okhttp3Client;

    @Inject
    public HRPayrollManagementApiProvider(AppViewModel appViewModel,
                                          Bus eventBus,
                                          IEnvironmentSettingsService environmentSettingsService,
                                          NetworkConnectivityService networkConnectivityService,
                                          UserSettingsService settingsService,
                                          IRFSharedPreferences rfSharedPreferences,
                                          Gson gson) {
        this.appViewModel = appViewModel;
        this.environmentSettingsService = environmentSettingsService;
        this.gson = gson;
        // The interceptor config is read from preferences only here, so a changed config takes
        // effect only for providers created afterwards.
        this.okhttp3Client = buildOkhttp3Client(networkConnectivityService, rfSharedPreferences.getHttpInterceptorConfig());
    }

    /**
     * Connect, read and write timeouts are 30 seconds each. Because interceptors run in the order
     * added, an offline device fails after the headers are attached but before any connection
     * opens.
     */
    private OkHttpClient buildOkhttp3Client(NetworkConnectivityService networkConnectivityService,
                                            HttpInterceptorConfig httpInterceptorConfig) {
        // The credentials are read on each request, so a new session key applies at once.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(Duration.ofSeconds(30))
                .readTimeout(Duration.ofSeconds(30))
                .writeTimeout(Duration.ofSeconds(30))
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("accept", "application/json")
                        .addHeader("Authorization", AuthKt.encodeCredentialsBasic(appViewModel.getUserId(), appViewModel.getSessionKey()))
                        .build()))
                .addInterceptor(new TimeoutHeaderInterceptor())
                .addInterceptor(new NetworkOfflineInterceptor(networkConnectivityService));

        // A remote interceptor configured in the developer settings sees every request last.
        if (httpInterceptorConfig != null) {
            builder.addInterceptor(new RemoteHttpInterceptor(httpInterceptorConfig));
        }
        return builder.build();
    }

    protected IEnvironmentSettingsService getEnvironmentSettingsService() {
        return environmentSettingsService;
    }

    protected OkHttpClient getOkhttp3Client() {
        return okhttp3Client;
    }

    protected Gson getGson() {
        return gson;
    }

    /**
     * This is the default target. Retrofit rejects a base url whose path does not end in a slash,
     * so createRetrofit throws for such a configured value.
     */
    protected String findBaseUrl() {
        return environmentSettingsService.getSelectedEnvironment().getCloudServicesConfig().getBaseUrl();
    }

    /**
     * Builds a new Retrofit on every call with the shared client and a converter over the injected
     * Gson, so all apis share its serialization settings.
     */
    protected Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(findBaseUrl())
                .client(okhttp3Client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Not cached: each call yields a new proxy bound to the url selected at that moment.
     */
    public HRPayrollManagementAPI provideHRPayrollApi() {
        return createRetrofit().create(HRPayrollManagementAPI.class);
    }
}
