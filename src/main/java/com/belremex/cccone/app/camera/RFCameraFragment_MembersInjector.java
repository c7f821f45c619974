/*
 * Injects the fields of an RFCameraFragment through Dagger's MembersInjector. The create method
 * holds five providers, and injectMembers reads each of them once per call. The parameter cache,
 * app settings, permission manager and permission delegate go through
 * CameraFragment_MembersInjector for the inherited fields. The dialog is then set by
 * injectAppDialog in this class.
 */
package com.belremex.cccone.app.camera;

import com.belremex.framework.camera.CameraFragment_MembersInjector;
import com.belremex.framework.camera.CameraParameterCache;
import com.belremex.framework.camera.core.ICameraPermissionDelegate;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RFCameraFragment_MembersInjector implements MembersInjector<RFCameraFragment> {
    private final Provider<CameraParameterCache> parameterCacheProvider;

    private final Provider<ApplicationSettingsService> appSettingsProvider;

    private final Provider<IPermissionManager> permissionManagerProvider;

    private final Provider<ICameraPermissionDelegate> permissionDelegateProvider;

    private final Provider<ApplicationDialog> appDialogProvider;

    /**
     * Private, so create is the single entry point. No provider is checked here, so a null
     * provider only fails when injectMembers calls get on it.
     */
    private RFCameraFragment_MembersInjector(
            Provider<CameraParameterCache> parameterCacheProvider,
            Provider<ApplicationSettingsService> appSettingsProvider,
            Provider<IPermissionManager> permissionManagerProvider,
            Provider<ICameraPermissionDelegate> permissionDelegateProvider,
            Provider<ApplicationDialog> appDialogProvider) {
        this.parameterCacheProvider = parameterCacheProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.permissionDelegateProvider = permissionDelegateProvider;
        this.appDialogProvider = appDialogProvider;
    }

    @Override
    public void injectMembers(RFCameraFragment instance) {
        // The four CameraFragment fields are filled before the fragment's own dialog field. A get
        // that throws partway leaves the remaining fields, the dialog included, unset.
        CameraFragment_MembersInjector.injectParameterCache(instance, parameterCacheProvider.get());
        CameraFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
        CameraFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        CameraFragment_MembersInjector.injectPermissionDelegate(instance, permissionDelegateProvider.get());
        injectAppDialog(instance, appDialogProvider.get());
    }

    public static MembersInjector<RFCameraFragment> create(
            Provider<CameraParameterCache> parameterCacheProvider,
            Provider<ApplicationSettingsService> appSettingsProvider,
            Provider<IPermissionManager> permissionManagerProvider,
            Provider<ICameraPermissionDelegate> permissionDelegateProvider,
            Provider<ApplicationDialog> appDialogProvider) {
        return new RFCameraFragment_MembersInjector(parameterCacheProvider, appSettingsProvider, permissionManagerProvider, permissionDelegateProvider, appDialogProvider);
    }

    /**
     * Writes appDialog directly on the fragment, so that field must stay visible within this
     * package. It is public and static, so it works on any instance without an injector.
     */
    public static void injectAppDialog(RFCameraFragment instance, ApplicationDialog appDialog) {
        instance.appDialog = appDialog;
    }
}
