package com.belremex.cccone.app;

import android.content.Context;
import com.belremex.cccone.app.startup.AppStartupActivity;
import com.belremex.cccone.app.startup.AppStartupActivity_MembersInjector;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.services.worker.IWorkerService;
import com.belremex.cccone.views.AuthenticatedActivityComponent;
import com.belremex.cccone.views.authentication.LoginActivity;
import com.belremex.cccone.views.authentication.LoginActivity_MembersInjector;
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity;
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity_MembersInjector;
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticScanReportActivity;
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticScanReportActivity_MembersInjector;
import com.belremex.cccone.views.error.ErrorReportActivity;
import com.belremex.cccone.views.fastId.intro.FastIdIntroActivity;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerActivity;
import com.belremex.cccone.views.feedback.FeedbackActivity;
import com.belremex.cccone.views.kpi.KpiActivity;
import com.belremex.cccone.views.legal.LegalActivity;
import com.belremex.cccone.views.main.MainActivity;
import com.belremex.cccone.views.main.MainActivity_MembersInjector;
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountActivity;
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountActivity_MembersInjector;
import com.belremex.cccone.views.myPay.web.MyPayWebActivity;
import com.belremex.cccone.views.myPay.web.MyPayWebActivity_MembersInjector;
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoActivity;
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoActivity;
import com.belremex.cccone.views.settings.SettingsActivity;
import com.belremex.cccone.views.vinScan.VinScannerActivity;
import com.belremex.cccone.views.vinScan.VinScannerActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraActivity;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteActivity;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro.FastPhotoIntroActivity;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro.FastPhotoIntroActivity_MembersInjector;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraActivity_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.common.domainObjects.StatesList;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.belremex.framework.ui.android.UINavigator;
import dagger.internal.Provider;

/**
 * Generated Dagger component. The authenticated activity component below fills activities
 * and view controllers with their dependencies.
 */
public final class DaggerAppComponent {

    /**
     * Activity-level component. It holds providers bound for the current activity: context,
     * dialog, navigator, permission manager, states list and worker service. It draws longer-lived
     * dependencies from the app and user components. Each inject method writes the members of one
     * kind of target and returns the same instance it was given.
     */
    private static final class AuthenticatedActivityComponentImpl implements AuthenticatedActivityComponent {
        /**
         * Only the view controller injectors use this provider. Activities injected by this
         * component are never handed a context member.
         */
        Provider<Context> bindActivityContextProvider;

        /**
         * This provider is read again on every injection and on every getAppDialog call. Nothing
         * in this class keeps the dialog it returns.
         */
        Provider<ApplicationDialog> bindApplicationDialogProvider;

        /**
         * Used only for SessionErrorAlertViewController's navigator.
         */
        Provider<UINavigator> bindContentNavigatorProvider;

        /**
         * Feeds the three app view controllers and the two login activities, and no other target.
         */
        Provider<IPermissionManager> providePermissionManagerProvider;

        /**
         * Feeds only EditMyAccountActivity's states member.
         */
        Provider<StatesList> provideUSStatesProvider;

        /**
         * Feeds only EditMyAccountActivity's worker service.
         */
        Provider<IWorkerService> provideWorkerServiceProvider;

        /**
         * Source of app-wide dependencies. analyticsService, sharedStateManager and
         * sharedPreferences are read as plain fields rather than through a provider. Every target
         * therefore receives whatever those fields hold at the moment of injection.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Source of user-bound dependencies such as repositories, caches, the app view model and
         * the payroll API. Only the activities that need them reach in here.
         */
        private final UserComponentImpl userComponentImpl;

        /**
         * Each call goes back to the provider instead of returning a stored dialog.
         */
        @Override
        public ApplicationDialog getAppDialog() {
            return bindApplicationDialogProvider.get();
        }

        /**
         * Writes the seven members declared on the app's ActivityViewController base. The error
         * and session alert controllers repeat this same block. When a base member is added, all
         * three methods have to change together.
         */
        private LoadingViewController injectLoadingViewController(
                LoadingViewController loadingViewController) {
            ActivityViewController_MembersInjector.injectPermissionManager(
                    loadingViewController,
                    providePermissionManagerProvider.get()
            );
            ActivityViewController_MembersInjector.injectAnalyticsService(
                    loadingViewController,
                    appComponentImpl.analyticsService
            );
            // keyboardManager() is a method of this component, called once for each target rather
            // than read from a provider field.
            ActivityViewController_MembersInjector.injectKeyboardManager(
                    loadingViewController,
                    keyboardManager()
            );
            ActivityViewController_MembersInjector.injectAppDialog(
                    loadingViewController,
                    bindApplicationDialogProvider.get()
            );
            // busyIndicator() is likewise called for each target. Only the three app view
            // controllers receive one.
            ActivityViewController_MembersInjector.injectBusyIndicator(
                    loadingViewController,
                    busyIndicator()
            );
            ActivityViewController_MembersInjector.injectEventBus(
                    loadingViewController,
                    appComponentImpl.provideEventBusProvider.get()
            );
            ActivityViewController_MembersInjector.injectContext(
                    loadingViewController,
                    bindActivityContextProvider.get()
            );
            return loadingViewController;
        }

        /**
         * Receives the same seven base members as the loading controller and nothing of its own.
         */
        private ErrorAlertViewController injectErrorAlertViewController(
                ErrorAlertViewController errorAlertViewController) {
            ActivityViewController_MembersInjector.injectPermissionManager(
                    errorAlertViewController,
                    providePermissionManagerProvider.get()
            );
            ActivityViewController_MembersInjector.injectAnalyticsService(
                    errorAlertViewController,
                    appComponentImpl.analyticsService
            );
            ActivityViewController_MembersInjector.injectKeyboardManager(
                    errorAlertViewController,
                    keyboardManager()
            );
            ActivityViewController_MembersInjector.injectAppDialog(
                    errorAlertViewController,
                    bindApplicationDialogProvider.get()
            );
            ActivityViewController_MembersInjector.injectBusyIndicator(
                    errorAlertViewController,
                    busyIndicator()
            );
            ActivityViewController_MembersInjector.injectEventBus(
                    errorAlertViewController,
                    appComponentImpl.provideEventBusProvider.get()
            );
            ActivityViewController_MembersInjector.injectContext(
                    errorAlertViewController,
                    bindActivityContextProvider.get()
            );
            return errorAlertViewController;
        }

        /**
         * The seven base members are written first, then the two declared on
         * SessionErrorAlertViewController itself, so supertype members come before subtype
         * members.
         */
        private SessionErrorAlertViewController injectSessionErrorAlertViewController(
                SessionErrorAlertViewController sessionErrorAlertViewController) {
            ActivityViewController_MembersInjector.injectPermissionManager(
                    sessionErrorAlertViewController,
                    providePermissionManagerProvider.get()
            );
            ActivityViewController_MembersInjector.injectAnalyticsService(
                    sessionErrorAlertViewController,
                    appComponentImpl.analyticsService
            );
            ActivityViewController_MembersInjector.injectKeyboardManager(
                    sessionErrorAlertViewController,
                    keyboardManager()
            );
            ActivityViewController_MembersInjector.injectAppDialog(
                    sessionErrorAlertViewController,
                    bindApplicationDialogProvider.get()
            );
            ActivityViewController_MembersInjector.injectBusyIndicator(
                    sessionErrorAlertViewController,
                    busyIndicator()
            );
            ActivityViewController_MembersInjector.injectEventBus(
                    sessionErrorAlertViewController,
                    appComponentImpl.provideEventBusProvider.get()
            );
            ActivityViewController_MembersInjector.injectContext(
                    sessionErrorAlertViewController,
                    bindActivityContextProvider.get()
            );
            // The view model comes from sessionErrorAlertViewModel() on each injection, not from a
            // stored provider.
            SessionErrorAlertViewController_MembersInjector.injectViewModel(
                    sessionErrorAlertViewController,
                    sessionErrorAlertViewModel()
            );
            // The navigator is the activity-level UINavigator binding. This is its only use in the
            // component.
            SessionErrorAlertViewController_MembersInjector.injectNavigator(
                    sessionErrorAlertViewController,
                    bindContentNavigatorProvider.get()
            );
            return sessionErrorAlertViewController;
        }

        /**
         * This controller is built on the framework's older base classes rather than the app's
         * ActivityViewController. It receives only four members and gets no permission manager,
         * dialog or busy indicator. Adding a member to the app's base controller does not reach
         * this method.
         */
        private LongTitleAlertViewController injectLongTitleAlertViewController(
                LongTitleAlertViewController longTitleAlertViewController) {
            ActivityViewControllerOld_MembersInjector.injectKeyboardManager(
                    longTitleAlertViewController,
                    keyboardManager()
            );
            ActivityViewControllerOld_MembersInjector.injectContext(
                    longTitleAlertViewController,
                    bindActivityContextProvider.get()
            );
            // Written with its full package because the simple name
            // ActivityViewController_MembersInjector is already imported from
            // com.belremex.cccone.app.ui.viewControllers. This is the framework's injector of the
            // same name, a different class, so the import cannot be reused here.
            com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(
                    longTitleAlertViewController,
                    appComponentImpl.provideEventBusProvider.get()
            );
            com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(
                    longTitleAlertViewController,
                    appComponentImpl.analyticsService
            );
            return longTitleAlertViewController;
        }

        /**
         * Every activity first receives the four BaseActivity members: dialog, keyboard manager,
         * shared state manager and analytics. Its own members follow.
         */
        private AppStartupActivity injectAppStartupActivity(AppStartupActivity appStartupActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    appStartupActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    appStartupActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    appStartupActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    appStartupActivity,
                    appComponentImpl.analyticsService
            );
            // The push notification service is the only dependency here drawn through the app
            // component's pushNotificationServiceProvider.
            AppStartupActivity_MembersInjector.injectPushNotificationService(
                    appStartupActivity,
                    appComponentImpl.pushNotificationServiceProvider.get()
            );
            AppStartupActivity_MembersInjector.injectEventBus(
                    appStartupActivity,
                    appComponentImpl.provideEventBusProvider.get()
            );
            // The startup util comes from a getAppStartupUtil call on the app component rather
            // than from a provider field.
            AppStartupActivity_MembersInjector.injectAppStartupUtil(
                    appStartupActivity,
                    appComponentImpl.getAppStartupUtil()
            );
            return appStartupActivity;
        }

        /**
         * Besides the base members, LoginActivity gets preferences and the permission manager.
         * Unlike PinLoginActivity, it is given no event bus.
         */
        private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    loginActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    loginActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    loginActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    loginActivity,
                    appComponentImpl.analyticsService
            );
            // Preferences are read from the app component's sharedPreferences field, the same
            // field used for PinLoginActivity.
            LoginActivity_MembersInjector.injectPreferences(
                    loginActivity,
                    appComponentImpl.sharedPreferences
            );
            LoginActivity_MembersInjector.injectPermissionManager(
                    loginActivity,
                    providePermissionManagerProvider.get()
            );
            return loginActivity;
        }

        /**
         * PinLoginActivity gets the base members plus the event bus, preferences and permission
         * manager.
         */
        private PinLoginActivity injectPinLoginActivity(PinLoginActivity pinLoginActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    pinLoginActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    pinLoginActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    pinLoginActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    pinLoginActivity,
                    appComponentImpl.analyticsService
            );
            PinLoginActivity_MembersInjector.injectEventBus(
                    pinLoginActivity,
                    appComponentImpl.provideEventBusProvider.get()
            );
            PinLoginActivity_MembersInjector.injectPreferences(
                    pinLoginActivity,
                    appComponentImpl.sharedPreferences
            );
            PinLoginActivity_MembersInjector.injectPermissionManager(
                    pinLoginActivity,
                    providePermissionManagerProvider.get()
            );
            return pinLoginActivity;
        }

        /**
         * Only the four BaseActivity members are written. Nothing specific to ErrorReportActivity
         * is injected.
         */
        private ErrorReportActivity injectErrorReportActivity(ErrorReportActivity errorReportActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    errorReportActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    errorReportActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    errorReportActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    errorReportActivity,
                    appComponentImpl.analyticsService
            );
            return errorReportActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private FeedbackActivity injectFeedbackActivity(FeedbackActivity feedbackActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    feedbackActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    feedbackActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    feedbackActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    feedbackActivity,
                    appComponentImpl.analyticsService
            );
            return feedbackActivity;
        }

        /**
         * Besides the base members, this activity gets a workfile repository from the user
         * component and a device orientation service.
         */
        private VinScannerActivity injectVinScannerActivity(VinScannerActivity vinScannerActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    vinScannerActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    vinScannerActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    vinScannerActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    vinScannerActivity,
                    appComponentImpl.analyticsService
            );
            VinScannerActivity_MembersInjector.injectWorkFileRepository(
                    vinScannerActivity,
                    userComponentImpl.provideWorkfileRepositoryProvider.get()
            );
            // deviceOrientationService() is called for this injection. No other target here
            // receives one.
            VinScannerActivity_MembersInjector.injectDeviceOrientationService(
                    vinScannerActivity,
                    deviceOrientationService()
            );
            return vinScannerActivity;
        }

        /**
         * MainActivity adds only the event bus to the base members.
         */
        private MainActivity injectMainActivity(MainActivity mainActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    mainActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    mainActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    mainActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    mainActivity,
                    appComponentImpl.analyticsService
            );
            MainActivity_MembersInjector.injectEventBus(
                    mainActivity,
                    appComponentImpl.provideEventBusProvider.get()
            );
            return mainActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private LegalActivity injectLegalActivity(LegalActivity legalActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    legalActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    legalActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    legalActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    legalActivity,
                    appComponentImpl.analyticsService
            );
            return legalActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private MyAccountPhotoActivity injectMyAccountPhotoActivity(
                MyAccountPhotoActivity myAccountPhotoActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    myAccountPhotoActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    myAccountPhotoActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    myAccountPhotoActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    myAccountPhotoActivity,
                    appComponentImpl.analyticsService
            );
            return myAccountPhotoActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private MyAccountPreviewPhotoActivity injectMyAccountPreviewPhotoActivity(
                MyAccountPreviewPhotoActivity myAccountPreviewPhotoActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    myAccountPreviewPhotoActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    myAccountPreviewPhotoActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    myAccountPreviewPhotoActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    myAccountPreviewPhotoActivity,
                    appComponentImpl.analyticsService
            );
            return myAccountPreviewPhotoActivity;
        }

        /**
         * This activity gets six members of its own, drawn from all three levels. The worker
         * service and states list come from this component, the view model and cache from the user
         * component, and connectivity and the event bus from the app component.
         */
        private EditMyAccountActivity injectEditMyAccountActivity(
                EditMyAccountActivity editMyAccountActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    editMyAccountActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    editMyAccountActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    editMyAccountActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    editMyAccountActivity,
                    appComponentImpl.analyticsService
            );
            EditMyAccountActivity_MembersInjector.injectWorkerService(
                    editMyAccountActivity,
                    provideWorkerServiceProvider.get()
            );
            EditMyAccountActivity_MembersInjector.injectAppViewModel(
                    editMyAccountActivity,
                    userComponentImpl.appViewModelProvider.get()
            );
            // The connectivity service is the same app-level binding that MyPayWebActivity
            // receives.
            EditMyAccountActivity_MembersInjector.injectConnectivityService(
                    editMyAccountActivity,
                    appComponentImpl.bindNetworkConnectivityServiceProvider.get()
            );
            // The account cache comes from the user component, so it belongs to the signed-in
            // user's graph rather than the app's.
            EditMyAccountActivity_MembersInjector.injectCache(
                    editMyAccountActivity,
                    userComponentImpl.provideMyAccountCacheProvider.get()
            );
            EditMyAccountActivity_MembersInjector.injectStates(
                    editMyAccountActivity,
                    provideUSStatesProvider.get()
            );
            EditMyAccountActivity_MembersInjector.injectEventBus(
                    editMyAccountActivity,
                    appComponentImpl.provideEventBusProvider.get()
            );
            return editMyAccountActivity;
        }

        /**
         * This activity has the largest set of its own members: settings, connectivity, view
         * model, payroll API, asset manager, event bus and secure file cache.
         */
        private MyPayWebActivity injectMyPayWebActivity(MyPayWebActivity myPayWebActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    myPayWebActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    myPayWebActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    myPayWebActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    myPayWebActivity,
                    appComponentImpl.analyticsService
            );
            // Both this member and the settings service below are filled from
            // provideUserSettingsServiceProvider, each with its own get call. Whether they end up
            // as one object depends on how that provider is scoped.
            MyPayWebActivity_MembersInjector.injectUserSettingsService(
                    myPayWebActivity,
                    userComponentImpl.provideUserSettingsServiceProvider.get()
            );
            MyPayWebActivity_MembersInjector.injectNetworkConnectivityService(
                    myPayWebActivity,
                    appComponentImpl.bindNetworkConnectivityServiceProvider.get()
            );
            MyPayWebActivity_MembersInjector.injectAppViewModel(
                    myPayWebActivity,
                    userComponentImpl.appViewModelProvider.get()
            );
            // The payroll API is taken from the user component's hRPayrollManagementApiProvider.
            MyPayWebActivity_MembersInjector.injectPayrollApiProvider(
                    myPayWebActivity,
                    userComponentImpl.hRPayrollManagementApiProvider.get()
            );
            MyPayWebActivity_MembersInjector.injectAssetManager(
                    myPayWebActivity,
                    appComponentImpl.provideAssetManagerProvider.get()
            );
            MyPayWebActivity_MembersInjector.injectEventBus(
                    myPayWebActivity,
                    appComponentImpl.provideEventBusProvider.get()
            );
            // The file cache comes from the app component's provideSecureFileSystemCacheProvider.
            MyPayWebActivity_MembersInjector.injectFsCache(
                    myPayWebActivity,
                    appComponentImpl.provideSecureFileSystemCacheProvider.get()
            );
            // This is the second read of the same user settings provider used above, now for the
            // settingsService member.
            MyPayWebActivity_MembersInjector.injectSettingsService(
                    myPayWebActivity,
                    userComponentImpl.provideUserSettingsServiceProvider.get()
            );
            return myPayWebActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private KpiActivity injectKpiActivity(KpiActivity kpiActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    kpiActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    kpiActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    kpiActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    kpiActivity,
                    appComponentImpl.analyticsService
            );
            return kpiActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    settingsActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    settingsActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    settingsActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    settingsActivity,
                    appComponentImpl.analyticsService
            );
            return settingsActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private FastIdIntroActivity injectFastIdIntroActivity(FastIdIntroActivity fastIdIntroActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    fastIdIntroActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    fastIdIntroActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    fastIdIntroActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    fastIdIntroActivity,
                    appComponentImpl.analyticsService
            );
            return fastIdIntroActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private FastIdScannerActivity injectFastIdScannerActivity(
                FastIdScannerActivity fastIdScannerActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    fastIdScannerActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    fastIdScannerActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    fastIdScannerActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    fastIdScannerActivity,
                    appComponentImpl.analyticsService
            );
            return fastIdScannerActivity;
        }

        /**
         * Besides the base members, this activity gets a resource resolver and a diagnostics
         * cache, both from the user component.
         */
        private DiagnosticScanReportActivity injectDiagnosticScanReportActivity(
                DiagnosticScanReportActivity diagnosticScanReportActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    diagnosticScanReportActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    diagnosticScanReportActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    diagnosticScanReportActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    diagnosticScanReportActivity,
                    appComponentImpl.analyticsService
            );
            // The resources member is filled from provideResourceResolverProvider.
            DiagnosticScanReportActivity_MembersInjector.injectResources(
                    diagnosticScanReportActivity,
                    userComponentImpl.provideResourceResolverProvider.get()
            );
            DiagnosticScanReportActivity_MembersInjector.injectDiagnosticsCache(
                    diagnosticScanReportActivity,
                    userComponentImpl.provideDiagnosticsCacheProvider.get()
            );
            return diagnosticScanReportActivity;
        }

        /**
         * Adds the user settings service to the base members.
         */
        private FastPhotoIntroActivity injectFastPhotoIntroActivity(
                FastPhotoIntroActivity fastPhotoIntroActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    fastPhotoIntroActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    fastPhotoIntroActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    fastPhotoIntroActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    fastPhotoIntroActivity,
                    appComponentImpl.analyticsService
            );
            FastPhotoIntroActivity_MembersInjector.injectUserSettingsService(
                    fastPhotoIntroActivity,
                    userComponentImpl.provideUserSettingsServiceProvider.get()
            );
            return fastPhotoIntroActivity;
        }

        /**
         * Adds the workfile repository to the base members, through the WorkfileCameraActivity
         * injector.
         */
        private FastPhotoCameraActivity injectFastPhotoCameraActivity(
                FastPhotoCameraActivity fastPhotoCameraActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    fastPhotoCameraActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    fastPhotoCameraActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    fastPhotoCameraActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    fastPhotoCameraActivity,
                    appComponentImpl.analyticsService
            );
            // The repository member belongs to the WorkfileCameraActivity type, so that type's
            // injector writes it. FastPhotoCameraActivity has no injector of its own for this
            // member.
            WorkfileCameraActivity_MembersInjector.injectWorkfileRepository(
                    fastPhotoCameraActivity,
                    userComponentImpl.provideWorkfileRepositoryProvider.get()
            );
            return fastPhotoCameraActivity;
        }

        /**
         * Only the four BaseActivity members are written.
         */
        private FastPhotoCompleteActivity injectFastPhotoCompleteActivity(
                FastPhotoCompleteActivity fastPhotoCompleteActivity) {
            BaseActivity_MembersInjector.injectAppDialog(
                    fastPhotoCompleteActivity,
                    bindApplicationDialogProvider.get()
            );
            BaseActivity_MembersInjector.injectKeyboardManager(
                    fastPhotoCompleteActivity,
                    keyboardManager()
            );
            BaseActivity_MembersInjector.injectSharedStateManager(
                    fastPhotoCompleteActivity,
                    appComponentImpl.sharedStateManager
            );
            BaseActivity_MembersInjector.injectAnalyticsService(
                    fastPhotoCompleteActivity,
                    appComponentImpl.analyticsService
            );
            return fastPhotoCompleteActivity;
        }
    }
}
