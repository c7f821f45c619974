/*
 * Starts a SingleFragmentActivity for fragment type VC, passing the arguments and the theme
 * through the intent. It then runs callback right after the launch call returns.
 */
@file:JvmName("ViewControllerFragmentKt")

package com.belremex.framework.ui.android.base

import android.app.Activity
import android.os.Bundle
import androidx.annotation.StyleRes

/**
 * Opens a [ViewControllerFragment] of type VC in a [SingleFragmentActivity].
 */
inline fun <reified VC : ViewControllerFragment> Activity.startSingleFragmentActivity(
    noinline bundleArgProvider: () -> Bundle = { Bundle() },
    @StyleRes theme: Int? = null,
    requestCode: Int = NO_REQUEST_CODE,
    callback: () -> Unit = {}
) {
    val intent = createIntentForSingleFragmentActivity(
        VC::class.java,
        theme,
        bundleArgProvider
    )

    // With NO_REQUEST_CODE (-1), no result is delivered back, which behaves like startActivity.
    startActivityForResult(intent, requestCode)
    callback()
}

const val NO_REQUEST_CODE = -1
