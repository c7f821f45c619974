package com.belremex.cccone.app;

import android.content.Context;
import com.belremex.cccone.app.ui.ApplicationDialogImpl;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.AuthenticatedActivityComponent;
import com.belremex.cccone.views.AuthenticatedViewControllerComponent;
import com.belremex.cccone.views.diagnostic.history.DiagnosticViewController;
import com.belremex.cccone.views.diagnostic.history.DiagnosticViewController_MembersInjector;
import com.belremex.cccone.views.fastId.FastIdViewController;
import com.belremex.cccone.views.fastId.FastIdViewController_MembersInjector;
import com.belremex.cccone.views.fastId.intro.FastIdIntroCoverViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroPrintViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroScanViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroTapeViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroViewController;
import com.belremex.cccone.views.fastId.intro.FastIdIntroViewController_MembersInjector;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerViewController;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerViewController_MembersInjector;
import com.belremex.cccone.views.kpi.KPIDashboardViewController;
import com.belremex.cccone.views.kpi.KPIDashboardViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoViewController;
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoViewController;
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoViewController_MembersInjector;
import com.belremex.cccone.views.workFile.WorkfileLayoutViewController;
import com.belremex.cccone.views.workFile.WorkfileLayoutViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewController;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewController_MembersInjector;
import com.belremex.framework.ui.android.ActivityUINavigator;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity;
import com.belremex.framework.ui.android.IActivityViewController;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * View-controller-level component. It fills a controller's fields from three parents: app-wide
   * services from appComponentImpl, user-session services from userComponentImpl, and per-activity
   * services such as navigator, dialog and context from authenticatedActivityComponentImpl. Every
   * value is taken with get() at injection time, so a controller keeps what it received even if a
   * binding later yields something new.
   */
  private static final class AuthenticatedViewControllerComponentImpl
      implements AuthenticatedViewControllerComponent {

    /**
     * The three parent components are held by reference and never replaced. A view controller
     * component must not outlive the activity component it reads from.
     */
    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * Injects a profile photo controller. Its view model comes from the user component, so it
     * reflects the signed-in user's profile rather than an app-wide one.
     */
    private MyAccountPhotoViewController injectMyAccountPhotoViewController(
        MyAccountPhotoViewController instance) {
      // The seven ActivityViewController fields always come first, then the subclass's own fields,
      // in every inject method below. A subclass field that depends on base state can therefore
      // rely on permission manager, dialog, busy indicator, event bus and context already being
      // set.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // analyticsService is read as a plain field, not through a provider. Every controller
      // therefore gets whatever value the app component holds at the moment of injection.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      // The context comes from the authenticated activity component, so it is the activity's
      // context, not the application's. It becomes stale once that activity is destroyed.
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // This is the same userProfileViewModelProvider used for the preview controller at line 199.
      MyAccountPhotoViewController_MembersInjector.injectViewModel(instance, userComponentImpl.userProfileViewModelProvider.get());
      MyAccountPhotoViewController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      return instance;
    }

    /**
     * Diagnostic history needs the user-scoped diagnostics cache and resource resolver, which
     * exist only while a user component does.
     */
    private DiagnosticViewController injectDiagnosticViewController(
        DiagnosticViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      DiagnosticViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      DiagnosticViewController_MembersInjector.injectResources(instance, userComponentImpl.provideResourceResolverProvider.get());
      DiagnosticViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      DiagnosticViewController_MembersInjector.injectDiagnosticsCache(instance, userComponentImpl.provideDiagnosticsCacheProvider.get());
      DiagnosticViewController_MembersInjector.injectTimeFormatProvider(instance, appComponentImpl.bindDateFormatProvider.get());
      DiagnosticViewController_MembersInjector.injectConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    /**
     * Injects the KPI dashboard. Besides the base fields it gets a view model, connectivity,
     * authentication and its own event bus field.
     */
    private KPIDashboardViewController injectKPIDashboardViewController(
        KPIDashboardViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The view model comes from a method of this component rather than a parent provider, as do
      // fastIdViewModel() and fastIdIntroViewModel().
      KPIDashboardViewController_MembersInjector.injectViewModel(instance, kPIDashboardViewModel());
      KPIDashboardViewController_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      KPIDashboardViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
      // The event bus is fetched a second time here for the dashboard's own field, after line 88
      // set the base one. The two fields hold the same object only if provideEventBusProvider
      // hands out a shared instance; otherwise events posted on one bus are not seen by listeners
      // on the other.
      KPIDashboardViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }

    /**
     * Scanner controller. It gets haptic feedback, the workfile launcher and the content navigator
     * so that a scan result can open a workfile.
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
      // The haptic feedback field is filled from the vibrate/beep manager binding.
      FastIdScannerViewController_MembersInjector.injectHapticFeedback(instance, appComponentImpl.bindVibrateBeepManagerProvider.get());
      FastIdScannerViewController_MembersInjector.injectViewModel(instance, fastIdViewModel());
      FastIdScannerViewController_MembersInjector.injectWorkfileLauncher(instance, authenticatedActivityComponentImpl.bindWorkFileLauncherProvider.get());
      FastIdScannerViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      // sharedStateManager is also read as a plain app-level field. The scanner here and
      // FastIdViewController at line 124 see the same reference whenever both are injected from
      // one app component.
      FastIdScannerViewController_MembersInjector.injectSharedStateManger(instance, appComponentImpl.sharedStateManager);
      return instance;
    }

    /**
     * Fast ID host controller. It reads user settings from the user component and shares the
     * app-level state manager with the scanner.
     */
    private FastIdViewController injectFastIdViewController(FastIdViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      FastIdViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      FastIdViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      FastIdViewController_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      return instance;
    }

    /**
     * The intro host gets a view model and navigator. The cover, print, scan and tape pages below
     * receive only the base fields.
     */
    private FastIdIntroViewController injectFastIdIntroViewController(
        FastIdIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      FastIdIntroViewController_MembersInjector.injectViewModel(instance, fastIdIntroViewModel());
      FastIdIntroViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * Receives only the seven base fields; no page-specific dependency is set.
     */
    private FastIdIntroCoverViewController injectFastIdIntroCoverViewController(
        FastIdIntroCoverViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private FastIdIntroPrintViewController injectFastIdIntroPrintViewController(
        FastIdIntroPrintViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private FastIdIntroScanViewController injectFastIdIntroScanViewController(
        FastIdIntroScanViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private FastIdIntroTapeViewController injectFastIdIntroTapeViewController(
        FastIdIntroTapeViewController instance) {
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
     * Same view model and attachment service as the photo controller. In addition it gets the
     * connectivity service.
     */
    private MyAccountPreviewPhotoViewController injectMyAccountPreviewPhotoViewController(
        MyAccountPreviewPhotoViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      MyAccountPreviewPhotoViewController_MembersInjector.injectViewModel(instance, userComponentImpl.userProfileViewModelProvider.get());
      MyAccountPreviewPhotoViewController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      MyAccountPreviewPhotoViewController_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    /**
     * Workfile layout takes the most user-scoped services: settings, client features, repair
     * methods and the resource resolver. It needs a live user component.
     */
    private WorkfileLayoutViewController injectWorkfileLayoutViewController(
        WorkfileLayoutViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // bindLauncherProvider is a different binding from bindWorkFileLauncherProvider used by the
      // scanner at line 108.
      WorkfileLayoutViewController_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectResolver(instance, userComponentImpl.provideResourceResolverProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      WorkfileLayoutViewController_MembersInjector.injectRepairMethodsService(instance, userComponentImpl.providesRepairMethodsServiceProvider.get());
      return instance;
    }

    /**
     * Work order details needs only an image loader beyond the base fields, and it takes it from
     * the activity component.
     */
    private WorkOrderDetailsViewController injectWorkOrderDetailsViewController(
        WorkOrderDetailsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkOrderDetailsViewController_MembersInjector.injectImageLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Builds a view controller component for one controller. It carries the same three parents into
   * each new instance.
   */
  private static final class AuthenticatedViewControllerComponentFactory implements AuthenticatedViewControllerComponent.Factory {
    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * The parameter order here (app, user, activity) differs from the field declaration order.
     * Assignments are by name, so swapping arguments at a call site would only be caught where the
     * types differ.
     */
    private AuthenticatedViewControllerComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public AuthenticatedViewControllerComponent create(
        IActivityViewController<?, ?> activityViewController) {
      // A null controller is rejected here with a NullPointerException, before any child component
      // exists. This keeps a component from being built that has nothing to scope to.
      Preconditions.checkNotNull(activityViewController);
      // A new component is created on every call. Two calls for the same controller yield two
      // separate components.
      return new AuthenticatedViewControllerComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, activityViewController);
    }
  }

  /**
   * Per-activity component. It exposes providers that view controllers read directly, which is why
   * these fields are not private.
   */
  private static final class AuthenticatedActivityComponentImpl implements AuthenticatedActivityComponent {
    Provider<ActivityUINavigator> activityUINavigatorProvider;
    Provider<BaseActivity> activityProvider;
    Provider<ApplicationDialogImpl> applicationDialogImplProvider;
    /**
     * Controllers receive their Context through this provider (line 57 and the matching base
     * lines).
     */
    Provider<Context> bindActivityContextProvider;
    /**
     * Typed as the ApplicationDialog interface, while applicationDialogImplProvider holds the
     * concrete ApplicationDialogImpl. Controllers only ever receive the interface type.
     */
    Provider<ApplicationDialog> bindApplicationDialogProvider;
  }
}
