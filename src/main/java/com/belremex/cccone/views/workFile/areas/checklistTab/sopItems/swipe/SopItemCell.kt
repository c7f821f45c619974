/*
 * Abstract swipeable row for one checklist item: subclasses supply the child views and the swipe
 * actions, and this class binds a ChecklistSopItemModel onto those views and routes taps and full
 * swipes to a Delegate. Data arrives through setDataSource, which runs setup, then clears the
 * name, then binds. Each cell configures its actions once, on its first layout, and applies
 * optional bottom-shadow styling when attached. All instances share one soft reference to the last
 * opened cell, so opening one cell closes the previous one. The closing cell is marked until its
 * next touch-down so that it cannot close the newer cell in turn.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.R
import com.xenione.libs.swipemaker.AbsCoordinatorLayout
import com.xenione.libs.swipemaker.SwipeLayout

import java.lang.ref.SoftReference

abstract class SopItemCell @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbsCoordinatorLayout(ctx, attrs, defStyle) {

    // region Companion object

    companion object {
        /**
         * Shared by every instance; the soft reference lets a detached cell be garbage-collected,
         * in which case get() returns null and the next cell simply becomes the remembered one.
         */
        private var lastSelectedSwipeCell: SoftReference<SopItemCell>? = null
        /**
         * -1 means not yet computed; the first caller's context fixes the value for all later
         * cells.
         */
        private var textContainerRightPadding: Int = -1
        private var bottomShadowPadding: Int = -1

        /**
         * If the remembered cell is this same cell, nothing changes; a different live cell is
         * flagged and closed before the new one is remembered.
         */
        protected fun ensureSingleOpenCell(newCell: SopItemCell) {
            val lastCell = lastSelectedSwipeCell?.get()
            if (lastCell != null) {
                if (lastCell !== newCell) {
                    lastCell.isClosingByOtherCell = true
                    lastCell.closeSwipeActions()
                    lastSelectedSwipeCell = SoftReference(newCell)
                }
            } else {
                lastSelectedSwipeCell = SoftReference(newCell)
            }
        }

        fun getTextContainerRightPadding(context: Context): Int {
            if (textContainerRightPadding == -1) {
                // 32dp converted to whole pixels, e.g. 64 px at a density factor of 2.
                textContainerRightPadding = ScreenUtil.convertDipToPixel(context, 32).toInt()
            }
            return textContainerRightPadding
        }

        fun getBottomShadowPadding(context: Context): Int {
            if (bottomShadowPadding == -1) {
                // 8dp converted to whole pixels, e.g. 16 px at a density factor of 2.
                bottomShadowPadding = ScreenUtil.convertDipToPixel(context, 8).toInt()
            }
            return bottomShadowPadding
        }
    }

    // endregion

    // region Attributes

    protected var swipeLayout: SwipeLayout? = null
    private var didConfigureCellActions = false

    /**
     * True while this cell is being closed because another cell opened; cleared on the next touch
     * on this cell.
     */
    private var isClosingByOtherCell = false

    protected var leftActionInfo: CellActionInfo? = null
    protected var rightActionInfo: CellActionInfo? = null

    protected abstract fun getOverlayView(): View
    protected abstract fun getNameTextView(): TextView
    protected abstract fun getStatusIndicatorView(): View
    protected abstract fun getModifiedByInfoLayout(): LinearLayout
    protected abstract fun getModifiedByTextView(): TextView
    protected abstract fun getDividerView(): View
    protected abstract fun getTextContainer(): LinearLayout
    protected abstract fun getFrameLayout(): FrameLayout
    protected abstract fun isMandatoryImageView(): ImageView
    protected abstract fun getShadowView(): FrameLayout
    protected abstract fun configureCellActions()
    protected abstract fun setup()

    var delegate: Delegate? = null
    var isBottomShadowEnabled = false

    protected var viewModel: ChecklistSopItemModel? = null

    // endregion

    fun getDataSource(): ChecklistSopItemModel? = viewModel

    /**
     * Order matters: setup runs first so the subclass views exist before resetView and bindData
     * touch them.
     */
    fun setDataSource(viewModel: ChecklistSopItemModel) {
        this.viewModel = viewModel
        this.setup()
        this.resetView()
        this.bindData(viewModel)
    }

    // region Initialization

    /**
     * Binds the view model to the view.
     * @param viewModel Data source.
     */
    protected fun bindData(viewModel: ChecklistSopItemModel) {
        getNameTextView().text = viewModel.name
        getStatusIndicatorView().visibility = if (viewModel.isComplete()) View.VISIBLE else View.INVISIBLE
        getModifiedByInfoLayout().visibility = if (viewModel.isModifiedByInfoVisible) View.VISIBLE else View.GONE
        // Only the right padding is replaced, with the shared 32dp value; the other three sides
        // keep their current values.
        getTextContainer().setPadding(
            getTextContainer().paddingLeft,
            getTextContainer().paddingTop,
            getTextContainerRightPadding(context),
            getTextContainer().paddingBottom
        )
        isMandatoryImageView().visibility = if (viewModel.isMandatory) View.VISIBLE else View.GONE
        getModifiedByTextView().text = viewModel.modifiedByDisplayText

        // Only Negative and Positive set an indicator background; any other status leaves whatever
        // background the indicator already had. isBottomShadowEnabled must be set before binding
        // to choose the rounded drawable over the flat color.
        if (viewModel.status == WorkFileSopItemStatusType.Negative) {
            if (isBottomShadowEnabled) {
                getStatusIndicatorView().setBackgroundResource(R.drawable.round_bottom_left_red)
            } else {
                getStatusIndicatorView().setBackgroundColor(
                    ColorResCache.getOrResolve(context, com.belremex.cccone.R.color.indicator_red)
                )
            }
        } else if (viewModel.status == WorkFileSopItemStatusType.Positive) {
            if (isBottomShadowEnabled) {
                getStatusIndicatorView().setBackgroundResource(R.drawable.round_bottom_left_green)
            } else {
                getStatusIndicatorView().setBackgroundColor(
                    ColorResCache.getOrResolve(context, com.belremex.cccone.R.color.secondaryGreen)
                )
            }
        }
    }

    fun setCellActions(leftInfo: CellActionInfo?, rightInfo: CellActionInfo?) {
        this.leftActionInfo = leftInfo
        this.rightActionInfo = rightInfo
    }

    fun setDividerVisibility(visibility: Int) {
        getDividerView().visibility = visibility
    }

    // endregion

    // region Activities & events

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Configure cell actions once
        if (!didConfigureCellActions) {
            // Runs after super.onLayout has positioned the children, and only on the first layout
            // of this instance.
            configureCellActions()
            didConfigureCellActions = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Read at attach time, so the flag must be set before the cell is added to a window to
        // affect this styling.
        if (isBottomShadowEnabled) {
            getShadowView().setBackgroundResource(R.drawable.round_bottom_border_white)
            getFrameLayout().setBackgroundResource(R.drawable.checklist_item_round_bottom_bkgd)
            try {
                val innerLayout = ViewUtil.getInnerLayout(this)
                innerLayout?.let {
                    ViewUtil.adjustLayoutForBottomShadow(it, getBottomShadowPadding(context))
                }
            } catch (ex: Throwable) {
                // A failure here is traced and swallowed so attaching still completes.
                Tracer.traceError(ex, "Failed to adjustLayoutForBottomShadow")
            }
        }
    }

    protected fun ensureSingleOpenView() {
        // A cell being closed because another opened must not close that other cell in turn.
        if (isClosingByOtherCell) {
            return
        }
        ensureSingleOpenCell(this)
        lastSelectedSwipeCell?.let {
            val lastCell = it.get()
            if (lastCell != null && lastCell !== this) {
                lastCell.closeSwipeActions()
            }
        }
        lastSelectedSwipeCell = SoftReference(this)
        // Lets the delegate clear selection state held outside this cell.
        deselectOtherCells()
    }

    // endregion

    // region Public methods

    interface Delegate {
        fun onCellTapped(cell: SopItemCell)
        fun onCellActionTapped(cell: SopItemCell, cellActionInfo: CellActionInfo)
        fun onCellSwipedCompletely(cell: SopItemCell, cellActionInfo: CellActionInfo)
        fun deselectSelectedCells()
    }

    /**
     * Returns the cell to its closed, unhighlighted state.
     */
    fun resetLayout() {
        closeSwipeActions()
        hideOverlay()
    }

    private fun resetView() {
        getNameTextView().text = ""
    }

    fun closeSwipeActions() {
        // Slides the swipe layout back to offset 0; does nothing if no swipe layout has been set.
        swipeLayout?.translateTo(0)
    }

    fun showOverlay() {
        getOverlayView().visibility = View.VISIBLE
    }

    fun hideOverlay() {
        // INVISIBLE, not GONE, so the overlay keeps its space in the layout.
        getOverlayView().visibility = View.INVISIBLE
    }

    private fun deselectOtherCells() {
        delegate?.deselectSelectedCells()
    }

    // endregion

    // region Swipe event handling

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The framework result is returned unchanged, so the checks below only observe events and
        // never change who handles the gesture.
        val res = super.onInterceptTouchEvent(event)

        // Allow parent views to intercept touch events again
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            requestDisallowInterceptTouchEvent(false)
            // A new touch on this cell ends any close that another cell started, so this cell may
            // again open and close others.
            isClosingByOtherCell = false
        }

        if (event.actionMasked == MotionEvent.ACTION_UP) {
            // if the user is tapping then perform that action
            val swipeLayoutRect = Rect()
            swipeLayout?.getHitRect(swipeLayoutRect)

            // Once super has started intercepting a gesture, later events skip this method, so
            // only an up that reaches here inside the bounds counts as a tap.
            if (swipeLayoutRect.contains(event.x.toInt(), event.y.toInt())) {
                performClick()
                delegate?.onCellTapped(this)
            }
        }

        return res
    }

    /**
     * Handles when an info has been swiped in completely.
     *
     * @param cellActionInfo Information that was swiped in.
     */
    protected fun fireOnCellSwipedCompletely(cellActionInfo: CellActionInfo) {
        // Subclasses call this when an action has been swiped fully into view; with no delegate it
        // does nothing.
        delegate?.onCellSwipedCompletely(this, cellActionInfo)
    }

    // endregion
}
