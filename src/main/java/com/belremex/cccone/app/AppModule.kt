/*
 * Supplies the application-scoped Dagger bindings: coroutine dispatchers, caches for files,
 * bitmaps, SVGs and camera parameters, encrypted preferences for credential storage, permission
 * and client info, and interface bindings for services. Most providers are @Singleton, so each
 * object is built once on first request and then shared; this means the permission snapshot and
 * the cancel icon are computed only once. Several providers cast the injected Application, so the
 * running Application must implement those types. Opening the encrypted preferences uses a
 * recovery path that discards stored data, and can rebuild the key, when the first attempt fails.
 */
package com.belremex.cccone.app

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.security.keystore.KeyGenParameterSpec

import androidx.core.content.ContextCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.belremex.cccone.app.coroutine.IoDispatcher
import com.belremex.cccone.app.okta.CredentialTokenStorage
import com.belremex.cccone.app.okta.DefaultCredentialSharedPrefs
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.tasks.BackgroundTaskProcessorFactory
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import com.belremex.cccone.rfmobilex.error.ApplicationClientInfo
import com.belremex.cccone.rfmobilex.error.ApplicationPermissionInfo
import com.belremex.cccone.rfmobilex.error.ApplicationPermissionSet
import com.belremex.cccone.services.appInstall.ApplicationInstallService
import com.belremex.cccone.services.appInstall.IApplicationInstallService
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationService
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationServiceImpl
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService
import com.belremex.cccone.services.notification.PushNotificationService
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.services.sso.OktaService
import com.belremex.cccone.views.repairMethods.RepairMethodsCache
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache
import com.belremex.cccone.xrfmobile.services.ApplicationSettingsServiceWrapper
import com.belremex.cccone.xrfmobile.services.settings.IApplicationSettingsService
import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory
import com.belremex.framework.camera.CameraParameterCache
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.async.Dispatcher
import com.belremex.framework.core.android.async.getDefaultDispatcher
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.android.security.IPermissionService
import com.belremex.framework.core.android.security.PermissionService
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.core.common.caching.BitmapCache
import com.belremex.framework.core.common.caching.FileSystemCache
import com.belremex.framework.core.common.caching.SecureBitmapCache
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.dependencyInjection.IAppComponentProvider
import com.belremex.framework.core.common.objectmodel.Size
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.CCCApplication

import dagger.Binds
import dagger.Provides

import java.security.KeyStore
import java.security.KeyStoreException

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The Application Scoped Module for the classes that are instantiated
 * by Dagger
 */
@dagger.Module
interface AppModule {

    companion object {

        /**
         * Memory limit shared by both bitmap caches below; changing it affects provideBitmapCache
         * and provideSecureBitmapCache alike.
         */
        private const val MAX_BITMAP_MEMORY_CACHE_SIZE = 8192000
        /**
         * Name of the encrypted preferences file. The recovery code clears a file with this same
         * name through the plain SharedPreferences API, so the two always refer to the same file.
         */
        private const val NON_BIOMETRIC_STORAGE_FILE_NAME = "com.belremex.cccone.non_biometric.storage"

        /**
         * Unscoped, but Dispatchers.IO is a single shared object, so every request yields the same
         * dispatcher.
         */
        @IoDispatcher
        @Provides
        fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

        @Provides
        @Singleton
        fun providesRepairMethodsCache(
        ): RepairMethodsCache {
            return RepairMethodsCache()
        }
        
        @DefaultCredentialSharedPrefs
        @Provides
        @Singleton
        fun providesDefaultCredentialSharedPrefs(
            @ForApplication context: Context
        ): SharedPreferences {
            return createSharedPreferences(
                context,
                NON_BIOMETRIC_STORAGE_FILE_NAME,
                MasterKeys.AES256_GCM_SPEC
            )
        }

        @Provides @Singleton
        fun provideCredentialTokenStorage(@IoDispatcher ioDispatcher: CoroutineDispatcher): CredentialTokenStorage {
            return CredentialTokenStorage(ioDispatcher)
        }

        @Provides @Singleton
        fun provideDispatcher(): Dispatcher {
            return getDefaultDispatcher()
        }

        /**
         * Reads the component back from the Application. The Application must therefore implement
         * IAppComponentProvider, and its appComponent must already hold this AppComponent when the
         * factory is first requested; otherwise the casts throw.
         */
        @Provides
        @Singleton
        fun provideBackgroundTaskProcessor(app: Application): IBackgroundTaskProcessorFactory {
            return BackgroundTaskProcessorFactory((app as IAppComponentProvider).appComponent as AppComponent)
        }

        @Provides @Singleton @ForApplication
        fun provideCCCApplication(app: Application): CCCApplication {
            // Throws ClassCastException unless the Application extends CCCApplication.
            return app as CCCApplication
        }

        @Provides @Singleton
        fun provideBackgroundTaskServiceConnection(
            backgroundTaskProcessorFactory: IBackgroundTaskProcessorFactory,
            fileSystemCache: SecureFileSystemCache<*>
        ): BackgroundTaskServiceConnection
        {
            return BackgroundTaskServiceConnection(
                backgroundTaskProcessorFactory,
                fileSystemCache
            )
        }

        @Provides @Singleton @Named("cancelIcon")
        fun provideCancelIcon(app: Application): Bitmap {
            val size = ScreenUtil.convertDipToPixel(app,12).toInt()
            return ImageUtil.resizeImage((ContextCompat.getDrawable(app, R.drawable.x_mask_16x16) as BitmapDrawable).bitmap, Size(size, size))!!
        }

        /**
         * The plain and secure file caches are separate singletons. Because their types are
         * star-projected, injection points must ask for FileSystemCache<*> or
         * SecureFileSystemCache<*> exactly for Dagger to match them.
         */
        @Provides @Singleton
        fun provideFileSystemCache(@ForApplication context: Context): FileSystemCache<*> {
            return FileSystemCache<Any>(context)
        }

        @Provides @Singleton
        fun provideSecureFileSystemCache(@ForApplication context: Context): SecureFileSystemCache<*> {
            return SecureFileSystemCache<Any>(context)
        }

        /**
         * Wraps the settings service that was passed to the component factory, so code depending
         * on IApplicationSettingsService reads the same underlying settings.
         */
        @Provides @Singleton
        fun provideSharedApplicationSettingsService(applicationSettingsService: ApplicationSettingsService): IApplicationSettingsService {
            return ApplicationSettingsServiceWrapper(applicationSettingsService)
        }

        @Provides @Singleton
        fun provideBitmapCache(@ForApplication context: Context): BitmapCache {
            // This cache's disk store is a FileSystemCache built inline with the name "bitmap", so
            // it is a separate instance from the FileSystemCache singleton above.
            return BitmapCache(MAX_BITMAP_MEMORY_CACHE_SIZE, FileSystemCache(context, "bitmap", true))
        }

        @Provides @Singleton
        fun provideSecureBitmapCache(@ForApplication context: Context): SecureBitmapCache {
            return SecureBitmapCache(context, MAX_BITMAP_MEMORY_CACHE_SIZE)
        }

        @Provides @Singleton
        fun provideSVGCache(@ForApplication context: Context): SVGCache {
            return SVGCache(context)
        }


        @Provides @Singleton
        fun provideCameraParameterCache(@ForApplication context: Context): CameraParameterCache {
            return CameraParameterCache(context, CoroutineApplicationScope.ioThreadScope)
        }

        @Provides @Singleton
        fun provideApplicationClientInfo(clientInfo: ClientInfo, permissionSet: ApplicationPermissionSet): ApplicationClientInfo {
            return ApplicationClientInfo(clientInfo, permissionSet)
        }

        /**
         * Checks five permissions once. As a singleton, the set is a snapshot taken at first
         * request; for example, if CAMERA was denied then, it stays false here even after the user
         * grants it.
         */
        @Provides @Singleton
        fun provideApplicationPermissionSet(service: IPermissionService): ApplicationPermissionSet {
            val permissions = listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.USE_FINGERPRINT
            )

            // Each entry pairs a permission name with the result of service.hasPermission, in list
            // order.
            return ApplicationPermissionSet(permissions.map { permission -> ApplicationPermissionInfo(permission, service.hasPermission(permission)) })
        }

        @Provides @Singleton
        fun providePermissionService(app: Application, sharedPreferences: IRFSharedPreferences): IPermissionService {
            return PermissionService(app, sharedPreferences)
        }
        
        /**
         * Opens the encrypted file in at most two attempts. The first uses the existing master
         * key. On KeyStoreException it deletes the keystore entry, empties the file and
         * regenerates the key; on any other exception it empties the file but keeps the key.
         * Anything thrown by the second attempt is not caught here and propagates out of the
         * provider.
         */
        private fun createSharedPreferences(
            applicationContext: Context,
            fileName: String,
            keyGenParameterSpec: KeyGenParameterSpec
        ): SharedPreferences {

            // Captures fileName and context so each path passes only the alias. The one-argument
            // calls below resolve to this local lambda, while its own three-argument call reaches
            // the private function of the same name.
            val createEncryptedPreferences: (String) -> SharedPreferences = { masterKeyAlias ->
                createEncryptedPreferences(
                    fileName,
                    applicationContext,
                    masterKeyAlias
                )
            }

            return try {
                // attempt to get key, may throw KeyStoreException if it is corrupted
                val masterKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
                createEncryptedPreferences(masterKeyAlias)
            } catch (e: KeyStoreException) {
                // if it throws a KeyStoreException, then the key is corrupted.
                // Try to delete it and then recreate it
                val keyStore = KeyStore.getInstance("AndroidKeystore")
                // load(null) must run before entries can be deleted from the keystore.
                keyStore.load(null)
                keyStore.deleteEntry(keyGenParameterSpec.keystoreAlias)
                // Emptying the file drops entries written under the old key. commit writes
                // synchronously, so the file is empty before the new encrypted instance opens it.
                applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear()
                    .commit()
                val masterKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
                createEncryptedPreferences(masterKeyAlias)
            } catch(e: Exception) {
                // try to fix it by clearing
                applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear()
                    .commit()
                // On this path the master key is kept and getOrCreate returns the existing alias;
                // only the file contents are discarded.
                val masterKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
                createEncryptedPreferences(masterKeyAlias)
            }
        }

        /**
         * Key names are encrypted with deterministic AES256-SIV, so the same key always maps to
         * the same stored name and lookups work; values use AES256-GCM.
         */
        private fun createEncryptedPreferences(
            s: String,
            context: Context,
            masterKeyAlias: String
        ): SharedPreferences =
            EncryptedSharedPreferences.create(
                s,
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
    }
    @Binds @Singleton
    fun bindOktaService(impl:  OktaService): IOktaService

    @Binds @Singleton @ForApplication
    fun bindAppContext(app: Application): Context

    @Binds @Singleton
    fun bindPushNotificationService(impl: PushNotificationService): IBackgroundPushNotificationService

    @Binds @Singleton
    fun bindApplicationInstallService(impl: ApplicationInstallService): IApplicationInstallService

    @Binds @Singleton
    fun bindApplicationMigrationService(impl: ApplicationMigrationServiceImpl): ApplicationMigrationService
}
