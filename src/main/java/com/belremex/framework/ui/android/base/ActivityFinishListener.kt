package com.belremex.framework.ui.android.base

/**
 * Notified when the hosting activity finishes after its transition.
 */
interface ActivityFinishListener {

    /**
     * Called after finishAfterTransition has already started the finish.
     */
    fun onActivityFinishing()
}
