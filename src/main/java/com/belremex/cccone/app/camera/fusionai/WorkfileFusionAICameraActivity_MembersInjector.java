/*
 * Populates a WorkfileFusionAICameraActivity's fields for Dagger across three class levels. The
 * create method stores six providers, and injectMembers takes one value from each per call. Four
 * values go to the BaseActivity fields through BaseActivity_MembersInjector, and the next goes to
 * the workfile repository through WorkfileActivityBase_MembersInjector. The activity's own user
 * settings service is set last by the static helper here.
 */
package com.belremex.cccone.app.camera.fusionai;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileFusionAICameraActivity_MembersInjector implements MembersInjector<WorkfileFusionAICameraActivity> {
    private final Provider<ApplicationDialog> appDialogProvider;

    private final Provider<KeyboardManager> keyboardManagerProvider;

    private final Provider<SharedStateManager> sharedStateManagerProvider;

    private final Provider<IAnalyticsService> analyticsServiceProvider;

    private final Provider<IWorkfileRepository> workfileRepositoryProvider;

    private final Provider<UserSettingsService> userSettingsServiceProvider;

    /**
     * Private, so create is the only way to build an injector. Providers are stored without any
     * null check, so a null provider surfaces as a NullPointerException only when injectMembers
     * calls get on it.
     */
    private WorkfileFusionAICameraActivity_MembersInjector(
            Provider<ApplicationDialog> appDialogProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<SharedStateManager> sharedStateManagerProvider,
            Provider<IAnalyticsService> analyticsServiceProvider,
            Provider<IWorkfileRepository> workfileRepositoryProvider,
            Provider<UserSettingsService> userSettingsServiceProvider) {
        this.appDialogProvider = appDialogProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.sharedStateManagerProvider = sharedStateManagerProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.workfileRepositoryProvider = workfileRepositoryProvider;
        this.userSettingsServiceProvider = userSettingsServiceProvider;
    }

    @Override
    public void injectMembers(WorkfileFusionAICameraActivity instance) {
        // Fields are filled from the most basic class outward: BaseActivity first, then
        // WorkfileActivityBase, then this activity. Each value comes from a separate get call, and
        // a throwing get leaves every later field unset.
        BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
        BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
        BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
        // The repository field belongs to the intermediate WorkfileActivityBase level, so it is
        // set between the base activity fields and the activity's own field.
        WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, workfileRepositoryProvider.get());
        injectUserSettingsService(instance, userSettingsServiceProvider.get());
    }

    public static MembersInjector<WorkfileFusionAICameraActivity> create(
            Provider<ApplicationDialog> appDialogProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<SharedStateManager> sharedStateManagerProvider,
            Provider<IAnalyticsService> analyticsServiceProvider,
            Provider<IWorkfileRepository> workfileRepositoryProvider,
            Provider<UserSettingsService> userSettingsServiceProvider) {
        // Providers are passed in the constructor's order. Each has a distinct type, so a
        // misordered call fails to compile instead of wiring the wrong value.
        return new WorkfileFusionAICameraActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, workfileRepositoryProvider, userSettingsServiceProvider);
    }

    /**
     * Assigns userSettingsService directly, so that field must stay reachable from this package.
     * As a public static method it can set the field on any instance, and injectMembers uses it as
     * its final step.
     */
    public static void injectUserSettingsService(WorkfileFusionAICameraActivity instance,
                                                 UserSettingsService userSettingsService) {
        instance.userSettingsService = userSettingsService;
    }
}
