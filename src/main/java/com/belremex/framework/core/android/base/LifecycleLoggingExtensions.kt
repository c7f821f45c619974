/*
 * Extension functions on a tag string that format results through LifecycleLogging and send them
 * to Tracer.traceDebug.
 */
@file:JvmName("LifecycleLoggingKt")

package com.belremex.framework.core.android.base

import android.content.Intent
import com.belremex.framework.core.common.api.Tracer

fun String.onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    // For a tag "Main", the text reads "Main::onRequestPermissionsResult requestCode=…".
    Tracer.traceDebug("$this::${LifecycleLogging.onRequestPermissionsResultString(requestCode, permissions, grantResults)}")
}

fun String.onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    Tracer.traceDebug("$this::${LifecycleLogging.onActivityResultString(requestCode, resultCode, data)}")
}
