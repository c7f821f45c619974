/*
 * Fills the injectable fields of a DiagnosticLiveScanActivity. The providers are stored at
 * construction and read only when injectMembers runs. Four values belonging to the BaseActivity
 * base are set through BaseActivity_MembersInjector, and the chat view model factory is then
 * written straight into the activity.
 */
package com.belremex.cccone.views.diagnostic.liveScan;

import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.DiagnosticLiveScanChatViewModel;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticLiveScanActivity_MembersInjector implements MembersInjector<DiagnosticLiveScanActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * Provides the DiagnosticLiveScanChatViewModel.Factory that ends up in the activity's
   * chatVMFactory field.
   */
  private final Provider<DiagnosticLiveScanChatViewModel.Factory> chatVMFactoryProvider;

  public DiagnosticLiveScanActivity_MembersInjector(Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<DiagnosticLiveScanChatViewModel.Factory> chatVMFactoryProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.chatVMFactoryProvider = chatVMFactoryProvider;
  }

  /**
   * Static entry point that wraps the five providers. It returns the same object the constructor
   * builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<DiagnosticLiveScanActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<DiagnosticLiveScanChatViewModel.Factory> chatVMFactoryProvider) {
    return new DiagnosticLiveScanActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, chatVMFactoryProvider);
  }

  @Override
  public void injectMembers(DiagnosticLiveScanActivity instance) {
    // Inherited fields are set before the activity's own field, and each provider's get is called
    // exactly once per injection. Injecting the same activity twice pulls fresh values from every
    // provider.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectChatVMFactory(instance, chatVMFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set without building a whole injector. It assigns the field
   * directly, which is why that field must be reachable from this package rather than private.
   */
  public static void injectChatVMFactory(DiagnosticLiveScanActivity instance,
      DiagnosticLiveScanChatViewModel.Factory chatVMFactory) {
    instance.chatVMFactory = chatVMFactory;
  }
}
