/*
 * Scan feedback whose beep is released by close and prepared again by restart.
 */
package com.belremex.framework.core.android.tools

import java.io.Closeable

/**
 * Gives feedback for a successful scan by vibrating and beeping.
 */
interface IVibrateBeepManager : Closeable {

    fun vibrateAndBeep()

    /**
     * Prepares the beep again, e.g. after [close].
     */
    fun restart()
}
