/*
 * Fills the dependency fields of a PaysheetActivity from seventeen Dagger Provider objects held by
 * one injector instance. Callers get the injector through create and then call injectMembers for
 * an activity. Each such call asks every provider for a value with get() and writes it into the
 * activity. The first four values go to base-activity fields through BaseActivity_MembersInjector;
 * the other thirteen go through the static inject methods here, which assign the activity's fields
 * directly. Apart from its final provider references the injector keeps no state, so each
 * injectMembers call stands on its own.
 */
package com.belremex.cccone.views.myPay.paySheet;

import android.content.res.AssetManager;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider;
import com.belremex.cccone.app.net.OneCoreApiProvider;
import com.belremex.cccone.app.pendo.IAndroidPendoService;
import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The static inject methods assign fields of PaysheetActivity directly from another class in the
 * same package, so those fields cannot be private; making one private breaks this class at compile
 * time.
 */
public final class PaysheetActivity_MembersInjector
    implements MembersInjector<PaysheetActivity> {
  /**
   * This provider and the next three supply base-activity fields, which injectMembers sets before
   * any of PaysheetActivity's own fields.
   */
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  /**
   * The wildcard type argument lets whatever cache the provider yields be stored without the
   * injector fixing its type parameter.
   */
  private final Provider<SecureFileSystemCache<?>> fsCacheProvider;

  private final Provider<IWorkfileService> workfileServiceProvider;

  /**
   * Here the name denotes a Dagger Provider that yields a OneCoreApiProvider; on the activity the
   * same name holds the yielded OneCoreApiProvider itself. The same split applies to
   * payrollApiProvider.
   */
  private final Provider<OneCoreApiProvider> corePayrollMgmtApiProvider;

  private final Provider<HRPayrollManagementApiProvider> payrollApiProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<PaysheetCache> paysheetCacheProvider;

  private final Provider<WorkfileSearchViewModel> searchViewModelProvider;

  private final Provider<QuickSearchViewModel> quickSearchViewModelProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<UserSettingsService> settingsServiceProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<IAndroidPendoService> pendoServiceProvider;

  /**
   * Private, so create is the only way to build an injector; it stores each provider without
   * calling it, so no dependency is produced until injectMembers runs.
   */
  private PaysheetActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<SecureFileSystemCache<?>> fsCacheProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<OneCoreApiProvider> corePayrollMgmtApiProvider,
      Provider<HRPayrollManagementApiProvider> payrollApiProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PaysheetCache> paysheetCacheProvider,
      Provider<WorkfileSearchViewModel> searchViewModelProvider,
      Provider<QuickSearchViewModel> quickSearchViewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<UserSettingsService> settingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<IAndroidPendoService> pendoServiceProvider) {
    // No argument is checked for null here; a null provider surfaces only when injectMembers calls
    // get() on it.
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.fsCacheProvider = fsCacheProvider;
    this.workfileServiceProvider = workfileServiceProvider;
    this.corePayrollMgmtApiProvider = corePayrollMgmtApiProvider;
    this.payrollApiProvider = payrollApiProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.paysheetCacheProvider = paysheetCacheProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.quickSearchViewModelProvider = quickSearchViewModelProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.pendoServiceProvider = pendoServiceProvider;
  }

  @Override
  public void injectMembers(PaysheetActivity instance) {
    // Base-class fields go first, in the order of their providers; the activity's own fields
    // follow.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectFsCache(instance, fsCacheProvider.get());
    injectWorkfileService(instance, workfileServiceProvider.get());
    // Despite the method name, the value passed is the OneCoreApiProvider obtained from the
    // injector's provider, not a Dagger Provider.
    injectCorePayrollMgmtApiProvider(instance, corePayrollMgmtApiProvider.get());
    injectPayrollApiProvider(instance, payrollApiProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectPaysheetCache(instance, paysheetCacheProvider.get());
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectQuickSearchViewModel(instance, quickSearchViewModelProvider.get());
    injectAttachmentService(instance, attachmentServiceProvider.get());
    injectSettingsService(instance, settingsServiceProvider.get());
    injectAssetManager(instance, assetManagerProvider.get());
    injectPendoService(instance, pendoServiceProvider.get());
  }

  /**
   * Public factory mirroring the private constructor; the parameters are forwarded to it in the
   * same order.
   */
  public static MembersInjector<PaysheetActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<SecureFileSystemCache<?>> fsCacheProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<OneCoreApiProvider> corePayrollMgmtApiProvider,
      Provider<HRPayrollManagementApiProvider> payrollApiProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PaysheetCache> paysheetCacheProvider,
      Provider<WorkfileSearchViewModel> searchViewModelProvider,
      Provider<QuickSearchViewModel> quickSearchViewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<UserSettingsService> settingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<IAndroidPendoService> pendoServiceProvider) {
    // Arguments are passed by position. Every Provider parameter here has a distinct type
    // argument, so swapping two of them fails to compile instead of wiring a value into the wrong
    // field.
    return new PaysheetActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, appViewModelProvider, fsCacheProvider, workfileServiceProvider, corePayrollMgmtApiProvider, payrollApiProvider, permissionUtilProvider, paysheetCacheProvider, searchViewModelProvider, quickSearchViewModelProvider, attachmentServiceProvider, settingsServiceProvider, assetManagerProvider, pendoServiceProvider);
  }

  /**
   * Each static inject method writes exactly one field and touches nothing else, so a caller can
   * set a single dependency without a full injection pass.
   */
  public static void injectAppViewModel(PaysheetActivity instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectFsCache(PaysheetActivity instance,
      SecureFileSystemCache<?> fsCache) {
    instance.fsCache = fsCache;
  }

  public static void injectWorkfileService(PaysheetActivity instance,
      IWorkfileService workfileService) {
    instance.workfileService = workfileService;
  }

  public static void injectCorePayrollMgmtApiProvider(PaysheetActivity instance,
      OneCoreApiProvider corePayrollMgmtApiProvider) {
    instance.corePayrollMgmtApiProvider = corePayrollMgmtApiProvider;
  }

  public static void injectPayrollApiProvider(PaysheetActivity instance,
      HRPayrollManagementApiProvider payrollApiProvider) {
    instance.payrollApiProvider = payrollApiProvider;
  }

  public static void injectPermissionUtil(PaysheetActivity instance, PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  /**
   * Stores the PaysheetCache as given; whether activities share one depends on the provider passed
   * to create, not on this method.
   */
  public static void injectPaysheetCache(PaysheetActivity instance,
      PaysheetCache paysheetCache) {
    instance.paysheetCache = paysheetCache;
  }

  public static void injectSearchViewModel(PaysheetActivity instance,
      WorkfileSearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  public static void injectQuickSearchViewModel(PaysheetActivity instance,
      QuickSearchViewModel quickSearchViewModel) {
    instance.quickSearchViewModel = quickSearchViewModel;
  }

  public static void injectAttachmentService(PaysheetActivity instance,
      AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  public static void injectSettingsService(PaysheetActivity instance,
      UserSettingsService settingsService) {
    instance.settingsService = settingsService;
  }

  public static void injectAssetManager(PaysheetActivity instance, AssetManager assetManager) {
    instance.assetManager = assetManager;
  }

  /**
   * Last of the assignments in injectMembers. Adding a dependency needs a new field, a constructor
   * and create parameter, a get() call in injectMembers and a method like this one.
   */
  public static void injectPendoService(PaysheetActivity instance,
      IAndroidPendoService pendoService) {
    instance.pendoService = pendoService;
  }
}
