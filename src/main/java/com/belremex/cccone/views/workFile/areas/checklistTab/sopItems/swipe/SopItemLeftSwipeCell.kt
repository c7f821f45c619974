/*
 * A checklist item row whose only action sits on the left and is revealed by dragging the row to
 * the right. doInitialViewsLocation wires the button's tap to the delegate. When a left action
 * exists, it anchors the foreground layout at the button's right edge, 0 and the cell's right edge
 * and listens for its movement; without one it pins the layout at 0. onTranslateChange slides the
 * button out with the drag and reports a full swipe, while setup and configureCellActions resolve
 * and apply the button's text, colour and optional rounded-bottom background.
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
import com.belremex.cccone.databinding.WorkFileChecklistSopitemLeftListViewItemBinding
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.core.android.tools.ViewUtil

class SopItemLeftSwipeCell @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SopItemCell(ctx, attrs, defStyle) {

    private val overlayBinding: ChecklistCellOverlayViewBinding =
        ChecklistCellOverlayViewBinding.inflate(LayoutInflater.from(ctx), this, true)

    private val binding: WorkFileChecklistSopitemLeftListViewItemBinding =
        WorkFileChecklistSopitemLeftListViewItemBinding.inflate(LayoutInflater.from(ctx), this, true)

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

    private val actionView: Button
        get() = binding.action

    init {
        setup()
    }

    /**
     * Every tap reports the left action; nothing happens without a delegate or a left action info.
     */
    private val onClickListener: View.OnClickListener = OnClickListener { v ->
        val d = delegate
        val leftActionInfo = leftActionInfo
        if (d != null && leftActionInfo != null) {
            d.onCellActionTapped(this@SopItemLeftSwipeCell, leftActionInfo)
        }
    }

    var leftCellBackgroundColor: Int = -0x1

    var homeRoundingRadiusPx = -1

    override fun doInitialViewsLocation() {
        // The stored swipeLayout short-circuits later calls, so the click listener is attached a
        // single time.
        if (swipeLayout != null) {
            return
        }

        val foregroundView = binding.foregroundView
        actionView.setOnClickListener(onClickListener)

        if (leftActionInfo != null) {
            foregroundView.setOnTranslateChangeListener(this)
            foregroundView.anchor(actionView.getRight(), 0, getRight())
        } else {
            // Two zero anchors leave the layout no other rest point, and no translate listener is
            // registered.
            foregroundView.anchor(0, 0)
        }

        swipeLayout = foregroundView
    }

    override fun onTranslateChange(globalPercent: Float, index: Int, relativePercent: Float) {
        ensureSingleOpenView()
        // Only an exact 1 with a left action fires the callback; a value of 1 without one falls
        // through to the next branch. At 0.1 or below the button keeps its last translation.
        if (globalPercent == 1f && leftActionInfo != null) {
            fireOnCellSwipedCompletely(leftActionInfo!!)
        } else if (globalPercent > .1) {
            // The holder copies the button's background so the uncovered area matches it.
            val backgroundColorHolder = actionView.getParent() as ViewGroup
            backgroundColorHolder.setBackground(actionView.background)
            actionView.invalidate()
            // At 0.5, with a shadow 1000 wide and a button 250 wide, x is 2 and the button moves
            // (2 - 1) * 250 = 250 px; at 0.25, x is 1 and it sits at 0.
            val x = (globalPercent * getShadowView().width / actionView.width)
            actionView.setTranslationX((x - 1f) * actionView.width)
        }
    }

    /**
     * The colour keeps its last value when leftActionInfo is null; configureCellActions uses both
     * values set here.
     */
    override fun setup() {
        homeRoundingRadiusPx = context.resources.getDimensionPixelSize(R.dimen.homeRoundingRadius)

        val leftActionInfo = leftActionInfo
        if (leftActionInfo != null) {
            leftCellBackgroundColor = ColorResCache.getOrResolve(context, leftActionInfo!!.backgroundColor)
        }
    }

    override fun configureCellActions() {
        val leftActionInfo = leftActionInfo
        val actionView = actionView

        // With a bottom shadow the button gets a rounded-bottom shape in the resolved colour;
        // otherwise it gets a flat fill.
        if (leftActionInfo != null && actionView != null) {
            // Set the text and background color.
            actionView.setText(leftActionInfo.name)
            if (isBottomShadowEnabled) {
                actionView.setBackground(
                    ViewUtil.createRoundBottomShape(
                        homeRoundingRadiusPx,
                        leftCellBackgroundColor
                    )
                )
            } else {
                actionView.setBackgroundColor(leftCellBackgroundColor)
            }
        }
    }
}
