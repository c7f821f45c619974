/*
 * Supplies a VehicleEquipmentReportActivity with six dependencies taken from providers captured by
 * create. injectMembers sets four fields through BaseActivity_MembersInjector, then the workfile
 * repository through WorkfileActivityBase_MembersInjector. Last, it sets the activity's own file
 * system cache through injectFileSystemCache. Every call requests a value from each provider
 * again, so nothing is held between injections.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.pdf;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.caching.FileSystemCache;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VehicleEquipmentReportActivity_MembersInjector implements MembersInjector<VehicleEquipmentReportActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  /**
   * Typed with a wildcard, so a FileSystemCache of any element type is accepted. The activity
   * receives it only as FileSystemCache<?>.
   */
  private final Provider<FileSystemCache<?>> fileSystemCacheProvider;

  /**
   * Private, so create is the only way in. The six parameter types all differ, so a misordered
   * call fails to compile.
   */
  private VehicleEquipmentReportActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.fileSystemCacheProvider = fileSystemCacheProvider;
  }

  /**
   * Runs in a fixed order: the four BaseActivity setters, then the repository, then the cache. If
   * a provider's get throws partway, the fields after it remain unset on the activity.
   */
  @Override
  public void injectMembers(VehicleEquipmentReportActivity instance) {
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, workfileRepositoryProvider.get());
    injectFileSystemCache(instance, fileSystemCacheProvider.get());
  }

  /**
   * Wraps the six providers without calling any of them. Values are requested only when
   * injectMembers runs.
   */
  public static MembersInjector<VehicleEquipmentReportActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider) {
    return new VehicleEquipmentReportActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, workfileRepositoryProvider, fileSystemCacheProvider);
  }

  /**
   * Assigns the activity's field directly, so fileSystemCache must be reachable from this package.
   * A null instance throws NullPointerException.
   */
  public static void injectFileSystemCache(
      VehicleEquipmentReportActivity instance,
      FileSystemCache<?> fileSystemCache) {
    instance.fileSystemCache = fileSystemCache;
  }
}
