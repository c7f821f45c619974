package com.belremex.cccone.views.home.workfileSearch.viewModels;

/**
 * <p>
 * An interface that can be used as a delegate for receiving notifications whenever the most
 * recently used items are updated.
 */
public interface IMRUItemUpdatedDelegate {

    /**
     * <p>
     * Called when the most recently used items are updated.
     */
    void onItemsUpdated();
}
