/*
 * Fills the injected fields of SopItemDetailActivity for Dagger in one pass. injectMembers takes a
 * value from each of the seven stored providers and writes it through a static setter. The first
 * four values go through the BaseActivity injector helpers, and the workfile repository goes
 * through the WorkfileActivityBase helper. The factory and the network service go through this
 * class's own setters. Reusing the parent injectors' helpers lets inherited fields be filled by
 * the same assignments the parent classes use.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailFactory;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SopItemDetailActivity_MembersInjector implements
    MembersInjector<SopItemDetailActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<SopItemDetailFactory> factoryProvider;

  private final Provider<NetworkConnectivityService> networkServiceProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order as
   * this constructor.
   */
  private SopItemDetailActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<SopItemDetailFactory> factoryProvider,
      Provider<NetworkConnectivityService> networkServiceProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public void injectMembers(SopItemDetailActivity instance) {
    // The inherited BaseActivity fields are written first, then the WorkfileActivityBase field,
    // then the two fields declared for this activity. Each provider is asked for its value only at
    // the moment of its own call.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, workfileRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  /**
   * Returns a new injector holding the seven providers. No provider is queried here, so building
   * any dependency waits until injectMembers runs.
   */
  public static MembersInjector<SopItemDetailActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<SopItemDetailFactory> factoryProvider,
      Provider<NetworkConnectivityService> networkServiceProvider) {
    return new SopItemDetailActivity_MembersInjector(
        appDialogProvider, 
        keyboardManagerProvider, 
        sharedStateManagerProvider, 
        analyticsServiceProvider, 
        workfileRepositoryProvider, 
        factoryProvider, 
        networkServiceProvider);
  }

  /**
   * Static, so a caller can set the factory field without building an injector; it assigns the
   * reference as given.
   */
  public static void injectFactory(SopItemDetailActivity instance, SopItemDetailFactory factory) {
    instance.factory = factory;
  }

  /**
   * Follows the same pattern as injectFactory, this time for the networkService field.
   */
  public static void injectNetworkService(SopItemDetailActivity instance,
      NetworkConnectivityService networkService) {
    instance.networkService = networkService;
  }
}
