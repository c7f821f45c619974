/*
 * Builds WorkfileSearchViewModel instances for Dagger from six providers: the application view
 * model plus five child view models for the search list, saved searches, tip tile, workfile
 * creation and the no-results state. The static create method wraps the providers in a factory.
 * get resolves each provider and passes the results to newInstance, which calls the constructor in
 * a fixed argument order.
 */
package com.belremex.cccone.views.home.workfileSearch.viewModels;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.views.home.home_main.quickSearch.SavedSearchesViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkfileSearchViewModel_Factory implements Factory<WorkfileSearchViewModel> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<WorkFileSearchListViewModel> workFileSearchListVMProvider;

  private final Provider<SavedSearchesViewModel> savedSearchesVMProvider;

  private final Provider<TipTileViewModel> tipVMProvider;

  private final Provider<CreateWorkfileViewModel> createWorkfileVMProvider;

  private final Provider<NoSearchResultsFoundViewModel> noSearchResultsFoundVMProvider;

  private WorkfileSearchViewModel_Factory(Provider<AppViewModel> appViewModelProvider,
      Provider<WorkFileSearchListViewModel> workFileSearchListVMProvider,
      Provider<SavedSearchesViewModel> savedSearchesVMProvider,
      Provider<TipTileViewModel> tipVMProvider,
      Provider<CreateWorkfileViewModel> createWorkfileVMProvider,
      Provider<NoSearchResultsFoundViewModel> noSearchResultsFoundVMProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.workFileSearchListVMProvider = workFileSearchListVMProvider;
    this.savedSearchesVMProvider = savedSearchesVMProvider;
    this.tipVMProvider = tipVMProvider;
    this.createWorkfileVMProvider = createWorkfileVMProvider;
    this.noSearchResultsFoundVMProvider = noSearchResultsFoundVMProvider;
  }

  @Override
  public WorkfileSearchViewModel get() {
    // Each call asks every provider for a value, so whether the child view models are shared or
    // fresh depends on how those providers are scoped. The argument order must match the
    // constructor's parameter order.
    return newInstance(appViewModelProvider.get(), workFileSearchListVMProvider.get(), savedSearchesVMProvider.get(), tipVMProvider.get(), createWorkfileVMProvider.get(), noSearchResultsFoundVMProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no view model is built until get is called.
   */
  public static WorkfileSearchViewModel_Factory create(
      Provider<AppViewModel> appViewModelProvider,
      Provider<WorkFileSearchListViewModel> workFileSearchListVMProvider,
      Provider<SavedSearchesViewModel> savedSearchesVMProvider,
      Provider<TipTileViewModel> tipVMProvider,
      Provider<CreateWorkfileViewModel> createWorkfileVMProvider,
      Provider<NoSearchResultsFoundViewModel> noSearchResultsFoundVMProvider) {
    return new WorkfileSearchViewModel_Factory(appViewModelProvider, workFileSearchListVMProvider, savedSearchesVMProvider, tipVMProvider, createWorkfileVMProvider, noSearchResultsFoundVMProvider);
  }

  /**
   * Direct construction path that bypasses the providers; callers pass already resolved instances
   * in the same order as the constructor parameters.
   */
  public static WorkfileSearchViewModel newInstance(AppViewModel appViewModel,
      WorkFileSearchListViewModel workFileSearchListViewModel,
      SavedSearchesViewModel savedSearchesViewModel, TipTileViewModel tipTileViewModel,
      CreateWorkfileViewModel createWorkfileViewModel,
      NoSearchResultsFoundViewModel noSearchResultsFoundViewModel) {
    return new WorkfileSearchViewModel(appViewModel, workFileSearchListViewModel, savedSearchesViewModel, tipTileViewModel, createWorkfileViewModel, noSearchResultsFoundViewModel);
  }
}
