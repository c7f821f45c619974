/*
 * Supplies the One Core payroll, repairer settings and labor accounts APIs for a user session. It
 * reuses the HR payroll provider's setup and overrides how the base URL and Retrofit are chosen.
 * Each provide call goes through createRetrofit, which combines findBaseUrl with the inherited
 * OkHttp client and Gson.
 */
package com.belremex.cccone.app.net

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.UserSessionScope
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.services.accounts.CoreLaborAccountsAPI
import com.belremex.cccone.services.payroll.CorePayrollManagementAPI
import com.belremex.cccone.services.repairerSettings.CoreRepairerSettingsAPI
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.google.gson.Gson
import com.squareup.otto.Bus

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@UserSessionScope
class OneCoreApiProvider @Inject constructor(
    appViewModel: AppViewModel,
    eventBus: Bus,
    environmentSettingsService: IEnvironmentSettingsService,
    networkConnectivityService: NetworkConnectivityService,
    settingsService: UserSettingsService,
    rfSharedPreferences: IRFSharedPreferences,
    gson: Gson
) : HRPayrollManagementApiProvider(
    appViewModel,
    eventBus,
    environmentSettingsService,
    networkConnectivityService,
    settingsService,
    rfSharedPreferences,
    gson
) {
    /**
     * Both fields are read by the overrides below; when a field is null, the override falls back
     * to building from the environment.
     */
    private var baseUrl: String? = null
    private var retrofit: Retrofit? = null

    override fun findBaseUrl(): String {
        baseUrl?.let {
            return it
        }
        // Falls back to the One Core base URL of whichever environment is selected at the time of
        // the call.
        return getEnvironmentSettingsService().selectedEnvironment.oneCoreConfig.baseUrl
    }

    override fun createRetrofit(): Retrofit {
        retrofit?.let {
            return it
        }

        // Built from findBaseUrl, so a set baseUrl field takes priority over the environment
        // setting.
        return Retrofit.Builder()
            .baseUrl(this.findBaseUrl())
            .client(this.getOkhttp3Client())
            .addConverterFactory(GsonConverterFactory.create(getGson()))
            .build()
    }

    fun provideCorePayrollApi(): CorePayrollManagementAPI = createRetrofit().create(CorePayrollManagementAPI::class.java)
    fun provideCoreRepairerSettingApi(): CoreRepairerSettingsAPI = createRetrofit().create(CoreRepairerSettingsAPI::class.java)
    fun provideCoreLaborAccountsApi(): CoreLaborAccountsAPI = createRetrofit().create(CoreLaborAccountsAPI::class.java)
}
