package com.belremex.framework.core.android.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Use to get vital information about the app whether it's in the Started state, or resumed.
 * In addition, we get a convenient method to tell if the app is in the foreground, which is
 * when the app is both started and resumed.
 */
class AppLifecycleObserver : LifecycleObserver {

    /**
     * Atomic flags let isInForeground be read from any thread while lifecycle callbacks write them
     * on the main thread.
     */
    private val appIsStarted = AtomicBoolean(false)
    private val appIsResumed = AtomicBoolean(false)

    val isStarted: Boolean
        get() = appIsStarted.get()
    val isResumed: Boolean
        get() = appIsResumed.get()
    /**
     * Started alone is not enough, because a started but paused app (for example behind a dialog
     * or in split screen) is not counted as foreground.
     */
    val isInForeground: Boolean
        get() = isStarted && isResumed

    /**
     * These callbacks only fire once the observer is registered with a lifecycle; until then every
     * flag stays false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        appIsStarted.set(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        appIsStarted.set(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        appIsResumed.set(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        appIsResumed.set(true)
    }
}
