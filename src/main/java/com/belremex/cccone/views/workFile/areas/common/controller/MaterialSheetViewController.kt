package com.belremex.cccone.views.workFile.areas.common.controller

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.viewControllers.BindingActivityViewController
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.ElasticCoordinatorLayout
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.ISwipeLayoutListener
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.SwipeLayoutEx
import com.belremex.framework.core.android.tools.AnimationUtil
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The material sheet view controller that can be presented with a scrollable set of content.
 * @param TViewModel The type for material sheet view model.
 * @param TBinding The type for binding. It must inherit from ViewDataBinding.
 * @param viewModel The material sheet view model.
 * @param activity The activity that hosts this section view controller.
 * @param parent The parent view controller.
 * @param layoutResId The layout resource.
 */
abstract class MaterialSheetViewController<TViewModel : ViewModel, TBinding: ViewDataBinding>
(viewModel: TViewModel,
 activity: BaseActivity,
 navigator: INavigationController?,
 parent: ActivityViewController<*, *>?,
 @LayoutRes layoutResId: Int)

    : BindingActivityViewController<BaseActivity, TViewModel, TBinding>(activity, navigator, parent, viewModel, layoutResId),
        CoroutineScope, ISwipeLayoutListener {

    /**
     * A flag that indicates if any content has been loaded.
     */
    protected var didLoadContent = false

    /**
     * The coroutine dispatcher's list of jobs.
     */
    private val job: CompletableJob = Job()

    /**
     * The animation duration that will be used for various animations.
     * This uses the system "short" animation duration by default.
     */
    private val duration = AnimationUtil.getShortAnimationDuration(activity)

    /**
     * The coroutine context.
     */
    override val coroutineContext: CoroutineContext
            = this.job + Dispatchers.Main

    /**
     * The binding's view model.
     */
    override val viewModel: TViewModel = viewModel

    /**
     * Configures the views when empty state is ready.
     */
    protected open fun renderEmptyState() {
        // Hiding both views leaves the sheet with no swipe hint and no list;
        // renderContentReadyState makes them visible again.
        this.swipeIndicatorView?.visibility = View.GONE
        this.elasticRecyclerView?.visibility = View.GONE
    }

    /**
     * Configures the views when content ready state is ready.
     */
    protected open fun renderContentReadyState() {
        // Set before any posted work runs, so the flag is already true once content rendering has
        // been requested, even before the views show.
        this.didLoadContent = true
        // Snaps the swipe layout to its start offset without animation, so the list does not
        // visibly slide when it appears.
        this.scrollToElasticContentStartPosition(false)
        val elasticRecyclerView = this.elasticRecyclerView
        if (null != elasticRecyclerView) {
            // Visibility changes and the indicator animation are deferred to the view's message
            // queue, so they run after pending layout work.
            elasticRecyclerView.post {
                elasticRecyclerView.visibility = View.VISIBLE
                this.swipeIndicatorView?.visibility = View.VISIBLE
                // Qualified with the outer class because this lambda is nested inside a post
                // block.
                this@MaterialSheetViewController.animateSwipeIndicator()
            }
        }
    }

    /**
     * A method that is called when the bind lifecycle is started.
     */
    override fun run() {
        // configure the recycler view
        this.configureElasticRecyclerView()
    }

    /**
     * A method that is called when the external data should be reloaded.
     */
    abstract fun shouldReloadContent()

    /**
     * A method that is called when the data should be reloaded.
     */
    abstract fun loadContent()

    /**
     * Plays the swipe indicator animation and hides the indicator when it ends.
     */
    private fun animateSwipeIndicator() {
        // cache the indicator view
        val swipeIndicatorView = this.swipeIndicatorView

        // create the animation and add animation listeners
        val animation = AnimationUtils.loadAnimation(this.context, R.anim.horizontal_shift_slow)

        // create a listener that will alert when the animation has started, ended, etc.
        animation.setAnimationListener(object : Animation.AnimationListener {

            /**
             * Event handler for when the animation is started.
             * @param animation The animation
             */
            override fun onAnimationStart(animation: Animation) {
                // Do nothing
            }

            /**
             * Event handler for when the animation has ended.
             * @param animation The animation
             */
            override fun onAnimationEnd(animation: Animation) {
                // The indicator is shown only for one pass of the animation and then removed from
                // layout.
                swipeIndicatorView?.visibility = View.GONE
            }

            /**
             * Event handler for when the animation has been repeated.
             * @param animation The animation
             */
            override fun onAnimationRepeat(animation: Animation) {
                // Do nothing
            }
        })

        // when the UI is available, start the animation
        this.launch {
            // Launched on this controller's Main-dispatched scope, so the start is skipped if
            // dispose has already cancelled the job.
            swipeIndicatorView?.startAnimation(animation)
        }
    }

    /**
     * Abstract get property. Gets the swipe layout.
     * @returns The swipe layout.
     */
    abstract val swipeLayout: SwipeLayoutEx?

    /**
     * Abstract get property. Gets the elastic coordinator layout binding.
     * @returns The elastic coordinator layout binding.
     */
    abstract val elasticCoordinatorLayout: ElasticCoordinatorLayout?

    /**
     * Abstract get property. Gets the recycler view binding.
     * @returns The recycler view binding.
     */
    abstract val elasticRecyclerView: RecyclerView?

    /**
     * Abstract get property. Gets the recycler adapter.
     * @returns The recycler adapter.
     */
    abstract val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?

    /**
     * Abstract get property. Gets the swipe indicator binding.
     * @returns The swipe indicator binding.
     */
    abstract val swipeIndicatorView: View?

    /**
     * Configures the elastic recycler view.
     */
    protected fun configureElasticRecyclerView() {
        // cache the adapter
        val adapter = this.adapter

        // get the recycler view and configure it with the layout manager and the adapter
        val elasticRecyclerView = this.elasticRecyclerView
        // Without a recycler view, only the swipe listener below is set.
        if (null != elasticRecyclerView) {
            // A vertical, non-reversed list; scrollToEnd relies on the last adapter position being
            // the bottom item.
            elasticRecyclerView.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            elasticRecyclerView.adapter = adapter
        }

        // set the swipe layout listener
        this.swipeLayout?.setListener(this)
    }

    /**
     * Handler for when the swipe layout's touch is ended or canceled.
     */
    override fun onTouchUpOrCancel() {
        // After every release or cancel, the content springs back to its start offset with
        // animation.
        this.scrollToElasticContentStartPosition()
    }

    /**
     * Scrolls the content to the default position.
     * @param animated True if the scroll should be animated, false otherwise.
     */
    protected open fun scrollToElasticContentStartPosition(animated: Boolean = true) {
        // cache the elastic coordinator layout
        val elasticCoordinatorLayout = this.elasticCoordinatorLayout

        // Without an elastic coordinator layout, this method changes nothing.
        if (null != elasticCoordinatorLayout) {
            // the elastic coordinator layout is being used, so we need to slide the swipeLayout
            // but the measurement used to slide the content is in DIP, so convert it to pixels
            var swipeContentStartXOffset = elasticCoordinatorLayout.startXOffset
            // startXOffset is in DIP; for example, 40 dip on a 2.0 density screen gives 80 pixels.
            swipeContentStartXOffset = ScreenUtil.convertDipToPixel(this.context, swipeContentStartXOffset)

            // cache the swipeLayout
            val swipeLayout = elasticCoordinatorLayout.swipeLayout

            // The swipe layout comes from the coordinator, not from the abstract swipeLayout
            // property.
            if (null != swipeLayout) {
                // The translation is negative, so the content moves left by the offset. The
                // animated path uses the short system duration with an accelerating curve, and the
                // immediate path truncates the offset to whole pixels.
                if (animated) {
                    // set the translation X property of the swipeLayout UI element to the result
                    swipeLayout
                            .animate()
                            .translationX(-swipeContentStartXOffset)
                            .setDuration(this.duration.toLong())
                            .setInterpolator(AccelerateInterpolator())
                            .start()
                } else {
                    // translate the elastic layout to the start position
                    swipeLayout.translateTo(-swipeContentStartXOffset.toInt())
                }
            }
        }
    }

    /**
     * Scrolls the recycler view to its last item.
     */
    protected fun scrollToEnd() {
        // scroll to the last element of data entry adapter
        val elasticRecyclerView = this.elasticRecyclerView
        // This fails with an exception if the recycler view has no adapter attached.
        if (null != elasticRecyclerView) {
            // get position of the last element
            val adapter = elasticRecyclerView.adapter!!
            // An empty adapter gives an end position of -1, which is passed to scrollToPosition
            // unchanged.
            val itemsCount = adapter.itemCount
            // For example, 10 items give position 9.
            val endPosition = itemsCount - 1

            // scroll to the view
            elasticRecyclerView.scrollToPosition(endPosition)
        }
    }

    /**
     * The dispose lifecycle method.
     */
    override fun dispose() {
        // cancel coroutines
        this.coroutineContext.cancel()

        // remove adapter binding
        this.elasticRecyclerView?.adapter = null

        // call super to complete disposal
        super.dispose()
    }
}
