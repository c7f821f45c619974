/*
 * Adapts a list of items for Android adapter views: subclasses build each row in getView, while
 * row count, item lookup and position-based ids all read the list held here. updateItems swaps the
 * list and notifies observers so attached views redraw, whereas setItems swaps it silently. A
 * selected item is kept apart from the list and mapped back to a position by equality, and dispose
 * runs the onDispose hook until one call succeeds.
 */
package com.belremex.framework.ui.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belremex.framework.core.android.objectModel.IDisposable;
import com.belremex.framework.core.android.tools.ContractUtils;

import java.util.List;

public abstract class ListDataSource<TItem> extends BaseAdapter implements IDisposable {
    /**
     * Static, so every instance shares this one lock object, and getSyncRoot hands out the same
     * object from each of them.
     */
    private static final Object syncRoot = new Object();
    private volatile boolean disposed;
    private List<TItem> items;
    private TItem selectedItem;

    public ListDataSource(List<TItem> items) {
        super();
        this.items = items;
    }

    public Object getSyncRoot() {
        return syncRoot;
    }

    public void updateItems(List<TItem> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    protected final void setItems(List<TItem> items) {
        this.items = items;
    }

    public List<TItem> getItems() {
        return items;
    }

    @Override
    public final TItem getItem(int i) {
        // The list is used as given, so it must be non-null here and in getCount; an out-of-range
        // position throws from the list itself.
        return getItems().get(i);
    }

    public final TItem requireItem(int i) {
        return ContractUtils.requireNotNull(getItem(i));
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids of rows shift whenever items are inserted or removed
        // before them.
        return i;
    }

    @Override
    public final int getCount() {
        return getItems().size();
    }

    public final int getItemCount() {
        return this.getCount();
    }

    public void setSelectedItem(TItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    public TItem getSelectedItem() { return selectedItem; }

    /**
     * get selectedItem index, if in array
     */
    public final int getSelectedItemIndex() {
        if (selectedItem == null) {
            return -1;
        }

        synchronized (syncRoot) {
            for (int i = 0; i < items.size(); i++) {
                // Matches by equals, so the first equal item wins when the list holds duplicates;
                // a null element in the list never matches.
                if (selectedItem.equals(items.get(i))) {
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public abstract View getView(int i, View view, ViewGroup viewGroup);

    protected void onDispose() {

    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }

        // onDispose runs before the flag is set, so if it throws, the source stays undisposed and
        // a later dispose calls it again.
        onDispose();
        disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
