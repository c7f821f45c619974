package com.belremex.cccone.app;

import android.app.Application;
import com.belremex.cccone.app.pendo.IAndroidPendoService;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.security.Biometrics;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter;
import com.belremex.cccone.services.workfile.INotesServiceFactory;
import com.belremex.cccone.services.workfile.NotesRestApi;
import com.belremex.cccone.services.workfile.NotesServiceFactory;
import com.belremex.cccone.services.workfile.NotesServiceFactory_Factory;
import com.belremex.cccone.views.AuthenticatedViewControllerComponent;
import com.belremex.cccone.views.fastId.FastIdComponent;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerViewController;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.NavigationHubViewModel;
import com.belremex.cccone.views.settings.items.BiometricAuthenticationSettingItem;
import com.belremex.cccone.views.settings.items.ChecklistSpanishSettingItem;
import com.belremex.cccone.views.settings.items.DiagnosticsMockDataSettingItem;
import com.belremex.cccone.views.settings.items.ErrorReportSettingItem;
import com.belremex.cccone.views.settings.items.FusionAICameraShutterSettingItem;
import com.belremex.cccone.views.settings.items.HttpInterceptorSettingItem;
import com.belremex.cccone.views.settings.items.JumpStartDebugDataSettingItem;
import com.belremex.cccone.views.settings.items.JumpStartMockDataSettingItem;
import com.belremex.cccone.views.settings.items.MockContractorPayStatementSettingItem;
import com.belremex.cccone.views.settings.items.PhotoSaveCopyToGallerySettingItem;
import com.belremex.cccone.views.settings.items.PhotoTimeStampSettingItem;
import com.belremex.cccone.views.settings.items.RepairMethodsSettingItem;
import com.belremex.cccone.views.settings.items.TimeCardMockDataSettingItem;
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActivity;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteComponent;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteFragment;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteFragment_MembersInjector;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteModule_Companion_ProvideNotesRestApiFactory;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.logs.ITraceWatcher;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.belremex.framework.ui.android.IActivityViewController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the component implementations as nested classes. Each child keeps references to its
 * parents so it can reach their providers and fields directly.
 */
public final class DaggerAppComponent {
  /**
   * Child of the authenticated view-controller component. It draws bindings from the app, activity
   * and view-controller levels.
   */
  private static final class FastIdComponentImpl implements FastIdComponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private FastIdComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImplParam,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImplParam) {
      this.appComponentImpl = appComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImplParam;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImplParam;
    }

    /**
     * Members are injected in the same order as the class hierarchy. The shared
     * ActivityViewController fields go first, then the scanner's own fields.
     */
    private FastIdScannerViewController injectFastIdScannerViewController(
        FastIdScannerViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      FastIdScannerViewController_MembersInjector.injectHapticFeedback(instance, appComponentImpl.bindVibrateBeepManagerProvider.get());
      // The view model comes from the view-controller level, so it belongs to that component
      // rather than to the hosting activity.
      FastIdScannerViewController_MembersInjector.injectViewModel(instance, authenticatedViewControllerComponentImpl.fastIdViewModel());
      FastIdScannerViewController_MembersInjector.injectWorkfileLauncher(instance, authenticatedActivityComponentImpl.bindWorkFileLauncherProvider.get());
      FastIdScannerViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      // The shared state manager is read straight from a field of the app component rather than
      // through a provider, so every injection gets that one object.
      FastIdScannerViewController_MembersInjector.injectSharedStateManger(instance, appComponentImpl.sharedStateManager);
      return instance;
    }

    /**
     * The base ActivityViewController fields are injected first and the capture-specific fields
     * last.
     */
    private VideoCaptureViewController injectVideoCaptureViewController(
        VideoCaptureViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      VideoCaptureViewController_MembersInjector.injectCameraManager(instance, cameraManager());
      // The event bus is set twice: once for the base class field above and once for this class's
      // own field. Both values come from the same app-level provider.
      VideoCaptureViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }
  }

  /**
   * Captures the parent components once. Every create() then builds a fresh child that shares
   * those parents.
   */
  private static final class FastIdComponentFactory implements FastIdComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private FastIdComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    @Override
    public FastIdComponent create() {
      // Returns a new instance on each call; no child component is cached here.
      return new FastIdComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
    }
  }

  /**
   * Builds the root component from instances the application supplies at start-up.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application,
        ApplicationSettingsService applicationSettingsService,
        IEnvironmentSettingsService environmentSettingsService,
        IAppViewModelProvider appViewModelProvider, IAnalyticsService analyticsService,
        SharedStateManager sharedStateManager, FabricCrashlyticsAdapter crashlytics,
        ITraceWatcher traceWatcher, IRFSharedPreferences rfSharedPreferences,
        IAndroidPendoService pendoService) {
      // Every argument is required. A null fails here with a NullPointerException instead of
      // surfacing later at injection time.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(applicationSettingsService);
      Preconditions.checkNotNull(environmentSettingsService);
      Preconditions.checkNotNull(appViewModelProvider);
      Preconditions.checkNotNull(analyticsService);
      Preconditions.checkNotNull(sharedStateManager);
      Preconditions.checkNotNull(crashlytics);
      Preconditions.checkNotNull(traceWatcher);
      Preconditions.checkNotNull(rfSharedPreferences);
      Preconditions.checkNotNull(pendoService);
      // The same argument objects are handed to the app component, which exposes them to all child
      // components.
      return new AppComponentImpl(application, applicationSettingsService, environmentSettingsService, appViewModelProvider, analyticsService, sharedStateManager, crashlytics, traceWatcher, rfSharedPreferences, pendoService);
    }
  }

  /**
   * Child of the authenticated activity component, used by the note-creation screen and the alerts
   * it shows.
   */
  private static final class CreateNoteComponentImpl implements CreateNoteComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final CreateNoteComponentImpl createNoteComponentImpl = this;

    Provider<NotesRestApi> provideNotesRestApiProvider;

    Provider<NotesServiceFactory> notesServiceFactoryProvider;

    Provider<INotesServiceFactory> bindNotesServiceFactoryProvider;

    /**
     * All fields must be set before initialize() runs, because initialize() reads the parent
     * components.
     */
    CreateNoteComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImplParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImplParam;
      initialize();
    }

    /**
     * The order matters. Each provider is built from the one assigned before it, so reordering
     * would capture a field that is still null.
     */
    private void initialize() {
      // Wrapped with DoubleCheck so only one rest API instance is created per
      // CreateNoteComponentImpl and it is reused on every get().
      this.provideNotesRestApiProvider = DoubleCheck.provider(CreateNoteModule_Companion_ProvideNotesRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // This raw factory builds a new NotesServiceFactory on every get(). It depends on the cached
      // rest API above and on the user-level reference data service.
      this.notesServiceFactoryProvider = NotesServiceFactory_Factory.create(provideNotesRestApiProvider, userComponentImpl.bindReferenceDataServiceProvider);
      // Caching the interface binding means everything injected from this component shares one
      // notes service factory. Every get() through notesServiceFactoryProvider still creates a new
      // one.
      this.bindNotesServiceFactoryProvider = DoubleCheck.provider(notesServiceFactoryProvider);
    }

    /**
     * The inject methods fill the given object in place and discard the returned reference.
     */
    @Override
    public void inject(LoadingViewController loadingViewController) {
      injectLoadingViewController(loadingViewController);
    }

    @Override
    public void inject(ErrorAlertViewController errorAlertViewController) {
      injectErrorAlertViewController(errorAlertViewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController sessionErrorAlertViewController) {
      injectSessionErrorAlertViewController(sessionErrorAlertViewController);
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(CreateNoteActivity activity) {
      injectCreateNoteActivity(activity);
    }

    @Override
    public void inject(CreateNoteFragment fragment) {
      injectCreateNoteFragment(fragment);
    }

    /**
     * These are the seven members shared by every ActivityViewController subclass. The context
     * comes from the activity component, so it is the hosting activity's context.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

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
     * After the base members, it adds the session-error view model and navigator, both from the
     * activity level.
     */
    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This view controller extends the older framework base classes. It receives only the keyboard
     * manager, context, event bus and analytics service, with no permission manager, dialog or
     * busy indicator.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The class name is fully qualified because the simple name
      // ActivityViewController_MembersInjector is already imported from
      // com.belremex.cccone.app.ui.viewControllers, a different class.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * The BaseActivity members are injected before the activity's own network and notes
     * dependencies.
     */
    private CreateNoteActivity injectCreateNoteActivity(CreateNoteActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      CreateNoteActivity_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      // This returns the same factory instance for the life of this component, as cached in
      // initialize().
      CreateNoteActivity_MembersInjector.injectNotesServiceFactory(instance, bindNotesServiceFactoryProvider.get());
      return instance;
    }

    /**
     * The fragment gets only the analytics service and the dialog. It does not take the notes
     * service factory.
     */
    private CreateNoteFragment injectCreateNoteFragment(CreateNoteFragment instance) {
      CreateNoteFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      CreateNoteFragment_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }
  }

  /**
   * Each create() returns a new CreateNoteComponentImpl, so each one has its own cached rest API
   * and notes service factory.
   */
  private static final class CreateNoteComponentFactory implements CreateNoteComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private CreateNoteComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public CreateNoteComponent create() {
      return new CreateNoteComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }
  }

  /**
   * Child of the authenticated activity component, one per view controller. None of its methods
   * cache: each call builds a new object.
   */
  private static final class AuthenticatedViewControllerComponentImpl implements AuthenticatedViewControllerComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl = this;

    AuthenticatedViewControllerComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImplParam,
        IActivityViewController<?, ?> viewController) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImplParam;
    }

    /**
     * The view model is built from the user-level view model provider and reference data service,
     * so it reflects the current user's component.
     */
    NavigationHubViewModel navigationHubViewModel() {
      return new NavigationHubViewModel(userComponentImpl.appViewModelProvider.get(), userComponentImpl.bindReferenceDataServiceProvider.get());
    }

    /**
     * Reads the app-wide settings service, not the per-user one, so its setting is shared across
     * users on the device.
     */
    Biometrics biometrics() {
      return new Biometrics(appComponentImpl.provideLocalAuthenticationServiceProvider.get(), appComponentImpl.applicationSettingsService);
    }

    PhotoTimeStampSettingItem photoTimeStampSettingItem() {
      return new PhotoTimeStampSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    PhotoSaveCopyToGallerySettingItem photoSaveCopyToGallerySettingItem() {
      return new PhotoSaveCopyToGallerySettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get(), authenticatedActivityComponentImpl.providePermissionManagerProvider.get(), authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
    }

    /**
     * Calls biometrics() itself, so every setting item gets its own Biometrics instance.
     */
    BiometricAuthenticationSettingItem biometricAuthenticationSettingItem() {
      return new BiometricAuthenticationSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.applicationSettingsService, biometrics());
    }

    ChecklistSpanishSettingItem checklistSpanishSettingItem() {
      // Unlike the other items, this one also takes the analytics service and the user-level app
      // view model.
      return new ChecklistSpanishSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get(), appComponentImpl.analyticsService, userComponentImpl.appViewModelProvider.get());
    }

    DiagnosticsMockDataSettingItem diagnosticsMockDataSettingItem() {
      return new DiagnosticsMockDataSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    JumpStartMockDataSettingItem jumpStartMockDataSettingItem() {
      return new JumpStartMockDataSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    JumpStartDebugDataSettingItem jumpStartDebugDataSettingItem() {
      return new JumpStartDebugDataSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    RepairMethodsSettingItem repairMethodsSettingItem() {
      return new RepairMethodsSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    /**
     * Like biometrics, this item uses the app-wide settings service rather than the per-user
     * settings service.
     */
    ErrorReportSettingItem errorReportSettingItem() {
      return new ErrorReportSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.applicationSettingsService);
    }

    HttpInterceptorSettingItem httpInterceptorSettingItem() {
      return new HttpInterceptorSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    MockContractorPayStatementSettingItem mockContractorPayStatementSettingItem() {
      return new MockContractorPayStatementSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    FusionAICameraShutterSettingItem fusionAICameraShutterSettingItem() {
      return new FusionAICameraShutterSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }

    TimeCardMockDataSettingItem timeCardMockDataSettingItem() {
      return new TimeCardMockDataSettingItem(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), userComponentImpl.provideUserSettingsServiceProvider.get());
    }
  }
}
