/*
 * Shows three photo pages in a ViewPager: index 0 is left, 1 is center and 2 is right. render
 * stores the model, draws each non-null item into its page and moves the pager to any active item.
 * After an animated scroll, it runs the completion once the pager goes idle. reset makes the view
 * visible, jumps to a page without animation and clears every page. Each pager child is cast to
 * FastPhotoImageLayout, so those children must exist before render, reset or setImageLayoutParams
 * runs.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

class FastPhotoTransitionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var _state: FastPhotoTransitionModel? = null
    /**
     * Gives callers a new model instance on each read, or null before the first render.
     */
    val state get() = _state?.copy()

    internal val viewPager: ViewPager

    init {
        viewPager = FastPhotoViewPager(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        addView(viewPager)

        viewPager.adapter = FastPhotoAdapter()
        // Swaps in a scroller built on a LinearInterpolator; if reflection fails, the pager keeps
        // its default scroller.
        viewPager.setViewPageScroller(
            ViewPageScroller(
                context,
                LinearInterpolator()
            )
        )
    }

    /**
     * The default index 1 is the center page.
     */
    fun reset(currentIndex: Int = 1) {
        alpha = 1F
        visibility = View.VISIBLE
        viewPager.setCurrentItem(currentIndex, false)

        (0 until viewPager.childCount).forEach { index ->
            val child = viewPager.getChildAt(index) as FastPhotoImageLayout
            child.clear()
        }
    }

    fun render(
        model: FastPhotoTransitionModel,
        completion: (() -> Unit)? = null,
        onError: ((throwable: Throwable) -> Unit)? = null
    ) {
        // The model is stored before any page renders, so state reflects it even if a page render
        // fails.
        _state = model
        model.leftItem?.let { renderItemAtIndex(it, 0, completion, onError) }
        model.centerItem?.let { renderItemAtIndex(it, 1, completion, onError) }
        model.rightItem?.let { renderItemAtIndex(it, 2, completion, onError) }
    }

    private fun renderItemAtIndex(
        item: FastPhotoTransitionItemModel,
        index: Int,
        completion: (() -> Unit)?,
        onError: ((throwable: Throwable) -> Unit)? = null
    ) {
        val targetView = viewPager.getChildAt(index) as FastPhotoImageLayout
        targetView.render(item, onError)

        // Only an active item moves the pager. For example, if the pager is on 1 and rightItem is
        // active and animated, a listener is attached and the pager smooth-scrolls to 2, and
        // completion runs when it goes idle. If the pager is already on the page, completion runs
        // at once. A non-animated item never triggers completion.
        if (item.isActive) {
            if (item.animate && viewPager.currentItem != index) {
                attachPageListener(completion)
            } else if (item.animate) {
                completion?.invoke()
            }
            viewPager.setCurrentItem(index, item.animate)
        }
    }

    private fun attachPageListener(completion: (() -> Unit)? = null) {
        val changeListener = object : BasicPageChangedListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    completion?.invoke()
                    // Removal is posted to the next animation frame so the listener list is not
                    // changed while the pager is still dispatching this callback.
                    ViewCompat.postOnAnimation(viewPager) {
                        viewPager.removeOnPageChangeListener(this)
                    }
                }
            }
        }
        viewPager.addOnPageChangeListener(changeListener)
    }

    /**
     * Copies only width and height onto each current page's image view, keeping the rest of its
     * layout params.
     */
    fun setImageLayoutParams(params: ViewGroup.LayoutParams) {
        for (index in 0 until viewPager.childCount) {
            val layout = viewPager.getChildAt(index) as FastPhotoImageLayout
            val layoutParams = layout.imageView.layoutParams.apply {
                width = params.width
                height = params.height
            }
            layout.imageView.layoutParams = layoutParams
        }
    }
}
