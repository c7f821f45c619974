package com.belremex.framework.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The class refresh the view data for a single row in a list view
 */
public final class ListViewHelper
{
    /**
     * Refresh a single row in a list view.
     * This method should only be used when you are changing the data of an object, as opposed to creating a new object
     * on subsequent BR.notifyPropertyChanged()'s
     *
     * @param listView - the parent listView
     * @param data - the object that holds the data for the view. This "data" object is stored in the ListView datasource
     */
    public static void refreshListViewDataRow(final AbsListView listView, final Object data) {
        // Only rows on screen are searched. An item that is scrolled off is left alone and picks
        // up its data when its row is next bound.
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = listView.getLastVisiblePosition();

        for (int i = firstListItemPosition; i <= lastListItemPosition; i++)
        {
            // Matching is by reference, so an equal but separate object is never found. This is
            // why the data must be changed in place.
            if (data == listView.getItemAtPosition(i))
            {
                // Child indexes count from the first visible row. For example, with row 10 first
                // on screen, item 12 is child 2.
                final View itemView = listView.getChildAt(i - firstListItemPosition);
                // The returned view is discarded. The adapter must rebind into the convertView it
                // is given for the change to appear.
                listView.getAdapter().getView(i, itemView, listView);
                // Only the first matching row is refreshed, even if the same object appears more
                // than once.
                break;
            }
        }
    }

    /**
     * getViewByPosition
     * 
     * The method retrieve the list item associated with the input position. If the view 
     * object doesn't exist for the position then it is generated and returned.
     *
     * @param pos - the position of the list item in question 
     * @param listView - the list view under question
     * @return the view for the position
     */
    @SuppressWarnings("unchecked")
    public static <T> T getViewByPosition(final int pos, final ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        // The last index is worked out from the child count. For example, first row 10 with 5
        // children gives 14.
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;
 
        if (pos < firstListItemPosition || pos > lastListItemPosition ) {
            // An off-screen position gets a newly built view with no convertView. That view is not
            // attached to the list.
            return (T) listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
            // uses the result.
            return (T) listView.getChildAt(childIndex);
        }
    }
}
