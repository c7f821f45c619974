/*
 * A checklist item row that rests in the middle and can be dragged either way to reveal a left or
 * a right action button. doInitialViewsLocation stores the foreground layout as swipeLayout and
 * subscribes to its translation callbacks. onTranslateChange then re-anchors that layout to the
 * button sizes, shows the button on the side being revealed, slides it with the drag and reports a
 * full swipe to either end. setup resolves the corner radius and action colours that
 * configureCellActions paints on the buttons, and taps on either button go to the delegate.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belremex.cccone.R
import com.belremex.cccone.databinding.ChecklistCellOverlayViewBinding
import com.belremex.cccone.databinding.WorkFileChecklistSopitemLeftRightListViewItemBinding
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.core.android.tools.ViewUtil

/**
 * Left/right cell implementation that is at rest between two actions on the left and right of the cell.
 */
class SopItemLeftRightSwipeCell @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SopItemCell(ctx, attrs, defStyle) {

    /**
     * Inflated and attached before the item layout, so the overlay is the earlier child of this
     * cell.
     */
    private val overlayBinding: ChecklistCellOverlayViewBinding =
        ChecklistCellOverlayViewBinding.inflate(LayoutInflater.from(ctx), this, true)

    private val binding: WorkFileChecklistSopitemLeftRightListViewItemBinding =
        WorkFileChecklistSopitemLeftRightListViewItemBinding.inflate(
            LayoutInflater.from(ctx),
            this,
            true
        )

    override fun getOverlayView(): View
        = overlayBinding.overlayView

    override fun getNameTextView(): TextView
        = binding.nameLabel

    override fun getStatusIndicatorView(): View
        = binding.statusIndicatorView

    override fun getModifiedByTextView(): TextView
        = binding.modifiedByLabel

    override fun getModifiedByInfoLayout(): LinearLayout
        = binding.modifiedByInfoContainer

    override fun isMandatoryImageView(): ImageView
        = binding.isMandatoryImageview

    override fun getDividerView(): View
        = binding.divider

    override fun getFrameLayout(): FrameLayout
        = binding.frame

    override fun getTextContainer(): LinearLayout
        = binding.textContainer

    override fun getShadowView(): FrameLayout
        = binding.dropShadow

    private val leftActionView: Button?
        get() = binding.leftAction

    private val rightActionView: Button?
        get() = binding.rightAction

    init {
        setup()
    }

    /**
     * Both action buttons share this listener, and any view other than the left button counts as
     * the right one. Nothing is reported unless a delegate and both action infos are present, even
     * though only one of the infos is passed on.
     */
    private val onClickListener: View.OnClickListener = OnClickListener { v ->
        val d = delegate
        val leftActionInfo = leftActionInfo
        val rightActionInfo = rightActionInfo
        if (d != null && leftActionInfo != null && rightActionInfo != null) {
            d.onCellActionTapped(this@SopItemLeftRightSwipeCell, if (v !== leftActionView) rightActionInfo else leftActionInfo)
        }
    }

    private var rightCellBackgroundColor: Int = -0x1

    private var leftCellBackgroundColor: Int = -0x1

    internal var homeRoundingRadiusPx = -1

    override fun doInitialViewsLocation() {
        // Runs once per cell: after the foreground layout is stored in swipeLayout, later calls
        // change nothing.
        if (swipeLayout != null) {
            return
        }

        val foregroundView = binding.foregroundView
        foregroundView.setOnTranslateChangeListener(this)

        // Start off anchored to the middle.
        foregroundView.anchor(-width, 0, right)
        swipeLayout = foregroundView
    }

    /**
     * globalPercent is the drag position across the anchors: exactly 1 completes the left action,
     * exactly 0 the right one, and above 0.5 the left button is the one shown. Returns early until
     * the swipe layout, both buttons and both infos exist.
     */
    override fun onTranslateChange(globalPercent: Float, index: Int, relativePercent: Float) {
        ensureSingleOpenView()
        val swipeLayout = this.swipeLayout
        val leftActionView = leftActionView
        val rightActionView = rightActionView
        val leftActionInfo = leftActionInfo
        val rightActionInfo = rightActionInfo

        if (swipeLayout == null || leftActionView == null || rightActionView == null || leftActionInfo == null || rightActionInfo == null) {
            return
        }

        // Change the anchor points now that we know where the right corner of the left action view is located at this point.
        swipeLayout.anchor(-width, -rightActionView.width, 0, leftActionView.right, right)
        // The anchors just set give five rest points. For example, width 1000, a right button 240
        // wide, a left button whose right edge is at 240 and a cell right edge at 1000 give -1000,
        // -240, 0, 240, 1000. The exact ends fire the full-swipe callback instead of moving any
        // button.
        if (globalPercent == 1f || globalPercent == 0f) {

            // Fully left or fully right.
            fireOnCellSwipedCompletely(if (globalPercent == 1f) leftActionInfo else rightActionInfo)
            return
        }

        // Show the left and right action views
        leftActionView.setVisibility(View.VISIBLE)
        // Both buttons are made visible on every callback because the branch below then hides
        // whichever side is not being revealed.
        rightActionView.setVisibility(View.VISIBLE)

        // Wire up the right and left actions as needed for this dragging instance.
        leftActionView.setOnClickListener(onClickListener)
        // Listeners are reattached on each drag update.
        rightActionView.setOnClickListener(onClickListener)

        if (globalPercent > .5f) { // Show the left view and hide the right view.
            leftActionView.bringToFront()
            rightActionView.setVisibility(View.GONE)

            // The holder takes the left button's own background so the revealed strip matches it.
            val backgroundColorHolder = leftActionView.getParent() as ViewGroup
            backgroundColorHolder.setBackground(leftActionView.background)
            // This maps 0.5..1 onto the shadow width in units of button width. At 0.75, with a
            // shadow 1000 wide and a button 250 wide, the factor is 2 and translationX becomes (2
            // - 1) * 250 = 250. At 0.5 it is -250, one button width to the left.
            val translationX =
                (globalPercent - .5f) / .5f * getShadowView().width.toFloat() / leftActionView.width.toFloat()
            leftActionView.setTranslationX((translationX - 1f) * leftActionView.width)
        } else {
            rightActionView.bringToFront()
            leftActionView.setVisibility(View.GONE)

            // Refresh the background color of the holder.
            if (isBottomShadowEnabled) {
                // With a bottom shadow the holder gets a fresh rounded-bottom shape in the right
                // colour instead of copying the button background.
                val backgroundColorHolder = rightActionView.getParent() as ViewGroup
                backgroundColorHolder.setBackground(
                    ViewUtil.createRoundBottomShape(
                        homeRoundingRadiusPx,
                        rightCellBackgroundColor
                    )
                )
            } else {
                val r = rightActionView.getParent() as ViewGroup
                r.setBackground(rightActionView.background)
            }

            // The offset is globalPercent / 0.5 times the shadow width, so at 0.25 with a shadow
            // 1000 wide the right button moves 500 px.
            rightActionView.setTranslationX(.5f.let { globalPercent / it } * getShadowView().width)
        }
    }

    /**
     * Loads the corner radius and resolves each action's colour through ColorResCache; a missing
     * action info leaves that colour unchanged. configureCellActions reads these values when it
     * paints the buttons.
     */
    override fun setup() {
        homeRoundingRadiusPx = context.resources.getDimensionPixelSize(R.dimen.homeRoundingRadius)

        val rightActionInfo = this.rightActionInfo
        if (rightActionInfo != null) {
            rightCellBackgroundColor = ColorResCache.getOrResolve(context, rightActionInfo.backgroundColor)
        }

        val leftActionInfo = this.leftActionInfo
        if (leftActionInfo != null) {
            leftCellBackgroundColor = ColorResCache.getOrResolve(context, leftActionInfo!!.backgroundColor)
        }
    }

    /**
     * Each side is filled in independently, and a side with no action info or no button is left as
     * it is. With a bottom shadow the button gets a rounded-bottom shape, otherwise a flat colour.
     */
    override fun configureCellActions() {
        val rightActionInfo = rightActionInfo
        val rightActionView = rightActionView

        if (rightActionInfo != null && rightActionView != null) {

            // Set the text and background color.
            rightActionView.setText(rightActionInfo.name)
            if (isBottomShadowEnabled) {
                rightActionView.setBackground(
                    ViewUtil.createRoundBottomShape(
                        homeRoundingRadiusPx,
                        rightCellBackgroundColor
                    )
                )
            } else {
                rightActionView.setBackgroundColor(rightCellBackgroundColor)
            }
        }

        val leftActionInfo = this.leftActionInfo
        val leftActionView = leftActionView

        if (leftActionInfo != null && leftActionView != null) {

            // Set the text and background color.
            leftActionView.setText(leftActionInfo!!.name)
            if (isBottomShadowEnabled) {
                leftActionView.setBackground(
                    ViewUtil.createRoundBottomShape(
                        homeRoundingRadiusPx,
                        leftCellBackgroundColor
                    )
                )
            } else {
                leftActionView.setBackgroundColor(leftCellBackgroundColor)
            }
        }
    }
}
