/*
 * Base for list rows whose foreground SwipeLayout slides aside to show an inline editor, while
 * only the most recently touched row stays registered as open. Subclasses supply the views through
 * the abstract getters. doInitialViewsLocation wires this row as the translate listener and a
 * click handler, then anchors the swipe layout. A click or translate change calls
 * ensureSingleOpenView, which slides the previously registered row back to 0 and records this one
 * in the static lastSelectedRow shared by every subclass instance. isClosingByOtherRow stops a row
 * being closed from re-registering, until its next ACTION_DOWN.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belremex.cccone.views.workFile.areas.repairPlan.IRepairPlanCell;
import com.belremex.cccone.views.workFile.areas.repairPlan.RepairPlanItemInlineEditorView;
import com.belremex.cccone.views.workFile.areas.repairPlan.RepairPlanStatusIndicatorListViewItem;
import com.xenione.libs.swipemaker.AbsCoordinatorLayout;
import com.xenione.libs.swipemaker.SwipeLayout;

import java.lang.ref.SoftReference;

/**
 * Base repair plan cell.
 */
public abstract class SwipeableRepairPlanCellBase extends AbsCoordinatorLayout implements ISwipeableRow {

    /**
     * Read only in doInitialViewsLocation, so it must be set before that runs. When false, the
     * swipe layout is anchored only at 0.
     */
    private boolean isBackgroundViewSupported = true;

    /**
     * True while this row is being closed because another row was opened; cleared on the next
     * touch on this row.
     */
    private boolean isClosingByOtherRow;

    public SwipeableRepairPlanCellBase(Context context) {
        super(context);
    }

    public SwipeableRepairPlanCellBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeableRepairPlanCellBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwipeableRepairPlanCellBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void doInitialViewsLocation() {
        // Routes translate changes to onTranslateChange below.
        getSwipeLayout().setOnTranslateChangeListener(this);
        // A tap closes whichever row was open before and slides this row to the inline editor's
        // right edge.
        getSwipeLayout().setOnClickListener(v -> {
            ensureSingleOpenView();
            getSwipeLayout().translateTo(getInlineEditorView().getRight());
        });

        // Anchors come from the laid-out views. For example, an editor right edge of 200 and a row
        // right edge of 1080 give anchors 200, 0 and 1080.
        if (isBackgroundViewSupported) {
            getSwipeLayout().anchor(getInlineEditorView().getRight(), 0, getRight());
        } else {
            getSwipeLayout().anchor(0, 0);
        }
    }

    @Override
    public void onTranslateChange(float progress, int direction, float translation) {
        // Without this guard, a row being closed would call ensureSingleOpenView, register itself
        // again and could slide the newly opened row back to 0.
        if (isClosingByOtherRow) {
            return;
        }
        ensureSingleOpenView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a fresh touch on this row lets it register as the open row again after another row
        // closed it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            isClosingByOtherRow = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void toggleBottomViewAnimated() {
        // Moves to the same position as a tap, but does not itself close the previously open row.
        getSwipeLayout().translateTo(getInlineEditorView().getRight());
    }

    public void setBackgroundViewSupported(boolean backgroundViewSupported) {
        isBackgroundViewSupported = backgroundViewSupported;
    }

    /**
     * We currently only support single open views
     */
    private static SoftReference<SwipeableRepairPlanCellBase> lastSelectedRow;

    /**
     * Slides the recorded row back to 0 when it is a different row, then records this one. The
     * reference is soft and get() may return null, and that case is skipped. Repeated calls from
     * the same row change nothing but the reference.
     */
    private void ensureSingleOpenView() {
        if (lastSelectedRow != null) {
            SwipeableRepairPlanCellBase row = lastSelectedRow.get();
            if (row != null && row != this) {
                row.isClosingByOtherRow = true;
                row.getSwipeLayout().translateTo(0);
            }
        }
        lastSelectedRow = new SoftReference<>(this);
    }

    /**
     * @return repair plan item cell
     */
    public abstract IRepairPlanCell getRepairPlanCell();

    /**
     * @return status indicator view
     */
    public abstract RepairPlanStatusIndicatorListViewItem getIndicatorView();

    /**
     * @return divider bottom view
     */
    public abstract View getDividerView();

    /**
     * @return swipe layout
     */
    public abstract SwipeLayout getSwipeLayout();

    /**
     * @return repair plan inline editor view.
     */
    public abstract RepairPlanItemInlineEditorView getInlineEditorView();
}
