/*
 * Fills the injectable fields of an InvoicesViewController from nine providers. create wraps the
 * providers in a new injector, and injectMembers then asks each provider for a value and writes it
 * into the controller. The seven inherited fields are written through
 * ActivityViewController_MembersInjector's static helpers first, then the two fields the
 * controller declares itself. The static injectAttachmentService and injectPendoService helpers
 * each do one plain field write and can also be called on their own.
 */
package com.belremex.cccone.views.parts.invoicing;

import android.content.Context;

import com.belremex.cccone.app.pendo.IAndroidPendoService;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InvoicesViewController_MembersInjector implements MembersInjector<InvoicesViewController> {
  /**
   * The provider fields are fixed at construction and read again on every injectMembers call, so
   * injecting the same controller twice writes whatever the providers yield the second time.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<IAndroidPendoService> pendoServiceProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs; outside code reaches this through create.
   */
  private InvoicesViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<BusyIndicator> busyIndicatorProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<Context> contextProvider, 
      Provider<AttachmentService> attachmentServiceProvider, 
      Provider<IAndroidPendoService> pendoServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.pendoServiceProvider = pendoServiceProvider;
  }

  @Override
  public void injectMembers(InvoicesViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The fields declared on InvoicesViewController itself come last, after the seven handled by
    // the base controller's injector.
    injectAttachmentService(instance, attachmentServiceProvider.get());
    injectPendoService(instance, pendoServiceProvider.get());
  }

  /**
   * Each call returns a new injector holding the same nine providers in the same positions as the
   * constructor.
   */
  public static MembersInjector<InvoicesViewController> create(
      Provider<IPermissionManager> permissionManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<BusyIndicator> busyIndicatorProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<Context> contextProvider, 
      Provider<AttachmentService> attachmentServiceProvider, 
      Provider<IAndroidPendoService> pendoServiceProvider) {  
      return new InvoicesViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, attachmentServiceProvider, pendoServiceProvider);
  }

  /**
   * Writes the field directly, which needs attachmentService to be visible within this package; a
   * null instance throws NullPointerException, while a null service is simply stored.
   */
  public static void injectAttachmentService(
      InvoicesViewController instance, AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  /**
   * Same plain field write as injectAttachmentService, for pendoService.
   */
  public static void injectPendoService(
      InvoicesViewController instance, IAndroidPendoService pendoService) {
    instance.pendoService = pendoService;
  }
}
