package com.belremex.cccone.views.workFile.areas.repairPlan.swipe;

/**
 * Implemented to make rows toggle bottom view animated
 */
public interface ISwipeableRow {

    /**
     * Animates the foreground layer towards the inline editor's right edge.
     */
    void toggleBottomViewAnimated();

}
