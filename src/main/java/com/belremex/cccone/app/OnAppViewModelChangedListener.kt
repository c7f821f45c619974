/*
 * Callback contract for code that is given the AppViewModel after it changes.
 */
package com.belremex.cccone.app

interface OnAppViewModelChangedListener {
    fun onAppViewModelChanged(appViewModel: AppViewModel)
}
