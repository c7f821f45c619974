package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe;

import java.util.Objects;

/**
 * Describes a single action item that can be taken on a cell.
 */
public final class CellActionInfo {
    public final int backgroundColor;
    public final String name;
    public final CellActionSide side;

    /**
     * Constructor.
     * @param side - side whence action arises.
     * @param name - name of action.
     * @param color - color of cell for action.
     */
    public CellActionInfo(CellActionSide side, String name, int color) {
        this.name = name;
        this.backgroundColor = color;
        this.side = side;
    }

    @Override
    public String toString() {
        return "{side=" + side.name() + ", name=" + name + ", color=" + backgroundColor + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CellActionInfo that = (CellActionInfo) o;

        // name must not be null, or equals throws NullPointerException.
        return (backgroundColor == that.backgroundColor) &&
            name.equals(that.name) &&
            (side == that.side);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, backgroundColor, side);
    }
}
