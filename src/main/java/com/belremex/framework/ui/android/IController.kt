/*
 * Contract for controllers that execute with or without restored state and return a Boolean.
 */
package com.belremex.framework.ui.android

import android.os.Bundle

interface IController {
    fun execute() : Boolean
    fun execute(savedInstanceState: Bundle?) : Boolean
}
