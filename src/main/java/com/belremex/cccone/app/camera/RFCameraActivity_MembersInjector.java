/*
 * Sets the injectable fields of an RFCameraActivity through Dagger's MembersInjector interface.
 * The create method keeps five providers, and injectMembers takes one value from each. Four of
 * those values go to the BaseActivity fields through BaseActivity_MembersInjector. The activity's
 * own user settings service is set last by the static helper at the end of this class.
 */
package com.belremex.cccone.app.camera;

import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RFCameraActivity_MembersInjector implements MembersInjector<RFCameraActivity> {
    private final Provider<ApplicationDialog> appDialogProvider;

    private final Provider<KeyboardManager> keyboardManagerProvider;

    private final Provider<SharedStateManager> sharedStateManagerProvider;

    private final Provider<IAnalyticsService> analyticsServiceProvider;

    private final Provider<UserSettingsService> userSettingsServiceProvider;

    /**
     * Private, so only create can build an injector. The providers are kept exactly as passed, so
     * a null provider fails with a NullPointerException only once injectMembers calls get on it.
     */
    private RFCameraActivity_MembersInjector(
            Provider<ApplicationDialog> appDialogProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<SharedStateManager> sharedStateManagerProvider,
            Provider<IAnalyticsService> analyticsServiceProvider,
            Provider<UserSettingsService> userSettingsServiceProvider) {
        this.appDialogProvider = appDialogProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.sharedStateManagerProvider = sharedStateManagerProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.userSettingsServiceProvider = userSettingsServiceProvider;
    }

    @Override
    public void injectMembers(RFCameraActivity instance) {
        // Base class fields go first, each filled from its own get call. If one get throws, the
        // later fields are left unset, and that includes the user settings service.
        BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
        BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
        BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        injectUserSettingsService(instance, userSettingsServiceProvider.get());
    }

    /**
     * Argument order matches the constructor's, and every parameter has a distinct type, so a
     * swapped pair would not compile.
     */
    public static MembersInjector<RFCameraActivity> create(
            Provider<ApplicationDialog> appDialogProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<SharedStateManager> sharedStateManagerProvider,
            Provider<IAnalyticsService> analyticsServiceProvider,
            Provider<UserSettingsService> userSettingsServiceProvider) {
        return new RFCameraActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, userSettingsServiceProvider);
    }

    /**
     * Assigns the field straight onto the activity, so userSettingsService must stay reachable
     * from this package. Being public and static, it can also be called without an injector
     * instance.
     */
    public static void injectUserSettingsService(RFCameraActivity instance,
                                                 UserSettingsService userSettingsService) {
        instance.userSettingsService = userSettingsService;
    }
}
