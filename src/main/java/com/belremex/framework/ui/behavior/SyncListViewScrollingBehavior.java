package com.belremex.framework.ui.behavior;

import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A behavior to synchronize the scrolling between two lists.
 *
 * <p>When attached, this behavior listens for scroll events on both lists, but only scroll events
 * of the primary list move the secondary list to the same position.
 */
public final class SyncListViewScrollingBehavior extends BaseBehavior<ListView> implements AbsListView.OnScrollListener {

    /**
     * The follower list; it never drives scrolling, only receives positions from the primary list.
     */
    private final ListView syncListView;

    /**
     * Initializes a new instance of the SyncListViewScrollingBehavior.
     *
     * @param primaryList The list the scroll will synchronize with. This list will drive the scroll.
     * @param secondaryList The list that will follow the scroll of the primary one.
     */
    public SyncListViewScrollingBehavior(ListView primaryList, ListView secondaryList) {
        super(primaryList);
        syncListView = secondaryList;
    }

    /**
     * Both lists get this listener, replacing any listener already set on either of them.
     */
    @Override
    public void attach() {
        attachedObject.setOnScrollListener(this);
        syncListView.setOnScrollListener(this);
    }

    /**
     * Clears the listener on both lists to null, which also drops any listener another component
     * set since attach.
     */
    @Override
    public void detach() {
        attachedObject.setOnScrollListener(null);
        syncListView.setOnScrollListener(null);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // do nothing
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With no laid-out children there is no top offset to copy, so the event is ignored.
        if (view.getChildCount() == 0) {
            return;
        }

        // Scrolls of the secondary list are ignored, otherwise moving it would echo back and the
        // two lists would fight.
        if (view != attachedObject) {
            return;
        }

        // Copies both the first item and its pixel offset; for example item 12 shifted up 30 px
        // gives a top of -30 on the secondary list.
        syncListView.setSelectionFromTop(firstVisibleItem, view.getChildAt(0).getTop());
    }
}
