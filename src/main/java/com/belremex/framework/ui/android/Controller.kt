/*
 * Declares a contract with one method that takes no input and returns nothing.
 */
package com.belremex.framework.ui.android

interface Controller {
    fun execute()
}
