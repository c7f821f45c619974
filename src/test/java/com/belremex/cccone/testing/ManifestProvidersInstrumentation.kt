/*
 * Replaces Instrumentation.callApplicationOnCreate under Robolectric. Before the application's
 * onCreate, it installs the key store provider, marks external storage mounted and creates every
 * content provider that the manifest declares.
 */
package com.belremex.cccone.testing

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Environment
import java.security.Security
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Robolectric, the host here, creates no content provider of the manifest before Application.onCreate
 * (robolectric/robolectric#8461), while Android does (the libraries' start-up providers run first). This
 * shadow does what Android's process start does: the manifest's providers, by their init order, then
 * the application's onCreate. It first installs the stand-in of the device's key store (DeviceKeyStore) and
 * mounts the external storage, as a device has it (Robolectric reports it unmounted).
 */
@Implements(Instrumentation::class)
class ManifestProvidersInstrumentation : ShadowInstrumentation() {

    @Implementation
    fun callApplicationOnCreate(application: Application) {
        // The provider is added only when none named AndroidKeyStore exists, so repeated calls
        // never add a second one.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(DeviceKeyStore())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // orEmpty covers a package that declares no providers, whose providers array is null.
        val providers = application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        // Higher initOrder comes first, the order in which Android starts providers; each provider
        // is created with its manifest info.
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        // onCreate runs last, so the application can rely on every provider already being created.
        application.onCreate()
    }
}
