/*
 * Fills the dependency fields of a CreateNoteActivity from six providers stored when create builds
 * the injector. Each injectMembers call pulls one value from every provider and writes it into the
 * given activity. Four values go through the base-activity injector's static setters. The network
 * service and the notes service factory go through this class's own static setters. The activity
 * must already exist, and its injected fields hold nothing until injectMembers has run.
 */
package com.belremex.cccone.views.workFile.areas.notes.createNote;

import com.belremex.cccone.services.workfile.INotesServiceFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateNoteActivity_MembersInjector implements MembersInjector<CreateNoteActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<NetworkConnectivityService> networkServiceProvider;

  private final Provider<INotesServiceFactory> notesServiceFactoryProvider;

  /**
   * Private, so instances come only from create. The six providers are stored as given, and none
   * is asked for a value until injection.
   */
  private CreateNoteActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<NetworkConnectivityService> networkServiceProvider,
      Provider<INotesServiceFactory> notesServiceFactoryProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.notesServiceFactoryProvider = notesServiceFactoryProvider;
  }

  @Override
  public void injectMembers(CreateNoteActivity instance) {
    // Fields declared on the base activity are set through BaseActivity_MembersInjector's static
    // setters. Since get() runs on every injection, whether two activities share an object depends
    // on how each provider is bound.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // Only the two fields specific to this activity are assigned by this class's own setters,
    // after the base ones.
    injectNetworkService(instance, networkServiceProvider.get());
    injectNotesServiceFactory(instance, notesServiceFactoryProvider.get());
  }

  /**
   * Arguments are positional and must follow the constructor's order. All six provider types
   * differ, so a swapped pair fails to compile instead of wiring the wrong object.
   */
  public static MembersInjector<CreateNoteActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<NetworkConnectivityService> networkServiceProvider,
      Provider<INotesServiceFactory> notesServiceFactoryProvider) {
    return new CreateNoteActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, networkServiceProvider, notesServiceFactoryProvider);
  }

  /**
   * Assigns the field directly, which needs it visible in this package. It can be called alone to
   * set or replace just this one dependency.
   */
  public static void injectNetworkService(CreateNoteActivity instance,
      NetworkConnectivityService networkService) {
    instance.networkService = networkService;
  }

  public static void injectNotesServiceFactory(CreateNoteActivity instance,
      INotesServiceFactory notesServiceFactory) {
    instance.notesServiceFactory = notesServiceFactory;
  }
}
