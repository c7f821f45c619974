/*
 * Produces an IWorkfilePhotoManager by forwarding nine dependencies to
 * WorkfileCommonModule.Companion.providePhotosManager. The factory holds only providers. get()
 * reads each one once, in constructor order, and hands the values to the static
 * providePhotosManager, which calls the module method and throws if it returns null. Nothing is
 * stored between calls, so every get() returns the result of a fresh run of the module method. The
 * static method can also be called directly with ready values, skipping the providers.
 */
package com.belremex.cccone.views.workFile.common;

import androidx.lifecycle.Lifecycle;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.framework.core.android.async.Dispatcher;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileCommonModule_Companion_ProvidePhotosManagerFactory implements Factory<IWorkfilePhotoManager> {
  /**
   * One of nine providers, each read exactly once per get() call.
   */
  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  /**
   * Supplies an androidx Lifecycle that is passed to the module method alongside the services. Its
   * value is taken at get() time, so the lifecycle used is whatever the provider returns at that
   * moment.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Named eaasSessionManagerProvider but typed as an EstimatingSessionManager provider, the same
   * type the estimating-service factory in this package takes; it is the last argument passed to
   * the module method.
   */
  private final Provider<EstimatingSessionManager> eaasSessionManagerProvider;

  /**
   * Stores the providers without reading them, so building the factory creates no dependency yet.
   */
  private WorkfileCommonModule_Companion_ProvidePhotosManagerFactory(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<EstimatingSessionManager> eaasSessionManagerProvider) {
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appDialogProvider = appDialogProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.eaasSessionManagerProvider = eaasSessionManagerProvider;
  }

  @Override
  public IWorkfilePhotoManager get() {
    // Java evaluates these nine get() calls left to right, so a provider that fails stops the
    // remaining ones from being read and keeps the module method from running.
    return providePhotosManager(attachmentServiceProvider.get(), networkConnectivityServiceProvider.get(), eventBusProvider.get(), workfileBusinessLogicProvider.get(), dispatcherProvider.get(), appDialogProvider.get(), appViewModelProvider.get(), lifecycleProvider.get(), eaasSessionManagerProvider.get());
  }

  public static WorkfileCommonModule_Companion_ProvidePhotosManagerFactory create(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<EstimatingSessionManager> eaasSessionManagerProvider) {
    // Takes its nine providers in the order the module method declares its parameters; every type
    // differs, so mixing two up is a compile error.
    return new WorkfileCommonModule_Companion_ProvidePhotosManagerFactory(attachmentServiceProvider, networkConnectivityServiceProvider, eventBusProvider, workfileBusinessLogicProvider, dispatcherProvider, appDialogProvider, appViewModelProvider, lifecycleProvider, eaasSessionManagerProvider);
  }

  /**
   * Proxies {@link WorkfileCommonModule.Companion#providePhotosManager(AttachmentService, NetworkConnectivityService, Bus, IWorkfileBusinessLogic, Dispatcher, ApplicationDialog, AppViewModel, Lifecycle, EstimatingSessionManager)}.
   */
  public static IWorkfilePhotoManager providePhotosManager(
      AttachmentService attachmentService,
      NetworkConnectivityService networkConnectivityService,
      Bus eventBus,
      IWorkfileBusinessLogic workfileBusinessLogic, Dispatcher dispatcher,
      ApplicationDialog appDialog, AppViewModel appViewModel, Lifecycle lifecycle,
      EstimatingSessionManager eaasSessionManager) {
    // A null from the module becomes a NullPointerException here, so get() either returns a
    // non-null photo manager or throws.
    return Preconditions.checkNotNullFromProvides(WorkfileCommonModule.Companion.providePhotosManager(attachmentService, networkConnectivityService, eventBus, workfileBusinessLogic, dispatcher, appDialog, appViewModel, lifecycle, eaasSessionManager));
  }
}
