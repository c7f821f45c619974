package com.belremex.cccone.app;

/**
 * Provides the application's view model. The view model can be set,
 * retrieved and there is a listener mechanism to deal with changes.
 */
public interface IAppViewModelProvider {
    /**
     * Gets the app view model.
     */
    public AppViewModel getAppViewModel();

    /**
     * Sets the app view model.
     */
    public void setAppViewModel(AppViewModel model);

    /**
     * Listens for app view model changed events.
     */
    public void addAppViewModelChangedListener(OnAppViewModelChangedListener listener);

    /**
     * Removes a listener for app view model changed events.
     */
    public void removeAppViewModelChangedListener(OnAppViewModelChangedListener listener);
}
