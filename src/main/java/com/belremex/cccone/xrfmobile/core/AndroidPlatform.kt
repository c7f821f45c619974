/*
 * Reports the Android device: a fixed name, manufacturer and model joined by a space, and the OS
 * release.
 */
package com.belremex.cccone.xrfmobile.core

import android.os.Build

class AndroidPlatform: Platform {
    override val name: String = "Android"
    override val model = Build.MANUFACTURER + " " + Build.MODEL
    override val osVersion = Build.VERSION.RELEASE
}
