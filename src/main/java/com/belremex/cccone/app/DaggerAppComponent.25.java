package com.belremex.cccone.app;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import com.belremex.cccone.app.camera.RFCameraActivity;
import com.belremex.cccone.app.camera.RFCameraFragment;
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity;
import com.belremex.cccone.app.core.GlideImageLoader;
import com.belremex.cccone.app.core.GlideImageLoader_Factory;
import com.belremex.cccone.app.startup.AppStartupActivity;
import com.belremex.cccone.app.ui.ApplicationDialogImpl;
import com.belremex.cccone.app.ui.ApplicationDialogImpl_Factory;
import com.belremex.cccone.app.ui.DialogErrorLogger_Factory;
import com.belremex.cccone.app.ui.IDialogErrorLogger;
import com.belremex.cccone.app.ui.pdf.PDFViewerActivity;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewModel;
import com.belremex.cccone.services.worker.IWorkerService;
import com.belremex.cccone.services.worker.WorkerRestAPI;
import com.belremex.cccone.tools.Launcher;
import com.belremex.cccone.tools.LauncherImpl;
import com.belremex.cccone.tools.LauncherImpl_Factory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvideActivityLifecycleFactory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvideCameraPermissionDelegateFactory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvidePermissionManagerDelegateFactory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvidePermissionManagerFactory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvideUSStatesFactory;
import com.belremex.cccone.views.ActivityCoreModule_Companion_ProvideWorkerServiceFactory;
import com.belremex.cccone.views.AuthenticatedActivityComponent;
import com.belremex.cccone.views.AuthenticatedActivityModule_Companion_ProvideWorkerRestApiFactory;
import com.belremex.cccone.views.AuthenticatedViewControllerComponent;
import com.belremex.cccone.views.authentication.LoginActivity;
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity;
import com.belremex.cccone.views.common.roSearch.RoSearchComponent;
import com.belremex.cccone.views.diagnostic.history.report.CodesFragment;
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticScanReportActivity;
import com.belremex.cccone.views.error.ErrorReportActivity;
import com.belremex.cccone.views.fastId.intro.FastIdIntroActivity;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerActivity;
import com.belremex.cccone.views.feedback.FeedbackActivity;
import com.belremex.cccone.views.feedback.FeedbackComponent;
import com.belremex.cccone.views.home.timeclock.detail.TimeCardDetailActivity;
import com.belremex.cccone.views.kpi.KpiActivity;
import com.belremex.cccone.views.legal.LegalActivity;
import com.belremex.cccone.views.logs.RFLogsActivity;
import com.belremex.cccone.views.main.MainActivity;
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountActivity;
import com.belremex.cccone.views.myPay.paySheet.PaysheetComponent;
import com.belremex.cccone.views.myPay.web.MyPayWebActivity;
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoActivity;
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoActivity;
import com.belremex.cccone.views.repairMethods.RepairMethodsActivity;
import com.belremex.cccone.views.settings.SettingsActivity;
import com.belremex.cccone.views.vinScan.VinScanActivityComponent;
import com.belremex.cccone.views.vinScan.VinScannerActivity;
import com.belremex.cccone.views.workFile.IWorkfileLauncher;
import com.belremex.cccone.views.workFile.WorkfileActivity;
import com.belremex.cccone.views.workFile.WorkfileLauncher;
import com.belremex.cccone.views.workFile.WorkfileLauncher_Factory;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailComponent;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailFactory;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailActivity;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartComponent;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteComponent;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraActivity;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteActivity;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteViewModel;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro.FastPhotoIntroActivity;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailActivity;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailFragment;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailViewModel;
import com.belremex.cccone.views.workFile.areas.tlValuation.request.TLValuationRequestActivity;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossComponent;
import com.belremex.cccone.views.workFile.areas.vehicleOption.pdf.VehicleEquipmentReportActivity;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsActivity;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider_Factory;
import com.belremex.cccone.views.workFile.common.photoViewer.WorkfileFusionAIPhotoViewerActivity;
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraActivity;
import com.belremex.cccone.views.workFile.photoViewer.WorkfilePhotoGalleryComponent;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity;
import com.belremex.framework.camera.CameraFragment;
import com.belremex.framework.camera.core.ICameraPermissionDelegate;
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment;
import com.belremex.framework.core.android.device.DeviceOrientationService;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.security.PermissionManagerDelegate;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.tools.KeyboardManager_Factory;
import com.belremex.framework.core.common.domainObjects.StatesList;
import com.belremex.framework.ui.android.ActivityUINavigator;
import com.belremex.framework.ui.android.ActivityUINavigator_Factory;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.BusyIndicator_Factory;
import com.belremex.framework.ui.android.UINavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Per-activity component for signed-in screens. It holds the app-level and user-level components
   * it was built from, so every binding here can draw on app, user or activity objects. It injects
   * each supported screen, dialog controller, fragment and view model.
   */
  private static final class AuthenticatedActivityComponentImpl implements AuthenticatedActivityComponent {
    /**
     * Each inject overload only hands off to its matching helper. The object already exists, so
     * this fills its fields and does not create it. Call it before any injected field is read.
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
    public void inject(AppStartupActivity activity) {
      injectAppStartupActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(PinLoginActivity activity) {
      injectPinLoginActivity(activity);
    }

    @Override
    public void inject(ErrorReportActivity activity) {
      injectErrorReportActivity(activity);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    @Override
    public void inject(VinScannerActivity activity) {
      injectVinScannerActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(LegalActivity activity) {
      injectLegalActivity(activity);
    }

    @Override
    public void inject(MyAccountPhotoActivity activity) {
      injectMyAccountPhotoActivity(activity);
    }

    @Override
    public void inject(MyAccountPreviewPhotoActivity activity) {
      injectMyAccountPreviewPhotoActivity(activity);
    }

    @Override
    public void inject(EditMyAccountActivity activity) {
      injectEditMyAccountActivity(activity);
    }

    @Override
    public void inject(MyPayWebActivity activity) {
      injectMyPayWebActivity(activity);
    }

    @Override
    public void inject(KpiActivity activity) {
      injectKpiActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(FastIdIntroActivity activity) {
      injectFastIdIntroActivity(activity);
    }

    @Override
    public void inject(FastIdScannerActivity activity) {
      injectFastIdScannerActivity(activity);
    }

    @Override
    public void inject(DiagnosticScanReportActivity activity) {
      injectDiagnosticScanReportActivity(activity);
    }

    @Override
    public void inject(FastPhotoIntroActivity activity) {
      injectFastPhotoIntroActivity(activity);
    }

    @Override
    public void inject(FastPhotoCameraActivity activity) {
      injectFastPhotoCameraActivity(activity);
    }

    @Override
    public void inject(FastPhotoCompleteActivity activity) {
      injectFastPhotoCompleteActivity(activity);
    }

    @Override
    public void inject(WorkfileActivity activity) {
      injectWorkfileActivity(activity);
    }

    @Override
    public void inject(WorkfileCameraActivity activity) {
      injectWorkfileCameraActivity(activity);
    }

    @Override
    public void inject(WorkfilePhotoViewerActivity activity) {
      injectWorkfilePhotoViewerActivity(activity);
    }

    @Override
    public void inject(SopItemDetailActivity activity) {
      injectSopItemDetailActivity(activity);
    }

    @Override
    public void inject(WorkfileTaskDetailActivity activity) {
      injectWorkfileTaskDetailActivity(activity);
    }

    @Override
    public void inject(RFCameraActivity activity) {
      injectRFCameraActivity(activity);
    }

    /**
     * Fragments and view models injected here get the same activity-level singletons as their host
     * activity, as long as the same component instance injects them.
     */
    @Override
    public void inject(RFCameraFragment instance) {
      injectRFCameraFragment(instance);
    }

    @Override
    public void inject(CameraFragment instance) {
      injectCameraFragment(instance);
    }

    @Override
    public void inject(CameraThumbnailsFragment instance) {
      injectCameraThumbnailsFragment(instance);
    }

    @Override
    public void inject(WorkOrderDetailsActivity activity) {
      injectWorkOrderDetailsActivity(activity);
    }

    @Override
    public void inject(CodesFragment instance) {
      injectCodesFragment(instance);
    }

    @Override
    public void inject(WorkfileTaskDetailFragment instance) {
      injectWorkfileTaskDetailFragment(instance);
    }

    @Override
    public void inject(FastPhotoCompleteViewModel viewModel) {
      injectFastPhotoCompleteViewModel(viewModel);
    }

    @Override
    public void inject(WorkfileTaskDetailViewModel viewModel) {
      injectWorkfileTaskDetailViewModel(viewModel);
    }

    @Override
    public void inject(RFLogsActivity activity) {
      injectRFLogsActivity(activity);
    }

    @Override
    public void inject(RepairMethodsActivity activity) {
      injectRepairMethodsActivity(activity);
    }

    @Override
    public void inject(VehicleEquipmentReportActivity activity) {
      injectVehicleEquipmentReportActivity(activity);
    }

    @Override
    public void inject(JumpstartActivity activity) {
      injectJumpstartActivity(activity);
    }

    @Override
    public void inject(TotalLossActivity activity) {
      injectTotalLossActivity(activity);
    }

    @Override
    public void inject(PDFViewerActivity activity) {
      injectPDFViewerActivity(activity);
    }

    @Override
    public void inject(TLValuationRequestActivity activity) {
      injectTLValuationRequestActivity(activity);
    }

    @Override
    public void inject(WorkfileFusionAICameraActivity activity) {
      injectWorkfileFusionAICameraActivity(activity);
    }

    @Override
    public void inject(WorkfileFusionAIPhotoViewerActivity activity) {
      injectWorkfileFusionAIPhotoViewerActivity(activity);
    }

    @Override
    public void inject(TimeCardDetailActivity activity) {
      injectTimeCardDetailActivity(activity);
    }

    /**
     * Every call builds a new child factory. The factory gets all three parents, so the child
     * component can use bindings from this activity, the user and the app.
     */
    @Override
    public AuthenticatedViewControllerComponent.Factory getVcComponentFactory() {
      return new AuthenticatedViewControllerComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public FeedbackComponent.Factory getFeedbackComponentFactory() {
      return new FeedbackComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public VinScanActivityComponent.Factory getVinScanComponentFactory() {
      return new VinScanActivityComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public SopItemDetailComponent.Factory getChecklistDetailComponentFactory() {
      return new SopItemDetailComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public CreateNoteComponent.Factory getCreateNoteComponentFactory() {
      return new CreateNoteComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public WorkfileCameraComponent.Factory getWorkfileCameraComponentFactory() {
      return new WorkfileCameraComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public WorkfilePhotoGalleryComponent.Factory getWorkfilePhotoGalleryComponentFactory() {
      return new WorkfilePhotoGalleryComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public JumpStartComponent.Factory getJumpStartComponentFactory() {
      return new JumpStartComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public TotalLossComponent.Factory getTotalLossComponentFactory() {
      return new TotalLossComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public PaysheetComponent.Factory getPaysheetComponentFactory() {
      return new PaysheetComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    @Override
    public RoSearchComponent.Factory getRoSearchComponentFactory() {
      return new RoSearchComponentFactory(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }

    /**
     * Read inside initialize(), so the constructor must assign it before calling initialize().
     */
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Self reference handed to child component factories as their activity-level parent.
     */
    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl = this;

    /**
     * Wraps the exact activity passed to the constructor. InstanceFactory.create rejects a null
     * activity, so a component can't be built without one.
     */
    Provider<BaseActivity> activityProvider;

    /**
     * The activity is the Context for this component. Anything built from it holds the activity
     * and should not outlive it.
     */
    Provider<Context> bindActivityContextProvider;

    Provider<IDialogErrorLogger> bindDialogErrorLoggerProvider;

    /**
     * Unscoped. Each get() on this field builds a new dialog. Dependents should use
     * bindApplicationDialogProvider, which caches one dialog per component.
     */
    Provider<ApplicationDialogImpl> applicationDialogImplProvider;

    Provider<ApplicationDialog> bindApplicationDialogProvider;

    /**
     * The permission delegate and permission manager share the cached ApplicationDialog. Their
     * prompts therefore go through the same dialog instance.
     */
    Provider<PermissionManagerDelegate> providePermissionManagerDelegateProvider;

    Provider<IPermissionManager> providePermissionManagerProvider;

    /**
     * Unscoped factory. bindContentNavigatorProvider caches one navigator for UINavigator
     * consumers. workfileLauncherProvider takes this unscoped factory instead, so its navigator is
     * a separate instance from the cached one.
     */
    Provider<ActivityUINavigator> activityUINavigatorProvider;

    Provider<UINavigator> bindContentNavigatorProvider;

    Provider<IWorkerService> provideWorkerServiceProvider;

    Provider<StatesList> provideUSStatesProvider;

    Provider<ICameraPermissionDelegate> provideCameraPermissionDelegateProvider;

    /**
     * Unscoped. bindImageLoaderProvider caches one loader per component. This loader combines the
     * activity, app-level API headers and user-level resource resolution.
     */
    Provider<GlideImageLoader> glideImageLoaderProvider;

    Provider<ImageLoader> bindImageLoaderProvider;

    /**
     * Unscoped. Only bindWorkFileLauncherProvider caches an instance. The launcher depends on
     * user-level providers, so it needs a component built under a signed-in user.
     */
    Provider<WorkfileLauncher> workfileLauncherProvider;

    Provider<IWorkfileLauncher> bindWorkFileLauncherProvider;

    /**
     * Unscoped. bindLauncherProvider is the cached binding for Launcher.
     */
    Provider<LauncherImpl> launcherImplProvider;

    Provider<Launcher> bindLauncherProvider;

    /**
     * Keyboard manager and busy indicator factories are unscoped. Each get() returns a new object
     * tied to the activity context.
     */
    Provider<KeyboardManager> keyboardManagerProvider;

    Provider<BusyIndicator> busyIndicatorProvider;

    Provider<Lifecycle> provideActivityLifecycleProvider;

    /**
     * Built from the app-level Retrofit provider. provideWorkerServiceProvider wraps it, so the
     * worker service and the rest API share one cached API object per component.
     */
    Provider<WorkerRestAPI> provideWorkerRestApiProvider;

    Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

    /**
     * Assign both parents before initialize(), because initialize() reads providers from each of
     * them.
     */
    AuthenticatedActivityComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, BaseActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;

      // Wiring happens once per component, so each activity component gets its own set of cached
      // singletons.
      initialize(activity);

    }

    /**
     * Builds a new instance on every call and bypasses keyboardManagerProvider. Repeated calls do
     * not share state.
     */
    KeyboardManager keyboardManager(
        ) {
      return new KeyboardManager(bindActivityContextProvider.get());
    }

    /**
     * Builds a new indicator on every call. It is not the same object a provider get() would
     * return.
     */
    BusyIndicator busyIndicator(
        ) {
      return new BusyIndicator(bindActivityContextProvider.get());
    }

    /**
     * A new view model on every call. Authentication, passcode and Okta services come from app
     * scope. Only the Context comes from this activity.
     */
    SessionErrorAlertViewModel sessionErrorAlertViewModel(
        ) {
      return new SessionErrorAlertViewModel(appComponentImpl.passcodeServiceImplProvider.get(), appComponentImpl.bindAuthenticationServiceProvider.get(), appComponentImpl.oktaServiceProvider.get(), bindActivityContextProvider.get(), appComponentImpl.clientInfo(), appComponentImpl.authenticationRequestFactoryProvider.get());
    }

    /**
     * Uses the application context, not the activity, so this service does not hold a reference to
     * the activity.
     */
    DeviceOrientationService deviceOrientationService(
        ) {
      return new DeviceOrientationService(appComponentImpl.bindAppContextProvider.get());
    }

    /**
     * A new factory on every call, using the app-wide date format binding.
     */
    SopItemDetailFactory sopItemDetailFactory() {
      return new SopItemDetailFactory(appComponentImpl.bindDateFormatProvider.get());
    }

    /**
     * Reads the analytics service field directly, while the same-named provider field goes through
     * a provider. Both build a new prompt provider each time.
     */
    WorkfileLockPromptProvider workfileLockPromptProvider() {
      return new WorkfileLockPromptProvider(appComponentImpl.analyticsService, userComponentImpl.appViewModelProvider.get());
    }

    /**
     * A new navigator on every call. It is not the instance cached in
     * bindContentNavigatorProvider.
     */
    ActivityUINavigator activityUINavigator() {
      return new ActivityUINavigator(bindActivityContextProvider.get());
    }

    /**
     * The order matters. Each provider must be assigned before any later factory that takes it as
     * an argument. For example, the activity context comes before the dialog, and the dialog comes
     * before the permission delegate, which comes before the permission manager and the camera
     * permission delegate. The rest API provider also comes before the worker service. Moving a
     * line above a provider it uses would pass null into that factory. DoubleCheck.provider caches
     * the first result, so only the wrapped bindings act as one instance per component.
     */
    private void initialize(
        final BaseActivity activity) {this.activityProvider=InstanceFactory.create(activity);this.bindActivityContextProvider=DoubleCheck.provider(activityProvider);this.bindDialogErrorLoggerProvider=DoubleCheck.provider(DialogErrorLogger_Factory.create());this.applicationDialogImplProvider=ApplicationDialogImpl_Factory.create(bindActivityContextProvider,appComponentImpl.analyticsServiceProvider,bindDialogErrorLoggerProvider);this.bindApplicationDialogProvider=DoubleCheck.provider(applicationDialogImplProvider);this.providePermissionManagerDelegateProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvidePermissionManagerDelegateFactory.create(bindApplicationDialogProvider));this.providePermissionManagerProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvidePermissionManagerFactory.create(activityProvider, providePermissionManagerDelegateProvider, appComponentImpl.providePermissionServiceProvider));this.activityUINavigatorProvider=ActivityUINavigator_Factory.create(bindActivityContextProvider);this.bindContentNavigatorProvider=DoubleCheck.provider(activityUINavigatorProvider);this.provideWorkerRestApiProvider=DoubleCheck.provider(AuthenticatedActivityModule_Companion_ProvideWorkerRestApiFactory.create(appComponentImpl.provideRetrofitProvider));this.provideWorkerServiceProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvideWorkerServiceFactory.create(provideWorkerRestApiProvider));this.provideUSStatesProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvideUSStatesFactory.create(activityProvider));this.provideCameraPermissionDelegateProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvideCameraPermissionDelegateFactory.create(providePermissionManagerProvider, bindApplicationDialogProvider));this.glideImageLoaderProvider=GlideImageLoader_Factory.create(activityProvider, appComponentImpl.provideApiHeadersInterceptorProvider, userComponentImpl.provideResourceResolverProvider);this.bindImageLoaderProvider=DoubleCheck.provider(glideImageLoaderProvider);this.workfileLauncherProvider=WorkfileLauncher_Factory.create(activityUINavigatorProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideMRUWorkfilesServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, userComponentImpl.appViewModelProvider);this.bindWorkFileLauncherProvider=DoubleCheck.provider(workfileLauncherProvider);this.launcherImplProvider=LauncherImpl_Factory.create(bindActivityContextProvider, appComponentImpl.analyticsServiceProvider);this.bindLauncherProvider=DoubleCheck.provider(launcherImplProvider);this.workfileLockPromptProvider=WorkfileLockPromptProvider_Factory.create(appComponentImpl.analyticsServiceProvider, userComponentImpl.appViewModelProvider);this.keyboardManagerProvider=KeyboardManager_Factory.create(bindActivityContextProvider);this.busyIndicatorProvider=BusyIndicator_Factory.create(bindActivityContextProvider);this.provideActivityLifecycleProvider=DoubleCheck.provider(ActivityCoreModule_Companion_ProvideActivityLifecycleFactory.create(activityProvider));
        }

  }
}
