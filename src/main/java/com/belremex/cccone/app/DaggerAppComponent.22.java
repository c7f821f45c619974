package com.belremex.cccone.app;
import com.belremex.cccone.app.startup.AppStartupViewController;
import com.belremex.cccone.app.startup.AppStartupViewController_MembersInjector;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.services.workfile.WorkfileService;
import com.belremex.cccone.views.AuthenticatedViewControllerComponent;
import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewController;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationUIViewController;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationViewModel;
import com.belremex.cccone.views.authentication.pinCode.PinCodeNavigationViewController;
import com.belremex.cccone.views.authentication.pinCode.PinCodeViewController;
import com.belremex.cccone.views.authentication.pinCode.PinCodeViewModel;
import com.belremex.cccone.views.authentication.sso.SSOViewModel;
import com.belremex.cccone.views.diagnostic.history.DiagnosticViewController;
import com.belremex.cccone.views.error.ErrorReportViewController;
import com.belremex.cccone.views.fastId.FastIdComponent;
import com.belremex.cccone.views.fastId.FastIdViewController;
import com.belremex.cccone.views.fastId.FastIdViewModel;
import com.belremex.cccone.views.fastId.intro.FastIdIntroCoverViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroPrintViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroScanViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroTapeViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroViewModel;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerViewController;
import com.belremex.cccone.views.home.HomeComponent;
import com.belremex.cccone.views.intro.CapturePhotosIntroViewController;
import com.belremex.cccone.views.intro.GetStartedIntroViewController;
import com.belremex.cccone.views.intro.IntroductionViewController;
import com.belremex.cccone.views.intro.ManageRepairsIntroViewController;
import com.belremex.cccone.views.intro.VinScanIntroViewController;
import com.belremex.cccone.views.kpi.KPIDashboardViewController;
import com.belremex.cccone.views.kpi.KPIDashboardViewModel;
import com.belremex.cccone.views.legal.LegalNavigationViewController;
import com.belremex.cccone.views.legal.LegalViewController;
import com.belremex.cccone.views.legal.LicenseViewController;
import com.belremex.cccone.views.main.MainLayoutViewController;
import com.belremex.cccone.views.navigationHub.NavigationHubComponent;
import com.belremex.cccone.views.navigationHub.NavigationHubViewController;
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoViewController;
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoViewController;
import com.belremex.cccone.views.settings.SettingsViewController;
import com.belremex.cccone.views.settings.SettingsViewModel;
import com.belremex.cccone.views.workFile.WorkfileComponent;
import com.belremex.cccone.views.workFile.WorkfileLayoutViewController;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewController;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;

public final class DaggerAppComponent {

    /**
     * Child of the user and activity components for screens shown after sign-in. It keeps a
     * reference to each ancestor, so anything it builds draws on app, user and activity bindings
     * without copying them.
     */
    private static final class AuthenticatedViewControllerComponentImpl implements AuthenticatedViewControllerComponent {
        /**
         * The factories below pass this reference to the child components they create. Those
         * children then resolve through this same instance rather than a new parent.
         */
        private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl = this;
        /**
         * Holds the app-wide bindings: authentication, event bus, analytics, settings and shared
         * preferences. Several of these are read as plain fields, so every screen gets the one
         * instance this component holds.
         */
        private final AppComponentImpl appComponentImpl;
        /**
         * Supplies per-user bindings such as the app view model, client features, reference data
         * and work file APIs.
         */
        private final UserComponentImpl userComponentImpl;
        /**
         * Supplies bindings tied to the current activity: its context, permission manager,
         * dialogs, navigator and keyboard.
         */
        private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

        /**
         * Builds a new view model on every call. The arguments are positional, so adding, removing
         * or reordering a setting item means changing the constructor's parameter list in the same
         * order. Otherwise two items of the same type could be swapped silently.
         */
        SettingsViewModel settingsViewModel() {
            return new SettingsViewModel(userComponentImpl.appViewModelProvider.get(), biometrics(), userComponentImpl.bindClientFeatureServiceProvider.get(), photoTimeStampSettingItem(), photoSaveCopyToGallerySettingItem(), biometricAuthenticationSettingItem(), checklistSpanishSettingItem(), diagnosticsMockDataSettingItem(), jumpStartMockDataSettingItem(), jumpStartDebugDataSettingItem(), repairMethodsSettingItem(), errorReportSettingItem(), httpInterceptorSettingItem(), mockContractorPayStatementSettingItem(), fusionAICameraShutterSettingItem(), timeCardMockDataSettingItem());
        }

        /**
         * Builds a new instance per call. It receives the activity context, so it belongs to the
         * activity this component was created for.
         */
        BiometricAuthenticationViewModel biometricAuthenticationViewModel() {
            return new BiometricAuthenticationViewModel(appComponentImpl.bindAuthenticationServiceProvider.get(), biometrics(), appComponentImpl.provideLocalAuthenticationServiceProvider.get(), authenticatedActivityComponentImpl.providePermissionManagerProvider.get(), appComponentImpl.passcodeServiceImplProvider.get(), appComponentImpl.authenticationErrorFactoryProvider.get(), appComponentImpl.authenticationResponseProviderImplProvider.get(), appComponentImpl.provideEventBusProvider.get(), appComponentImpl.oktaServiceProvider.get(), authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.clientInfo(), appComponentImpl.authenticationRequestFactoryProvider.get());
        }

        /**
         * Same dependency set as the biometric view model, minus biometrics, passcode and
         * permissions. The argument order differs from that constructor and must follow this one's
         * parameter list.
         */
        SSOViewModel sSOViewModel() {
            return new SSOViewModel(appComponentImpl.bindAuthenticationServiceProvider.get(), appComponentImpl.authenticationErrorFactoryProvider.get(), appComponentImpl.authenticationResponseProviderImplProvider.get(), appComponentImpl.authenticationRequestFactoryProvider.get(), appComponentImpl.provideEventBusProvider.get(), appComponentImpl.clientInfo(), appComponentImpl.oktaServiceProvider.get(), authenticatedActivityComponentImpl.bindActivityContextProvider.get());
        }

        /**
         * Builds a new instance per call. Unlike the SSO view model it also takes the passcode
         * service, biometrics and the user-level app view model.
         */
        PinCodeViewModel pinCodeViewModel() {
            return new PinCodeViewModel(appComponentImpl.bindAuthenticationServiceProvider.get(), appComponentImpl.authenticationErrorFactoryProvider.get(), appComponentImpl.authenticationResponseProviderImplProvider.get(), appComponentImpl.passcodeServiceImplProvider.get(), biometrics(), appComponentImpl.provideEventBusProvider.get(), userComponentImpl.appViewModelProvider.get(), appComponentImpl.clientInfo(), appComponentImpl.oktaServiceProvider.get(), authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.authenticationRequestFactoryProvider.get());
        }

        /**
         * All three dependencies come from the user component, so the dashboard reflects the
         * signed-in user.
         */
        KPIDashboardViewModel kPIDashboardViewModel() {
            return new KPIDashboardViewModel(userComponentImpl.appViewModelProvider.get(), userComponentImpl.bindReferenceDataServiceProvider.get(), userComponentImpl.provideWorkFileSearchRestApiProvider.get());
        }

        /**
         * Each call builds a separate WorkfileService. Callers that need one shared instance must
         * keep the result rather than call this again.
         */
        WorkfileService workfileService() {
            return new WorkfileService(userComponentImpl.provideWorkFileRestApiProvider.get(), userComponentImpl.provideMRUWorkfilesServiceProvider.get(), userComponentImpl.appViewModelProvider.get(), appComponentImpl.analyticsService, userComponentImpl.bindClientFeatureServiceProvider.get());
        }

        /**
         * Calls workfileService() itself, so every FastIdViewModel gets its own WorkfileService
         * rather than one shared with other callers.
         */
        FastIdViewModel fastIdViewModel() {
            return new FastIdViewModel(workfileService(), userComponentImpl.appViewModelProvider.get());
        }

        /**
         * Uses the app-level shared state manager field directly. All intro view models therefore
         * see the same shared state.
         */
        FastIdIntroViewModel fastIdIntroViewModel() {
            return new FastIdIntroViewModel(userComponentImpl.provideUserSettingsServiceProvider.get(), appComponentImpl.sharedStateManager);
        }

        /**
         * Each overload is picked by the compile-time type of the argument. A controller must be
         * passed as its concrete type to receive its own members, including those of subclasses.
         */
        @Override
        public void inject(LoadingViewController controller) {
            injectLoadingViewController(controller);
        }

        @Override
        public void inject(ErrorAlertViewController controller) {
            injectErrorAlertViewController(controller);
        }

        @Override
        public void inject(SessionErrorAlertViewController controller) {
            injectSessionErrorAlertViewController(controller);
        }

        @Override
        public void inject(LongTitleAlertViewController controller) {
            injectLongTitleAlertViewController(controller);
        }

        /**
         * The startup controller needs the largest member set of these screens; see
         * injectAppStartupViewController.
         */
        @Override
        public void inject(AppStartupViewController controller) {
            injectAppStartupViewController(controller);
        }

        @Override
        public void inject(IntroductionViewController controller) {
            injectIntroductionViewController(controller);
        }

        @Override
        public void inject(GetStartedIntroViewController controller) {
            injectGetStartedIntroViewController(controller);
        }

        @Override
        public void inject(CapturePhotosIntroViewController controller) {
            injectCapturePhotosIntroViewController(controller);
        }

        @Override
        public void inject(VinScanIntroViewController controller) {
            injectVinScanIntroViewController(controller);
        }

        @Override
        public void inject(ManageRepairsIntroViewController controller) {
            injectManageRepairsIntroViewController(controller);
        }

        @Override
        public void inject(ErrorReportViewController controller) {
            injectErrorReportViewController(controller);
        }

        @Override
        public void inject(MainLayoutViewController controller) {
            injectMainLayoutViewController(controller);
        }

        @Override
        public void inject(NavigationHubViewController controller) {
            injectNavigationHubViewController(controller);
        }

        @Override
        public void inject(LegalNavigationViewController controller) {
            injectLegalNavigationViewController(controller);
        }

        @Override
        public void inject(LegalViewController controller) {
            injectLegalViewController(controller);
        }

        @Override
        public void inject(LicenseViewController controller) {
            injectLicenseViewController(controller);
        }

        @Override
        public void inject(SettingsViewController controller) {
            injectSettingsViewController(controller);
        }

        /**
         * The biometric UI controller is injected here, but no view model is created for it in
         * this call.
         */
        @Override
        public void inject(BiometricAuthenticationUIViewController controller) {
            injectBiometricAuthenticationUIViewController(controller);
        }

        @Override
        public void inject(AuthenticationLayoutViewController controller) {
            injectAuthenticationLayoutViewController(controller);
        }

        @Override
        public void inject(PinCodeNavigationViewController controller) {
            injectPinCodeNavigationViewController(controller);
        }

        @Override
        public void inject(PinCodeViewController controller) {
            injectPinCodeViewController(controller);
        }

        @Override
        public void inject(BiometricAuthenticationSetupViewController controller) {
            injectBiometricAuthenticationSetupViewController(controller);
        }

        @Override
        public void inject(MyAccountPhotoViewController controller) {
            injectMyAccountPhotoViewController(controller);
        }

        @Override
        public void inject(DiagnosticViewController controller) {
            injectDiagnosticViewController(controller);
        }

        @Override
        public void inject(KPIDashboardViewController controller) {
            injectKPIDashboardViewController(controller);
        }

        @Override
        public void inject(FastIdScannerViewController controller) {
            injectFastIdScannerViewController(controller);
        }

        @Override
        public void inject(FastIdViewController controller) {
            injectFastIdViewController(controller);
        }

        @Override
        public void inject(FastIdIntroViewController controller) {
            injectFastIdIntroViewController(controller);
        }

        @Override
        public void inject(FastIdIntroCoverViewController controller) {
            injectFastIdIntroCoverViewController(controller);
        }

        @Override
        public void inject(FastIdIntroPrintViewController controller) {
            injectFastIdIntroPrintViewController(controller);
        }

        @Override
        public void inject(FastIdIntroScanViewController controller) {
            injectFastIdIntroScanViewController(controller);
        }

        @Override
        public void inject(FastIdIntroTapeViewController controller) {
            injectFastIdIntroTapeViewController(controller);
        }

        @Override
        public void inject(MyAccountPreviewPhotoViewController controller) {
            injectMyAccountPreviewPhotoViewController(controller);
        }

        @Override
        public void inject(WorkfileLayoutViewController controller) {
            injectWorkfileLayoutViewController(controller);
        }

        @Override
        public void inject(WorkOrderDetailsViewController controller) {
            injectWorkOrderDetailsViewController(controller);
        }

        /**
         * Returns a new factory on each call. The four ancestors passed in, including this
         * component, are shared by every subcomponent it creates.
         */
        @Override
        public HomeComponent.Factory getHomeComponentFactory() {
            return new HomeComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
        }

        /**
         * As with the home factory, a new factory is made each time over the same ancestors.
         */
        @Override
        public NavigationHubComponent.Factory getNavHubComponentFactory() {
            return new NavigationHubComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
        }

        /**
         * Work file subcomponents built from this factory share this component's user, activity
         * and app graph.
         */
        @Override
        public WorkfileComponent.Factory getWorkfileComponentFactory() {
            return new WorkfileComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
        }

        /**
         * FastId subcomponents can rely on the same ancestors, which include the user-level work
         * file APIs used by fastIdViewModel().
         */
        @Override
        public FastIdComponent.Factory getFastIdComponentFactory() {
            return new FastIdComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
        }

        /**
         * Members injection sets fields on an instance that already exists; it never constructs
         * one. The caller must create the controller first, and inject() discards the returned
         * value. These seven base members are shared by all controllers on the app's
         * ActivityViewController injector.
         */
        private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            // The permission manager, dialog, context and navigator come from the activity
            // component. A controller injected here is tied to that activity's objects.
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            return instance;
        }

        /**
         * Gets only the base controller members, in the same order as the loading controller.
         */
        private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            return instance;
        }

        /**
         * Base controller members are set first, then the ones this subclass declares. Any code in
         * the subclass setters that reads base fields therefore sees them populated.
         */
        private SessionErrorAlertViewController injectSessionErrorAlertViewController(SessionErrorAlertViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            // The view model is built by the activity component, not by this component's own view
            // model methods.
            SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
            SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
            return instance;
        }

        // Uses the framework's older view controller injectors rather than the app's own.
        private LongTitleAlertViewController injectLongTitleAlertViewController(LongTitleAlertViewController instance) {
            // Only the keyboard manager, context, event bus and analytics are set on this
            // controller. No permission manager, dialog or busy indicator is injected.
            ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            // Fully qualified because the imported ActivityViewController_MembersInjector belongs
            // to the app package. The simple name would resolve to a different class with the same
            // name.
            com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            return instance;
        }

        /**
         * After the base members, the startup controller receives the navigator, migration,
         * authentication, passcode and settings services, startup utility and preferences. Each
         * one must exist before the controller's startup logic reads it.
         */
        private AppStartupViewController injectAppStartupViewController(AppStartupViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            AppStartupViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
            // The migration, authentication and passcode services come from the app component. The
            // same instances serve the app whether or not a user is signed in.
            AppStartupViewController_MembersInjector.injectApplicationMigrationService(instance, appComponentImpl.bindApplicationMigrationServiceProvider.get());
            AppStartupViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
            AppStartupViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
            AppStartupViewController_MembersInjector.injectPasscodeService(instance, appComponentImpl.passcodeServiceImplProvider.get());
            // The application settings service and shared preferences are field reads on the app
            // component, not provider lookups. Every startup controller gets those exact objects.
            AppStartupViewController_MembersInjector.injectApplicationSettingsService(instance, appComponentImpl.applicationSettingsService);
            // getAppStartupUtil() is called on each injection. Whether it returns a new object
            // each time is decided by the app component.
            AppStartupViewController_MembersInjector.injectAppStartupUtil(instance, appComponentImpl.getAppStartupUtil());
            AppStartupViewController_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
            return instance;
        }

        /**
         * The introduction screens receive only the seven base members. Any extra dependency added
         * to one of them needs its own injector call here.
         */
        private IntroductionViewController injectIntroductionViewController(IntroductionViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            return instance;
        }

        /**
         * The base member set, identical to the introduction controller.
         */
        private GetStartedIntroViewController injectGetStartedIntroViewController(GetStartedIntroViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            return instance;
        }

        /**
         * The base member set, identical to the other intro controllers.
         */
        private CapturePhotosIntroViewController injectCapturePhotosIntroViewController(CapturePhotosIntroViewController instance) {
            ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
            ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
            ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
            ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
            ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
            ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
            ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
            return instance;
        }
    }
}
