/*
 * Injects the five dependencies of SopItemDetailBaseModel for Dagger. injectMembers first sets
 * userSettingsService through SopItemBaseModel_MembersInjector, whose helper takes the parent
 * SopItemBaseModel type. It then sets service, workfileRepository, launcher and appDialog through
 * the static setters here. Each value is taken from its provider only when injectMembers runs.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.tools.Launcher;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * VM and F tie the model to a fragment whose own model type is VM. The injector uses them only for
 * typing.
 */
public final class SopItemDetailBaseModel_MembersInjector<VM extends ISopItemDetailModel, F extends SopItemDetailBaseFragment<VM>> implements
    MembersInjector<SopItemDetailBaseModel<VM, F>> {
  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<ISopItemsService> serviceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<Launcher> launcherProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private SopItemDetailBaseModel_MembersInjector(
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ISopItemsService> serviceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<Launcher> launcherProvider,
      Provider<ApplicationDialog> appDialogProvider) {
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.serviceProvider = serviceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.launcherProvider = launcherProvider;
    this.appDialogProvider = appDialogProvider;
  }

  @Override
  public void injectMembers(SopItemDetailBaseModel<VM, F> instance) {
    // Reuses the parent injector's setter rather than a local copy, so both model levels fill
    // userSettingsService through the same assignment.
    SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userSettingsServiceProvider.get());
    injectService(instance, serviceProvider.get());
    injectWorkfileRepository(instance, workfileRepositoryProvider.get());
    injectLauncher(instance, launcherProvider.get());
    injectAppDialog(instance, appDialogProvider.get());
  }

  /**
   * Returns a new injector around the five providers. Values are requested only later, inside
   * injectMembers.
   */
  public static <VM extends ISopItemDetailModel, F extends SopItemDetailBaseFragment<VM>> MembersInjector<SopItemDetailBaseModel<VM, F>> create(
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ISopItemsService> serviceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<Launcher> launcherProvider, Provider<ApplicationDialog> appDialogProvider) {
    return new SopItemDetailBaseModel_MembersInjector<VM, F>(userSettingsServiceProvider, serviceProvider, workfileRepositoryProvider, launcherProvider, appDialogProvider);
  }

  /**
   * Each static setter here assigns a single field as given, with no null check, and can be called
   * without building an injector.
   */
  public static <VM extends ISopItemDetailModel, F extends SopItemDetailBaseFragment<VM>> void injectService(
      SopItemDetailBaseModel<VM, F> instance, ISopItemsService service) {
    instance.service = service;
  }

  public static <VM extends ISopItemDetailModel, F extends SopItemDetailBaseFragment<VM>> void injectWorkfileRepository(
      SopItemDetailBaseModel<VM, F> instance, IWorkfileRepository workfileRepository) {
    instance.workfileRepository = workfileRepository;
  }

  public static <VM extends ISopItemDetailModel, F extends SopItemDetailBaseFragment<VM>> void injectLauncher(
      SopItemDetailBaseModel<VM, F> instance, Launcher launcher) {
    instance.launcher = launcher;
  }

  public static <VM extends ISopItemDetailModel, F extends SopItemDetailBaseFragment<VM>> void injectAppDialog(
      SopItemDetailBaseModel<VM, F> instance, ApplicationDialog appDialog) {
    instance.appDialog = appDialog;
  }
}
