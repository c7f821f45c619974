/*
 * Ties a dialog's lifetime to the AppCompatActivity it was created with. A lifecycle observer
 * registered on that activity dismisses the dialog in onDestroy if it is still showing. If the
 * dialog's context is not an AppCompatActivity, no observer is registered and nothing happens.
 */
@file:JvmName("DialogKt")

package com.belremex.framework.ui.android.appDialog

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * When the lifecycle that hosts the Dialog is destroyed (i.e. its activity) it calls dismiss() automatically
 */
fun Dialog.dismissOnDestroy() {
    (context as? AppCompatActivity)?.let { activity ->
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (isShowing) {
                    dismiss()
                }
                // Unregistering runs even when the dialog was already dismissed, so the observer
                // does not stay attached and keep holding the dialog.
                activity.lifecycle.removeObserver(this)
            }
        }
        activity.lifecycle.addObserver(lifecycleObserver)
    }
}
