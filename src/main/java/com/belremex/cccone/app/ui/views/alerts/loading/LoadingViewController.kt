package com.belremex.cccone.app.ui.views.alerts.loading

import android.app.Activity
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.core.android.tools.ContextUtil
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.android.BusyIndicator
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LoadingViewController(activity: Activity, view: LoadingView) : ActivityViewController<Activity, LoadingView>(activity, view) {

    companion object Factory {
        fun create(activity: Activity, title: String?) : LoadingViewController {
            val vc = LoadingViewController(activity, LoadingView(activity))
            vc.setTitle(title)
            return vc
        }
        /**
         * Passing displayLoadingCloud false hides the cloud container, leaving only title and
         * message.
         */
        fun create(activity: Activity, title: String?, message: String?, displayLoadingCloud: Boolean = true) : LoadingViewController {
            val vc = LoadingViewController(activity, LoadingView(activity))
            vc.setTitle(title)
            vc.setMessage(message)
            if (!displayLoadingCloud) {
                vc.hideLoadingCloud()
            }
            return vc
        }
    }

    //region Vars
    private var _busyIndicator: BusyIndicator? = null

    var minimumVisiblityDurationMs : Long = 0
    private var allowBackPress : Boolean = true
    //endregion Vars

    //region Life Cycle
    override fun onPreExecute(): Boolean {
        buildObjectGraph()

        // Registration needs the injected eventBus; fail loudly rather than silently miss events.
        if (eventBus == null) {
            throw RuntimeException("Cannot register eventBus in Loading-VC: dependencies have not been injected.")
        }

        eventBus!!.register(this)

        // Marks pre-execution done so the base controller proceeds to run().
        this.isPreExecuted = true
        return true
    }

    override fun run() {
        val cloudView = view!!.loadingCloudView
        cloudView.setLoadingCirclesColor(ColorResCache.getOrResolve(context, R.color.white))
        // Opaque white tint applied over the cloud image, matching the white loading circles.
        this.view!!.loadingCloudView.cloudImage.setColorFilter(0xFFFFFFFF.toInt())
    }
    //endregion Life Cycle

    //region Modify Content
    override fun setTitle(title: String?) {
        this.view!!.setTitle(title)
    }

    fun hideLoadingCloud() {
        this.view!!.loadingCloudViewContainer.visibility = View.GONE
    }

    fun setMessage(message: String?) {
        this.view!!.setMessage(message)
    }
    //endregion Modify Content

    //region Methods
    /**
     * Show modal loading notification with provided title and optional message
     */
    fun show(title: String?, message: String? = null) {
        setTitle(title)
        setMessage(message)
        this.show()
    }

    /**
     * Show modal loading notification
     */
    fun show() {
        if (!this.isShowing()) {

            // The indicator is created once and reused, so settings changed after the first show()
            // do not reach it.
            if (_busyIndicator == null) {
                _busyIndicator = BusyIndicator(activity)
                // Copied only at creation: call disallowBackPress() and set
                // minimumVisiblityDurationMs before the first show().
                _busyIndicator?.setAllowBackPress(allowBackPress)
                _busyIndicator?.minimumVisiblityDurationMs = minimumVisiblityDurationMs
            }

            // Showing on an activity that is no longer valid is skipped, leaving isShowing() false.
            // The activity is checked: the injected context is only there once the controller has
            // executed, which BusyIndicator.show does.
            if (ContextUtil.isContextValid(activity)){
                _busyIndicator?.show(this)
            }
        }
    }

    /**
     * Async version of hide
     */
    suspend fun hideAsync() {
        // Resumes once the hide completion runs; if nothing was ever shown, it resumes at once.
        suspendCoroutine<Unit> { cont ->
            this.hide {
                cont.resume(Unit)
            }
        }
    }

    fun hide(completion: Action) {
        this.hide(true, completion)
    }

    /**
     * Hide the loading indicator
     */
    @JvmOverloads
    fun hide(animated: Boolean = true, completion: Action? = null) {
        val indicator = _busyIndicator
        // With no indicator yet, the completion still runs immediately so callers waiting on it
        // are never stuck.
        if (indicator == null) completion?.invoke() else _busyIndicator?.hide(animated, completion)
    }

    /**
     * Returns true if busy indicator is visible
     */
    fun isShowing(): Boolean {
        return _busyIndicator?.isShowing ?: false
    }

    /**
     * Disallow back press while loading view is showing
     */
    fun disallowBackPress() {
        allowBackPress = false;
    }
    //endregion Methods
}
