package com.belremex.framework.core.common.ui;

/**
 * Interface for notifying anyone interested in knowing which item was selected
 */
public interface ItemSelectedListener<T> {
    /**
     * Receives the chosen item itself. The interface sets no rule about null.
     */
    void onItemSelected(T item);
}
