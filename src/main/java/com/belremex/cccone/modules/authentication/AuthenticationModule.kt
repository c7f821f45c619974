/*
 * Dagger module wiring the authentication layer: @Binds methods map service, response-provider and
 * error-factory interfaces to their implementations, and the companion's @Provides methods build
 * objects needing construction logic. Every binding is @Singleton, so one instance is shared per
 * component. The REST API is created from the Retrofit qualified "RetrofitForSSO", which must
 * therefore exist in the graph.
 */
package com.belremex.cccone.modules.authentication

import android.content.Context
import android.os.Build

import com.belremex.cccone.app.security.Biometrics
import com.belremex.cccone.services.authentication.AuthenticationRestApi
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.authentication.AuthenticationServiceImpl
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.authorization.AuthorizationServiceImpl
import com.belremex.cccone.services.passcode.PasscodeService
import com.belremex.cccone.services.passcode.PasscodeServiceImpl
import com.belremex.cccone.services.userCredentials.UserCredentialService
import com.belremex.cccone.services.userCredentials.UserCredentialServiceImpl
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewModel
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.biometrics.ILocalAuthenticationService
import com.belremex.framework.core.android.biometrics.LocalAuthenticationService
import com.belremex.framework.core.android.biometrics.LocalXAuthenticationService
import com.belremex.framework.core.android.configuration.ApplicationSettingsService

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
interface AuthenticationModule {

    @Binds
    @Singleton
    fun bindAuthorizationService(service: AuthorizationServiceImpl): AuthorizationService

    @Binds
    @Singleton
    fun bindAuthenticationService(service: AuthenticationServiceImpl): AuthenticationService

    @Binds
    @Singleton
    fun bindPasscodeService(service: PasscodeServiceImpl): PasscodeService

    @Binds
    @Singleton
    fun bindUserCredentialService(service: UserCredentialServiceImpl): UserCredentialService

    @Binds
    @Singleton
    fun bindAuthenticationResponseProvider(responseProvider: AuthenticationResponseProviderImpl): AuthenticationResponseProvider

    @Binds
    @Singleton
    fun bindAuthenticationErrorFactory(factory: AuthenticationErrorFactory): IAuthenticationErrorFactory

    companion object {
        @Provides
        @Singleton
        fun provideAuthenticationRestApi(@Named("RetrofitForSSO") retrofit: Retrofit): AuthenticationRestApi {
            return retrofit.create(AuthenticationRestApi::class.java)
        }

        @Provides
        @Singleton
        fun provideLocalAuthenticationService(@ForApplication context: Context) : ILocalAuthenticationService =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) LocalXAuthenticationService(context) else LocalAuthenticationService(context)

        @Provides
        @Singleton
        fun provideBiometricAuthenticationSetupViewModel(biometrics: Biometrics, applicationSettingsService: ApplicationSettingsService): BiometricAuthenticationSetupViewModel =
            BiometricAuthenticationSetupViewModel(biometrics, applicationSettingsService)
    }
}
