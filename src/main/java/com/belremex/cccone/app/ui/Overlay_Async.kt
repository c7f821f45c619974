/*
 * Suspends until the overlay's dismiss completion Action runs, then resumes the caller; animation
 * defaults to on.
 */
package com.belremex.cccone.app.ui

import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.android.Overlay

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun Overlay.dismissAsync(animated: Boolean = true): Unit = suspendCoroutine { cont ->
    dismiss(animated, Action { cont.resume(Unit) })
}
