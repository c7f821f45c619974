package com.belremex.cccone.views.home.workfileSearch.viewModels;

/**
 * <p>
 * An interface for a base workfile search view model
 */
public interface IWorkfileSearchBaseViewModel {

    /**
     * <p>
     * Refreshes the content of the view
     */
    void refreshContent();

}
