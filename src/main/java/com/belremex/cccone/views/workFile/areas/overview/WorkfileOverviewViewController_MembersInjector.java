/*
 * Wires a WorkfileOverviewViewController's dependencies from seventeen providers captured by
 * create. Each injectMembers call asks every provider for a value and assigns the values in a
 * fixed order. The seven fields owned by the base view controller go first, through
 * ActivityViewController_MembersInjector's static setters. The ten fields of this controller
 * follow, through the static setters below. One of these is a function that turns a WorkFile into
 * a WorkfileOverviewViewModel, so the controller gets a way to build view models rather than a
 * ready one.
 */
package com.belremex.cccone.views.workFile.areas.overview;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.authorization.AuthorizationService;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.tools.Launcher;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.android.async.Dispatcher;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.objectmodel.Function1;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileOverviewViewController_MembersInjector implements MembersInjector<WorkfileOverviewViewController> {
  /**
   * The first seven providers feed fields declared on the base view controller, in the same order
   * as their setter calls in injectMembers.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * From this provider on, each one feeds a field declared on WorkfileOverviewViewController
   * itself.
   */
  private final Provider<WorkfileViewModel> workFileViewModelProvider;

  /**
   * Yields a function from WorkFile to WorkfileOverviewViewModel. The function itself, not a view
   * model, is what the controller stores.
   */
  private final Provider<Function1<WorkFile, WorkfileOverviewViewModel>> viewModelProducerProvider;

  private final Provider<Launcher> launcherProvider;

  private final Provider<ImageLoader> loaderProvider;

  private final Provider<AttachmentResourceResolver> attachmentResolverProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  /**
   * Private, so it is reached only through create. The seventeen providers are kept as given, and
   * none is asked for a value until injectMembers runs.
   */
  private WorkfileOverviewViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<WorkfileViewModel> workFileViewModelProvider,
      Provider<Function1<WorkFile, WorkfileOverviewViewModel>> viewModelProducerProvider,
      Provider<Launcher> launcherProvider,
      Provider<ImageLoader> loaderProvider,
      Provider<AttachmentResourceResolver> attachmentResolverProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.workFileViewModelProvider = workFileViewModelProvider;
    this.viewModelProducerProvider = viewModelProducerProvider;
    this.launcherProvider = launcherProvider;
    this.loaderProvider = loaderProvider;
    this.attachmentResolverProvider = attachmentResolverProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.photoCaptureControllerFactoryProvider = photoCaptureControllerFactoryProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
  }

  /**
   * Each provider's get() is called once per injection. Injecting the same controller twice
   * therefore overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(WorkfileOverviewViewController instance) {
    // These seven base fields are written through the ActivityViewController setters, because the
    // fields are declared on that base type rather than here.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Each of these ten setters writes one field of this controller. How many controllers share an
    // instance, such as the repository or the dispatcher, depends on how its provider is bound,
    // not on this class.
    injectWorkFileViewModel(instance, workFileViewModelProvider.get());
    injectViewModelProducer(instance, viewModelProducerProvider.get());
    injectLauncher(instance, launcherProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectAttachmentResolver(instance, attachmentResolverProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectPhotoCaptureControllerFactory(instance, photoCaptureControllerFactoryProvider.get());
    // The repository is assigned last, but no setter reads another field, so this order carries no
    // dependency between fields.
    injectWorkfileRepository(instance, workfileRepositoryProvider.get());
  }

  /**
   * Arguments are positional and must follow the constructor's order. All seventeen provider types
   * differ, so swapping two fails to compile rather than wiring the wrong object.
   */
  public static MembersInjector<WorkfileOverviewViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<WorkfileViewModel> workFileViewModelProvider,
      Provider<Function1<WorkFile, WorkfileOverviewViewModel>> viewModelProducerProvider,
      Provider<Launcher> launcherProvider,
      Provider<ImageLoader> loaderProvider,
      Provider<AttachmentResourceResolver> attachmentResolverProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<IPhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider) {
    return new WorkfileOverviewViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, workFileViewModelProvider, viewModelProducerProvider, launcherProvider, loaderProvider, attachmentResolverProvider, authorizationServiceProvider, clientFeatureServiceProvider, dispatcherProvider, photoCaptureControllerFactoryProvider, workfileRepositoryProvider);
  }

  /**
   * Direct assignment to a package-visible field. Like the other setters, it can be called on its
   * own to replace one dependency without touching the rest.
   */
  public static void injectWorkFileViewModel(WorkfileOverviewViewController instance,
      WorkfileViewModel workFileViewModel) {
    instance.workFileViewModel = workFileViewModel;
  }

  /**
   * Stores the WorkFile-to-view-model function as is, and no view model is built during injection.
   */
  public static void injectViewModelProducer(WorkfileOverviewViewController instance,
      Function1<WorkFile, WorkfileOverviewViewModel> viewModelProducer) {
    instance.viewModelProducer = viewModelProducer;
  }

  public static void injectLauncher(WorkfileOverviewViewController instance, Launcher launcher) {
    instance.launcher = launcher;
  }

  public static void injectLoader(WorkfileOverviewViewController instance, ImageLoader loader) {
    instance.loader = loader;
  }

  /**
   * Stores the attachment resolver unchanged, so the controller uses whatever instance the
   * provider produced.
   */
  public static void injectAttachmentResolver(WorkfileOverviewViewController instance,
      AttachmentResourceResolver attachmentResolver) {
    instance.attachmentResolver = attachmentResolver;
  }

  public static void injectAuthorizationService(WorkfileOverviewViewController instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  public static void injectClientFeatureService(WorkfileOverviewViewController instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }

  /**
   * Sets only the dispatcher field, leaving any other injected field as it was.
   */
  public static void injectDispatcher(WorkfileOverviewViewController instance,
      Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectPhotoCaptureControllerFactory(WorkfileOverviewViewController instance,
      IPhotoCaptureControllerFactory photoCaptureControllerFactory) {
    instance.photoCaptureControllerFactory = photoCaptureControllerFactory;
  }

  /**
   * No null check is made here, so a null argument leaves the controller's repository field null.
   */
  public static void injectWorkfileRepository(WorkfileOverviewViewController instance,
      IWorkfileRepository workfileRepository) {
    instance.workfileRepository = workfileRepository;
  }
}
