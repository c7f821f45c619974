package com.belremex.cccone.app;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.views.myAccount.MyAccountViewController;
import com.belremex.cccone.views.myAccount.MyAccountViewController_MembersInjector;
import com.belremex.cccone.views.myPay.dashboard.MyPayDashboardViewController;
import com.belremex.cccone.views.navigationHub.NavigationHubComponent;
import com.belremex.cccone.views.navigationHub.NavigationHubViewController;
import com.belremex.cccone.views.navigationHub.NavigationHubViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewController;
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewModel;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewController;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModel;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewController;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewModel;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfilePhotoCaptureController;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfilePhotoCaptureController_MembersInjector;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewController;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewController_MembersInjector;
import com.belremex.cccone.views.parts.invoicing.InvoicesViewController;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Child component for the navigation hub. It owns nothing long-lived except three view-model
   * providers. Every other dependency is read from the four enclosing components passed to the
   * constructor, so it can only work while those components are alive.
   */
  private static final class NavigationHubComponentImpl implements NavigationHubComponent {
    /**
     * Non-final and not set by the constructor. It must be assigned before
     * injectLocationSearchViewController runs, or the get() call there throws
     * NullPointerException.
     */
    Provider<LocationSearchViewModel> provideLocationSearchViewModelProvider;

    /**
     * Same rule as above: it must be assigned before injectLocationsViewController calls get().
     */
    Provider<LocationsViewModel> provideLocationsViewModelProvider;

    /**
     * Same rule as above: it must be assigned before injectNavigationItemsViewController calls
     * get().
     */
    Provider<NavigationItemsViewModel> provideNavigationItemsViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent can build this. All four references are
     * stored as given with no null check. A null parent only fails later, at the first inject that
     * reads from it.
     */
    private NavigationHubComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    /**
     * Fills the fields of an already-constructed controller in place. Calling it again re-assigns
     * every member, fetching each from its provider again.
     */
    @Override
    public void inject(MyAccountViewController viewController) {
      injectMyAccountViewController(viewController);
    }

    @Override
    public void inject(MyPayDashboardViewController viewController) {
      injectMyPayDashboardViewController(viewController);
    }

    @Override
    public void inject(InvoicesViewController viewController) {
      injectInvoicesViewController(viewController);
    }

    /**
     * Each inject helper below sets the base-class members first, then the subclass's own members.
     * Each returns the same instance it was given so the call can be chained; the public inject
     * methods ignore the result.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // The analytics service, shared state manager and trace watcher are read as plain fields
      // rather than through a provider. Every controller injected by this component receives the
      // same object for them.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      // The context comes from the authenticated activity component, so an injected controller
      // holds that activity's context.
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

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Unlike the plain alert controllers above, this one also needs its own view model and the
      // content navigator, both taken from the activity component.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This controller is injected through ActivityViewControllerOld_MembersInjector and the
     * framework's ActivityViewController_MembersInjector. It receives only the keyboard manager,
     * context, event bus and analytics service. It gets no permission manager, app dialog or busy
     * indicator.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The fully qualified name is required. The imported ActivityViewController_MembersInjector
      // is the one in com.belremex.cccone.app.ui.viewControllers, a different class with the same
      // simple name.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private NavigationHubViewController injectNavigationHubViewController(
        NavigationHubViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The view model comes from the view-controller component, not the activity or user
      // component. Its lifetime therefore follows that narrower component.
      NavigationHubViewController_MembersInjector.injectViewModel(instance, authenticatedViewControllerComponentImpl.navigationHubViewModel());
      NavigationHubViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      // The client feature service is resolved from the user component, so it reflects the
      // signed-in user this component was created for.
      NavigationHubViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    private UserProfileViewController injectUserProfileViewController(
        UserProfileViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The same userProfileViewModelProvider also feeds UserProfilePhotoCaptureController and
      // MyAccountViewController. Whether they share one instance depends on that provider's
      // scoping.
      UserProfileViewController_MembersInjector.injectViewModel(instance, userComponentImpl.userProfileViewModelProvider.get());
      UserProfileViewController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      UserProfileViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      // The event bus is set a second time here, on the subclass's own member, from the same
      // provider used for the base-class member a few lines above.
      UserProfileViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      UserProfileViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      UserProfileViewController_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      UserProfileViewController_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    private LocationsViewController injectLocationsViewController(
        LocationsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // This is the only member beyond the base set, and it is drawn from this component's own
      // provider field.
      LocationsViewController_MembersInjector.injectViewModel(instance, provideLocationsViewModelProvider.get());
      return instance;
    }

    private LocationSearchViewController injectLocationSearchViewController(
        LocationSearchViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The view model comes from this component, while the user settings service comes from the
      // user component. Both must be available before injection.
      LocationSearchViewController_MembersInjector.injectViewModel(instance, provideLocationSearchViewModelProvider.get());
      LocationSearchViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }

    private NavigationItemsViewController injectNavigationItemsViewController(
        NavigationItemsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      NavigationItemsViewController_MembersInjector.injectViewModel(instance, provideNavigationItemsViewModelProvider.get());
      // The KPI permissions helper is user-scoped, taken from the user component.
      NavigationItemsViewController_MembersInjector.injectKpiPermissionsHelper(instance, userComponentImpl.bindKPIPermissionsHelperProvider.get());
      NavigationItemsViewController_MembersInjector.injectTraceWatcher(instance, appComponentImpl.traceWatcher);
      return instance;
    }

    private UserProfilePhotoCaptureController injectUserProfilePhotoCaptureController(
        UserProfilePhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Shares the state manager field with UserProfileViewController and MyAccountViewController,
      // so all three see the same object.
      UserProfilePhotoCaptureController_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      UserProfilePhotoCaptureController_MembersInjector.injectUserProfileViewModel(instance, userComponentImpl.userProfileViewModelProvider.get());
      UserProfilePhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      UserProfilePhotoCaptureController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      // The bitmap cache comes from the app component, so cached bitmaps are not limited to this
      // hub's lifetime.
      UserProfilePhotoCaptureController_MembersInjector.injectBitmapCache(instance, appComponentImpl.provideBitmapCacheProvider.get());
      return instance;
    }

    private PhotoCaptureController injectPhotoCaptureController(PhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The attachment processor is resolved from the user component, while the attachment service
      // comes from the app component.
      PhotoCaptureController_MembersInjector.injectAttachmentProcessor(instance, userComponentImpl.attachmentProcessorProvider.get());
      PhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      // The camera factory is obtained through this component's own cameraFactory() method rather
      // than a parent provider.
      PhotoCaptureController_MembersInjector.injectCameraFactory(instance, cameraFactory());
      PhotoCaptureController_MembersInjector.injectCameraParamCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      return instance;
    }

    /**
     * Entry point for MyAccountViewController via inject(). It pulls from all three parent levels:
     * worker service and navigator from the activity component; app view model, resources, cache
     * and profile view model from the user component; the rest from the app component.
     */
    private MyAccountViewController injectMyAccountViewController(MyAccountViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The worker service is activity-scoped by source, taken from the authenticated activity
      // component.
      MyAccountViewController_MembersInjector.injectWorkerService(instance, authenticatedActivityComponentImpl.provideWorkerServiceProvider.get());
      MyAccountViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      MyAccountViewController_MembersInjector.injectResources(instance, userComponentImpl.provideResourceResolverProvider.get());
      MyAccountViewController_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      MyAccountViewController_MembersInjector.injectConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      // The account cache is resolved from the user component, so its contents belong to the user
      // component this hub was built with.
      MyAccountViewController_MembersInjector.injectCache(instance, userComponentImpl.provideMyAccountCacheProvider.get());
      MyAccountViewController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      MyAccountViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      MyAccountViewController_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      MyAccountViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      MyAccountViewController_MembersInjector.injectUserProfileViewModel(instance, userComponentImpl.userProfileViewModelProvider.get());
      return instance;
    }
  }
}
