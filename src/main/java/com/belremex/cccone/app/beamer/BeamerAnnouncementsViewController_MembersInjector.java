/*
 * Fills the fields of an existing BeamerAnnouncementsViewController as a Dagger MembersInjector.
 * The create method stores nine providers, and each injectMembers call takes one value from every
 * provider. The first seven values go through ActivityViewController_MembersInjector for the
 * fields the controller inherits. The feed view model and the asset manager are then written
 * directly by the two static helpers at the end of this class.
 */
package com.belremex.cccone.app.beamer;

import android.content.Context;
import android.content.res.AssetManager;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BeamerAnnouncementsViewController_MembersInjector implements MembersInjector<BeamerAnnouncementsViewController> {
    private final Provider<IPermissionManager> permissionManagerProvider;

    private final Provider<IAnalyticsService> analyticsServiceProvider;

    private final Provider<KeyboardManager> keyboardManagerProvider;

    private final Provider<ApplicationDialog> appDialogProvider;

    private final Provider<BusyIndicator> busyIndicatorProvider;

    private final Provider<Bus> eventBusProvider;

    private final Provider<Context> contextProvider;

    private final Provider<BeamerFeedViewModel> beamerFeedVMProvider;

    private final Provider<AssetManager> assetManagerProvider;

    /**
     * Private, so create is the only way to get an injector. The providers are stored as given
     * with no null check, so a null provider only shows up as a NullPointerException when
     * injectMembers calls get on it.
     */
    private BeamerAnnouncementsViewController_MembersInjector(
            Provider<IPermissionManager> permissionManagerProvider,
            Provider<IAnalyticsService> analyticsServiceProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<ApplicationDialog> appDialogProvider,
            Provider<BusyIndicator> busyIndicatorProvider,
            Provider<Bus> eventBusProvider,
            Provider<Context> contextProvider,
            Provider<BeamerFeedViewModel> beamerFeedVMProvider,
            Provider<AssetManager> assetManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.appDialogProvider = appDialogProvider;
        this.busyIndicatorProvider = busyIndicatorProvider;
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.beamerFeedVMProvider = beamerFeedVMProvider;
        this.assetManagerProvider = assetManagerProvider;
    }

    @Override
    public void injectMembers(BeamerAnnouncementsViewController instance) {
        // Inherited fields are set first, in this fixed order, each from its own get call made at
        // injection time. If any get throws, every field after it stays unset, including the two
        // declared on this controller.
        ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
        ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
        ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
        ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
        // The controller's own fields come last, once every ActivityViewController field is
        // already in place.
        injectBeamerFeedVM(instance, beamerFeedVMProvider.get());
        injectAssetManager(instance, assetManagerProvider.get());
    }

    /**
     * Passes the providers straight through in the constructor's order. It returns the result as
     * the MembersInjector interface, so callers only see injectMembers plus the public static
     * helpers.
     */
    public static MembersInjector<BeamerAnnouncementsViewController> create(
            Provider<IPermissionManager> permissionManagerProvider,
            Provider<IAnalyticsService> analyticsServiceProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<ApplicationDialog> appDialogProvider,
            Provider<BusyIndicator> busyIndicatorProvider,
            Provider<Bus> eventBusProvider,
            Provider<Context> contextProvider,
            Provider<BeamerFeedViewModel> beamerFeedVMProvider,
            Provider<AssetManager> assetManagerProvider) {
        return new BeamerAnnouncementsViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, beamerFeedVMProvider, assetManagerProvider);
    }

    /**
     * Assigns the field directly, so beamerFeedVM must stay visible to this package. Because the
     * method is public and static, it can set the field on any instance without an injector
     * object, which is how injectMembers uses it.
     */
    public static void injectBeamerFeedVM(BeamerAnnouncementsViewController instance, BeamerFeedViewModel beamerFeedVM) {
        instance.beamerFeedVM = beamerFeedVM;
    }

    /**
     * Works the same way as injectBeamerFeedVM, and it is the last step of injectMembers. The
     * assetManager field must also stay reachable from this package.
     */
    public static void injectAssetManager(BeamerAnnouncementsViewController instance, AssetManager assetManager) {
        instance.assetManager = assetManager;
    }
}
