/*
 * Lets a search view ask its host to dismiss the soft keyboard.
 */
package com.belremex.cccone.views.home.workfileSearch

interface KeyboardDelegate {
    fun hideKeyboard()
}
