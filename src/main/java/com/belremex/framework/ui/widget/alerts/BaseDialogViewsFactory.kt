/*
 * Holds the factory's context weakly and exposes it only while ContextUtil judges it valid.
 * getContext returns null once the context is collected or invalid, and requireContext and
 * isContextValid both build on getContext.
 */
package com.belremex.framework.ui.widget.alerts

import android.content.Context

import com.belremex.framework.core.android.tools.ContextUtil

import java.lang.ref.WeakReference

abstract class BaseDialogViewsFactory(ctx: Context) : IDialogViewsFactory {

    private var contextRef: WeakReference<Context> = WeakReference(ctx)

    override fun getContext(): Context? {
        return contextRef.get()?.let { if (ContextUtil.isContextValid(it)) it else null } 
    }

    override fun setContext(ctx: Context?) {
        contextRef = WeakReference(ctx)
    }

    override fun requireContext(): Context {
        return requireNotNull(getContext())
    }

    override fun isContextValid(): Boolean {
        return getContext() != null
    }
}
