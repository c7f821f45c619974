package com.belremex.framework.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import com.belremex.framework.core.common.collections.itemAt

/**
 * A base class for building adapters for [ExpandableListView]'s.
 *
 * This class handles the storage of the data that is displayed in the [ExpandableListView]. The
 * data is provided by providing a list of [GroupNode] instances. An entry in the list creates a
 * collapsible item in the list view for the [TGroup] object. Each child object that is in the list
 * within that [GroupNode] will be shown under the collapsible item with the associate header.
 *
 * To create your concrete [ExpandableListDataSource] class you will need to specify the following along
 * as a minimum:
 *  - The `Group` and `Child` data classes
 *  - The [getGroupView] and [getChildView] methods.
 *  - The [getGroupId] and [getChildId] methods.
 *  - The [isChildSelectable] method.
 *
 * @param TGroup The data class for the collapsible "group" objects.
 * @param TChild The data class for the "child" objects shown in the view.
 * @param items The list of data nodes that the adapter will represent in the [ExpandableListView].
  */
abstract class ExpandableListDataSource< TGroup, TChild >
(
    protected val items: List<GroupNode<TGroup, TChild>>
 ) : BaseExpandableListAdapter() {

    /**
     * Return the node for a positional value or `null`
     * @param pos The position
     * @return The node or `null` if the [pos] is out of range.
     */
    private fun nodeAt(pos: Int): GroupNode<TGroup, TChild>? = items.itemAt(pos)

    override fun getGroupCount(): Int = items.size
    /**
     * An out-of-range group position reports zero children rather than throwing.
     */
    override fun getChildrenCount(groupPosition: Int): Int = nodeAt(groupPosition)?.children?.size ?: 0
    override fun getGroup(groupPosition: Int): TGroup? = nodeAt(groupPosition)?.group

    override fun getChild(groupPosition: Int, childPosition: Int): TChild? =
        nodeAt(groupPosition)?.children?.itemAt(childPosition)

    /**
     * Reported as stable, so subclasses must return getGroupId and getChildId values that stay the
     * same for the same data across changes.
     */
    override fun hasStableIds(): Boolean = true

    /** This will return the group for a given child instance
     * @param child The child
     * @return The group or `null`
     */
    fun getGroupForChild(child : TChild) : TGroup? {
        // This is a linear scan that returns the first group whose children contain the child by
        // equals, so duplicates across groups resolve to the earliest group.
        for (node in items) {
            if (node.children.contains(child))
                return node.group
        }

        return null
    }

    /** This will return the index of the group
     * @param group The group
     * @return The index or -1
     */
    fun getIndexForGroup(group : TGroup) : Int {
        for ((i, node) in items.withIndex()) {
            // This compares by identity, not equals, so an equal but distinct group instance gives
            // -1.
            if (node.group === group)
                return i
        }

        return -1;
    }

    /** This creates a [BooleanArray] where each entry in the array represents the expanded state of a group. */
    private fun getGroupExpandedArray(listView: ExpandableListView) : BooleanArray =
        BooleanArray(getGroupCount()){ i -> listView.isGroupExpanded(i) }

    /**
     * Create a [SavedState] record so we can capture data about this list
     * @param listView The [ExpandableListView] that data will be used from.
     */
    fun getSaveState(listView: ExpandableListView): SavedState =
        SavedState(listView.firstVisiblePosition, getGroupExpandedArray(listView).toList())

    abstract override fun getChildId(groupPosition: Int, childPosition: Int): Long

    abstract override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View

    abstract override fun getGroupId(groupPosition: Int): Long

    abstract override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View

    abstract override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean

    /**
     * A small object to capture state data about an [ExpandableListView]
     *
     * @property firstVisiblePosition The first showing position in a list.
     * @property groupExpandedArray The expanded state of each group in the list.
     * @constructor Create a saved state object.
     */
    data class SavedState (
        val firstVisiblePosition : Int,
        val groupExpandedArray : List<Boolean>) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(firstVisiblePosition)

            // The size is written before the entries so createFromParcel knows how many ints to
            // read. The order here must match createFromParcel exactly.
            dest.writeInt(groupExpandedArray.size)
            for(bool in groupExpandedArray)
                // Booleans travel as ints, 1 or 0. Reading treats any nonzero value as true.
                dest.writeInt(if (bool) 1 else 0)
        }

        class Creator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel : Parcel): SavedState {
                val firstVisiblePosition = parcel.readInt()

                val arraySize = parcel.readInt()
                // This reads back in the same order writeToParcel wrote: position, count, then one
                // int per group.
                val groupExpandedArray = ArrayList<Boolean>(arraySize)
                for (i in 0 until arraySize) {
                    groupExpandedArray.add(parcel.readInt() != 0)
                }

                return SavedState(firstVisiblePosition, groupExpandedArray)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR : Parcelable.Creator<SavedState> = Creator()
        }
    }
}
