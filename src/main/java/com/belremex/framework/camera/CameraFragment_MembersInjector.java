/*
 * Injects CameraFragment's dependencies. The injector holds one provider per dependency, and on
 * injectMembers it asks each one for a value and writes it into the matching fragment field. The
 * static inject methods each do a single field write and can also be called on their own. They
 * assign fields directly, so those fields must be visible from this package.
 */
package com.belremex.framework.camera;

import com.belremex.framework.camera.core.ICameraPermissionDelegate;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
    /**
     * Providers are kept instead of values, so each injectMembers call asks for every dependency
     * again.
     */
    private final Provider<CameraParameterCache> parameterCacheProvider;

    private final Provider<ApplicationSettingsService> appSettingsProvider;

    private final Provider<IPermissionManager> permissionManagerProvider;

    private final Provider<ICameraPermissionDelegate> permissionDelegateProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private CameraFragment_MembersInjector(
            Provider<CameraParameterCache> parameterCacheProvider,
            Provider<ApplicationSettingsService> appSettingsProvider,
            Provider<IPermissionManager> permissionManagerProvider,
            Provider<ICameraPermissionDelegate> permissionDelegateProvider) {
        this.parameterCacheProvider = parameterCacheProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.permissionDelegateProvider = permissionDelegateProvider;
    }

    @Override
    public void injectMembers(CameraFragment instance) {
        // Writes follow a fixed order: cache, settings, permission manager, delegate. If a
        // provider throws, the fields written before it stay set and the later ones stay unset.
        injectParameterCache(instance, parameterCacheProvider.get());
        injectAppSettings(instance, appSettingsProvider.get());
        injectPermissionManager(instance, permissionManagerProvider.get());
        injectPermissionDelegate(instance, permissionDelegateProvider.get());
    }

    public static MembersInjector<CameraFragment> create(
            Provider<CameraParameterCache> parameterCacheProvider,
            Provider<ApplicationSettingsService> appSettingsProvider,
            Provider<IPermissionManager> permissionManagerProvider,
            Provider<ICameraPermissionDelegate> permissionDelegateProvider) {
        return new CameraFragment_MembersInjector(
                parameterCacheProvider,
                appSettingsProvider,
                permissionManagerProvider,
                permissionDelegateProvider);
    }

    /**
     * This setter does no null check, so a null argument is stored as is and the fragment sees
     * null later.
     */
    public static void injectParameterCache(CameraFragment instance, CameraParameterCache parameterCache) {
        instance.parameterCache = parameterCache;
    }

    public static void injectAppSettings(CameraFragment instance, ApplicationSettingsService appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectPermissionManager(CameraFragment instance, IPermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectPermissionDelegate(CameraFragment instance, ICameraPermissionDelegate permissionDelegate) {
        instance.permissionDelegate = permissionDelegate;
    }
}
