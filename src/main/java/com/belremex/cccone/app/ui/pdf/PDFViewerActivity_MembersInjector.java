/*
 * Fills the injectable fields of a PDFViewerActivity from five Dagger providers. create wraps the
 * providers in an injector, and injectMembers then calls get on each one in a fixed order. Four
 * values go to BaseActivity_MembersInjector's static setters for the fields the activity inherits,
 * and the file-system cache goes to this class's own injectFileSystemCache. The providers are read
 * on every injectMembers call, so one injector can serve many activity instances, each getting
 * whatever its provider yields at that moment.
 */
package com.belremex.cccone.app.ui.pdf;

import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PDFViewerActivity_MembersInjector implements MembersInjector<PDFViewerActivity> {

    private final Provider<ApplicationDialog> appDialogProvider;
    private final Provider<KeyboardManager> keyboardManagerProvider;
    private final Provider<SharedStateManager> sharedStateManagerProvider;
    private final Provider<IAnalyticsService> analyticsServiceProvider;
    private final Provider<SecureFileSystemCache<?>> fileSystemCacheProvider;

    /**
     * Private, so instances come only from create.
     */
    private PDFViewerActivity_MembersInjector(Provider<ApplicationDialog> appDialogProvider,
                       Provider<KeyboardManager> keyboardManagerProvider,
                       Provider<SharedStateManager> sharedStateManagerProvider,
                       Provider<IAnalyticsService> analyticsServiceProvider,
                       Provider<SecureFileSystemCache<?>> fileSystemCacheProvider) {
        this.appDialogProvider = appDialogProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.sharedStateManagerProvider = sharedStateManagerProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.fileSystemCacheProvider = fileSystemCacheProvider;
    }

    public static MembersInjector<PDFViewerActivity> create(
            Provider<ApplicationDialog> appDialogProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<SharedStateManager> sharedStateManagerProvider,
            Provider<IAnalyticsService> analyticsServiceProvider,
            Provider<SecureFileSystemCache<?>> fileSystemCacheProvider) {
        return new PDFViewerActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, fileSystemCacheProvider);
    }

    @Override
    public void injectMembers(PDFViewerActivity instance) {
        // The inherited base-activity fields are set first through the base injector; the
        // activity's own cache field is set last.
        BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
        BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
        BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        injectFileSystemCache(instance, fileSystemCacheProvider.get());
    }

    /**
     * Static, so a caller holding an already resolved cache can set it without an injector. The
     * direct field write needs fileSystemCache to be visible within this package, not private.
     */
    public static void injectFileSystemCache(PDFViewerActivity instance, SecureFileSystemCache<?> fileSystemCache) {
        instance.fileSystemCache = fileSystemCache;
    }
}
