/*
 * Finds a click handler by name the first time the host view is clicked, then calls it through
 * reflection on every click. The search walks up the host view's context chain and keeps the first
 * unrestricted context whose class has a public method with that name taking one View. If no
 * context has it, the click throws IllegalStateException.
 */
package com.belremex.framework.ui

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * An implementation of [android.view.View.OnClickListener] that attempts to lazily load a
 * named handler from a parent or ancestor context.
 */
class DeclaredOnClickListener(
        private val mHostView: View,
        private val mMethodName: String
) : View.OnClickListener {
    /**
     * The context where the method was found, used as the receiver for each call.
     */
    private var mResolvedContext: Context? = null
    private var mResolvedMethod: Method? = null

    override fun onClick(v: View) {
        // A lookup that finds nothing throws, so nothing is cached and the next click searches
        // again.
        if (mResolvedMethod == null) {
            resolveMethod(mHostView.context, mMethodName)
        }

        try {
            mResolvedMethod!!.invoke(mResolvedContext, v)
        } catch (e: IllegalAccessException) {
            throw IllegalStateException("Could not execute non-public method for android:onClick", e)
        } catch (e: InvocationTargetException) {
            throw IllegalStateException("Could not execute method for android:onClick", e)
        }

    }

    private fun resolveMethod(methodContext: Context?, name: String) {
        var context = methodContext
        while (context != null) {
            try {
                // Restricted contexts are skipped without checking for the method.
                if (!context.isRestricted) {
                    // getMethod sees only public methods, inherited ones included.
                    mResolvedMethod = context.javaClass.getMethod(mMethodName, View::class.java)
                    mResolvedContext = context
                    return
                }
            } catch (e: NoSuchMethodException) {
                // Failed to find method, keep searching up the hierarchy.
            }

            // For example, if a ContextThemeWrapper lacks the handler, the activity it wraps is
            // checked next.
            if (context is ContextWrapper) {
                context = context.baseContext
            } else {
                // Can't search up the hierarchy, null out and fail.
                context = null
            }
        }

        val id = mHostView.id
        // With no id, the message leaves out the id part; otherwise it names the resource entry.
        val idText = if (id == View.NO_ID) "" else " with id '" + mHostView.context.resources.getResourceEntryName(id) + "'"
        throw IllegalStateException("Could not find method " + mMethodName
                + " (View) in a parent or ancestor Context for android:onClick "
                + "attribute defined on view " + mHostView.javaClass + idText)
    }

    companion object {
        const val NO_ID = -1
    }
}
