/*
 * Builds the Intent that starts SingleFragmentActivity. It packs the theme, the fragment class and
 * the argument bundle under the keys that activity reads in onCreate.
 */
@file:JvmName("SingleFragmentActivityKt")

package com.belremex.framework.ui.android.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StyleRes

/**
 * These literals must match the ones SingleFragmentActivity reads.
 */
private const val KEY_THEME = "key-view-controller-fragment-theme"
private const val KEY_CLASS = "key-view-controller-fragment-class"
private const val KEY_ARGS = "key-view-controller-fragment-args"

fun <T : ViewControllerFragment> Context.createIntentForSingleFragmentActivity(
    viewControllerFragmentClass: Class<T>,
    @StyleRes theme: Int? = null,
    argProvider: () -> Bundle = { Bundle() }
): Intent {

    // A null theme is stored as a null Serializable extra, so the activity skips setTheme.
    // CLEAR_TOP finishes activities above an existing instance in the task.
    return Intent(this, SingleFragmentActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra(KEY_THEME, theme)
        .putExtra(KEY_CLASS, viewControllerFragmentClass)
        .putExtra(KEY_ARGS, argProvider())
}
