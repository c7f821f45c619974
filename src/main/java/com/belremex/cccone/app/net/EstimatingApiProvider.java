/*
 * Reuses everything HRPayrollManagementApiProvider sets up, including the OkHttp client with its
 * Authorization header, timeouts, offline check and optional remote interceptor, and changes only
 * the base url that createRetrofit reads. Each provide method builds a fresh Retrofit and returns
 * a proxy for one estimating interface. A caller that keeps a proxy keeps the url that was chosen
 * when it was created.
 */
package com.belremex.cccone.app.net;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.UserSessionScope;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.services.estimating.BuildSheetApi;
import com.belremex.cccone.services.estimating.EstimatingApi;
import com.belremex.cccone.services.jumpstart.JumpStartApi;
import com.belremex.cccone.services.vehicle.VehicleApi;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsApi;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Builds the estimating (EaaS) apis on the same signed client, against the EaaS base url.
 */
@UserSessionScope
public class EstimatingApiProvider extends HRPayrollManagementApiProvider {

    /**
     * Takes the same dependencies as the parent and passes them through unchanged; the parent
     * builds the shared client in its constructor.
     */
    @Inject
    public EstimatingApiProvider(AppViewModel appViewModel,
                                 Bus eventBus,
                                 IEnvironmentSettingsService environmentSettingsService,
                                 NetworkConnectivityService networkConnectivityService,
                                 UserSettingsService settingsService,
                                 IRFSharedPreferences rfSharedPreferences,
                                 Gson gson) {
        super(appViewModel, eventBus, environmentSettingsService, networkConnectivityService, settingsService, rfSharedPreferences, gson);
    }

    @Override
    protected String findBaseUrl() {
        // Read from the currently selected environment's EaaS config each time createRetrofit
        // runs, so switching environment affects only proxies created afterwards.
        return getEnvironmentSettingsService().getSelectedEnvironment().getEaasConfig().getBaseUrl();
    }

    /**
     * Every call creates a new Retrofit and a new proxy; nothing is cached here.
     */
    public EstimatingApi provideEstimatingApi() {
        return createRetrofit().create(EstimatingApi.class);
    }

    public JumpStartApi provideJumpStartApi() {
        return createRetrofit().create(JumpStartApi.class);
    }

    public BuildSheetApi provideBuildSheetApi() {
        return createRetrofit().create(BuildSheetApi.class);
    }

    public VehicleApi provideVehicleApi() {
        return createRetrofit().create(VehicleApi.class);
    }

    public VehicleOptionsApi provideVehicleOptionApi() {
        return createRetrofit().create(VehicleOptionsApi.class);
    }
}
