package com.belremex.framework.core.android.base

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Just a simple string loader that takes in a string resource and returns the loaded string
 */
fun Context.getKey(@StringRes keyId: Int): String = this.resources.getString(keyId)

/**
 * Fragment.resources throws if the fragment is not attached, so call this only while attached.
 */
fun Fragment.getKey(@StringRes keyId: Int): String = this.resources.getString(keyId)
