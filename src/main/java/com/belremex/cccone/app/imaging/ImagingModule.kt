/*
 * Dagger module that wires up attachment imaging. It builds a separate Retrofit for uploads,
 * creates both attachment REST interfaces, and binds the bitmap provider factory and the
 * attachment service to their implementations. Every binding here is a singleton.
 */
package com.belremex.cccone.app.imaging

import com.belremex.cccone.services.attachment.AttachmentRestApi
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.attachment.AttachmentServiceImpl
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@Suppress("UNUSED")
interface ImagingModule {
    companion object {
        @Provides
        @Singleton
        fun provideAttachmentUploadRestApi(@ForAttachmentUpload retrofit: Retrofit): AttachmentUploadRestApi {
            return retrofit.create(AttachmentUploadRestApi::class.java)
        }

        @Provides
        @Singleton
        fun provideAttachmentRestApi(retrofit: Retrofit): AttachmentRestApi {
            return retrofit.create(AttachmentRestApi::class.java)
        }

        @Provides
        @Singleton
        @ForAttachmentUpload
        fun provideRetrofit(
            gson: Gson,
            environmentSettingsService: IEnvironmentSettingsService,
            okHttpClient: OkHttpClient
        ) : Retrofit {
            return Retrofit.Builder()
                .baseUrl(environmentSettingsService.selectedEnvironment.url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
    }

    /**
     * Binds methods have no body; Dagger supplies impl wherever the interface is requested.
     */
    @Binds
    @Singleton
    fun bindBitmapProviderFactory(impl: BitmapProviderFactoryImpl): BitmapProviderFactory

    @Binds
    @Singleton
    fun bindAttachmentService(impl: AttachmentServiceImpl): AttachmentService
}
