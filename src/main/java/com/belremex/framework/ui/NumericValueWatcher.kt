/*
 * Receives the parsed number after each accepted edit, and a notice when the field is emptied.
 */
package com.belremex.framework.ui

interface NumericValueWatcher {
    fun onNumberChanged(newValue: Number?)
    fun onFieldCleared()
}
