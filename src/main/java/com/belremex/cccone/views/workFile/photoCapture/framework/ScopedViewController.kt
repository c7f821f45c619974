/*
 * Gives activity view controllers two coroutine scopes: one on the main dispatcher, used by
 * launchUI for UI work, and one on the default dispatcher, used by async for background results.
 * Both scopes are cancelled on disposal. Each scope gets a plain Job from CoroutineScope, so a
 * child that fails cancels its whole scope.
 */
package com.belremex.cccone.views.workFile.photoCapture.framework

import android.app.Activity
import android.view.View

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A view controller that is attached to an activity and provides scoped extensions to enable
 * invoking or launching coroutines within the controller.
 */
abstract class ScopedViewController<A : Activity, V : View>(
    activity: A,
    view: V,
    parent: ActivityViewController<*, *>?
) : ActivityViewController<A, V>(activity, view, parent)
{
    val mainScope = CoroutineScope(Dispatchers.Main)

    protected val asyncScope = CoroutineScope(Dispatchers.Default)

    protected val defaultContext: CoroutineContext
        get() = Dispatchers.Default

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = mainScope.launch {
        block()
    }

    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T>
    {
        return asyncScope.async {
            block()
        }
    }

    override fun onDispose()
    {
        // Neither scope is recreated after cancellation, so a launchUI or async call after
        // onDispose returns a job that is already cancelled.
        asyncScope.coroutineContext.cancel();
        mainScope.coroutineContext.cancel()

        super.onDispose()
    }
}
