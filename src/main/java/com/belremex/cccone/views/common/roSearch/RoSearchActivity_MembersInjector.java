/*
 * Fills the injected fields of an already constructed RoSearchActivity from nine providers.
 * injectMembers first sets the four fields the activity inherits, using the static helpers of
 * BaseActivity_MembersInjector. It then sets the five fields declared by RoSearchActivity, each
 * through a static inject method here that does a plain field assignment. Instances come only from
 * create(), since the constructor is private. Each injectMembers call resolves every provider
 * again. The static inject methods can also be called alone to set a single field.
 */
package com.belremex.cccone.views.common.roSearch;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RoSearchActivity_MembersInjector implements MembersInjector<RoSearchActivity> {
  /**
   * Each field holds a Provider rather than the value, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<WorkfileSearchViewModel> searchViewModelProvider;

  private final Provider<QuickSearchViewModel> quickSearchViewModelProvider;

  private final Provider<IWorkfileSearchService> workfileSearchServiceProvider;

  /**
   * Private so that instances come from create(); it stores the providers without calling them.
   */
  private RoSearchActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<WorkfileSearchViewModel> searchViewModelProvider,
      Provider<QuickSearchViewModel> quickSearchViewModelProvider,
      Provider<IWorkfileSearchService> workfileSearchServiceProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.quickSearchViewModelProvider = quickSearchViewModelProvider;
    this.workfileSearchServiceProvider = workfileSearchServiceProvider;
  }

  @Override
  public void injectMembers(RoSearchActivity instance) {
    // Inherited members are set before the activity's own ones, and the nine get() calls happen in
    // this statement order. An exception from any provider leaves every later field unassigned.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectAttachmentService(instance, attachmentServiceProvider.get());
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectQuickSearchViewModel(instance, quickSearchViewModelProvider.get());
    injectWorkfileSearchService(instance, workfileSearchServiceProvider.get());
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class, so callers depend
   * only on that interface.
   */
  public static MembersInjector<RoSearchActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<WorkfileSearchViewModel> searchViewModelProvider,
      Provider<QuickSearchViewModel> quickSearchViewModelProvider,
      Provider<IWorkfileSearchService> workfileSearchServiceProvider) {
    return new RoSearchActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, appViewModelProvider, attachmentServiceProvider, searchViewModelProvider, quickSearchViewModelProvider, workfileSearchServiceProvider);
  }

  /**
   * Assigns the field directly, so appViewModel and the other injected fields of RoSearchActivity
   * cannot be private. No null check is made, and a null value is stored as given.
   */
  public static void injectAppViewModel(RoSearchActivity instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectAttachmentService(RoSearchActivity instance,
      AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  public static void injectSearchViewModel(RoSearchActivity instance,
      WorkfileSearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  public static void injectQuickSearchViewModel(RoSearchActivity instance,
      QuickSearchViewModel quickSearchViewModel) {
    instance.quickSearchViewModel = quickSearchViewModel;
  }

  public static void injectWorkfileSearchService(RoSearchActivity instance,
      IWorkfileSearchService workfileSearchService) {
    instance.workfileSearchService = workfileSearchService;
  }
}
