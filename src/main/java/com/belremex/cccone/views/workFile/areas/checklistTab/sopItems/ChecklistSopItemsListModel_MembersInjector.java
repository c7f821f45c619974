/*
 * Fills three dependency fields of a ChecklistSopItemsListModel from Dagger providers: an
 * application dialog, the workfile repository and the workfile business logic. Instances are built
 * only through create, which keeps one provider per field. injectMembers then reads each provider
 * once per call and assigns the results straight to the target's fields. The static inject methods
 * each set a single field from a value already in hand.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems;

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.framework.ui.android.ApplicationDialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChecklistSopItemsListModel_MembersInjector implements MembersInjector<ChecklistSopItemsListModel> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private ChecklistSopItemsListModel_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider) {
    this.appDialogProvider = appDialogProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
  }

  /**
   * Assigns the fields itself instead of calling the static setters below, with the same effect.
   * The target fields therefore cannot be private.
   */
  @Override
  public void injectMembers(ChecklistSopItemsListModel instance) {
    instance.appDialog = appDialogProvider.get();
    instance.workfileRepository = workfileRepositoryProvider.get();
    instance.workfileBusinessLogic = workfileBusinessLogicProvider.get();
  }

  /**
   * Arguments are positional and must follow the constructor's order: dialog, repository, then
   * business logic.
   */
  public static MembersInjector<ChecklistSopItemsListModel> create(
      Provider<ApplicationDialog> appDialogProvider, Provider<IWorkfileRepository> workfileRepositoryProvider, Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider) {  return new ChecklistSopItemsListModel_MembersInjector(appDialogProvider, workfileRepositoryProvider, workfileBusinessLogicProvider);
  }

  public static void injectAppDialog(ChecklistSopItemsListModel instance, ApplicationDialog appDialog) {
    instance.appDialog = appDialog;
  }

  public static void injectWorkfileRepository(ChecklistSopItemsListModel instance, IWorkfileRepository workfileRepository) {
    instance.workfileRepository = workfileRepository;
  }

  public static void injectWorkfileBusinessLogic(ChecklistSopItemsListModel instance, IWorkfileBusinessLogic workfileBusinessLogic) {
    instance.workfileBusinessLogic = workfileBusinessLogic;
  }
}
