/*
 * Fills the injectable fields of a VinScannerActivity after the activity exists. injectMembers
 * resolves six providers. The first four values are set through BaseActivity_MembersInjector, and
 * the last two are written straight into the activity's own workFileRepository and
 * deviceOrientationService fields. The static inject methods each set one field and can be called
 * on their own.
 */
package com.belremex.cccone.views.vinScan;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.framework.core.android.device.DeviceOrientationService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VinScannerActivity_MembersInjector implements MembersInjector<VinScannerActivity> {
  // Providers are resolved once per injectMembers call; the injector keeps no resolved values
  // between activities.
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileRepository> workFileRepositoryProvider;

  private final Provider<DeviceOrientationService> deviceOrientationServiceProvider;

  private VinScannerActivity_MembersInjector(Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workFileRepositoryProvider,
      Provider<DeviceOrientationService> deviceOrientationServiceProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workFileRepositoryProvider = workFileRepositoryProvider;
    this.deviceOrientationServiceProvider = deviceOrientationServiceProvider;
  }

  // The only way to build the injector, which is returned as the MembersInjector interface; the
  // six providers are stored unresolved.
  public static MembersInjector<VinScannerActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workFileRepositoryProvider,
      Provider<DeviceOrientationService> deviceOrientationServiceProvider) {
    return new VinScannerActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, workFileRepositoryProvider, deviceOrientationServiceProvider);
  }

  @Override
  public void injectMembers(VinScannerActivity instance) {
    // Base-class fields are set first, then the activity's own. Each provider is resolved just
    // before its field is assigned, so if one fails to build, fields set earlier stay set and
    // later ones stay unset.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectWorkFileRepository(instance, workFileRepositoryProvider.get());
    injectDeviceOrientationService(instance, deviceOrientationServiceProvider.get());
  }

  public static void injectWorkFileRepository(VinScannerActivity instance,
      IWorkfileRepository workFileRepository) {
    // Direct assignment means this field cannot be private in the activity; no null check is made,
    // so a null repository is stored as given.
    instance.workFileRepository = workFileRepository;
  }

  public static void injectDeviceOrientationService(VinScannerActivity instance,
      DeviceOrientationService deviceOrientationService) {
    instance.deviceOrientationService = deviceOrientationService;
  }
}
