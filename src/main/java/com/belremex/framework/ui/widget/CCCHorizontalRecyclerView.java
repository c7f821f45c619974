/*
 * Provides a RecyclerView that lays its items out in one horizontal row, plus a base adapter whose
 * item count comes from a ListDataSource. Adapter subclasses create and bind HorizontalViewHolder
 * instances, and each holder keeps its view and the item it was given.
 */
package com.belremex.framework.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belremex.framework.ui.android.ListDataSource;

/**
 * CCCHorizontalRecyclerView is a RecyclerView with a horizontal linear layout.
 */
public class CCCHorizontalRecyclerView extends RecyclerView {

    public CCCHorizontalRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public CCCHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CCCHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Every constructor calls this; a second call replaces the layout manager with a fresh one,
     * and the false keeps the item order unreversed.
     */
    public void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public static abstract class HorizontalRecyclerViewBaseAdapter
            <VH extends RecyclerView.ViewHolder, T> extends
            RecyclerView.Adapter<HorizontalRecyclerViewBaseAdapter.HorizontalViewHolder<T>>  {

        /**
         * The item starts null and stays null until setItem is called, so readers of getItem must
         * allow for that before the first bind.
         */
        public abstract static class HorizontalViewHolder<T> extends RecyclerView.ViewHolder {
            private View view;
            private T item;

            public HorizontalViewHolder(View view) {
                super(view);
                this.view = view;
            }

            public View getView() {
                return view;
            }

            public void setView(View view) {
                this.view = view;
            }

            public T getItem() {
                return item;
            }

            public void setItem(T item) {
                this.item = item;
            }
        }

        protected ListDataSource<T> dataSource;

        /**
         * The data source is stored as given and read again on each getItemCount call, so the
         * adapter sees its current count.
         */
        public HorizontalRecyclerViewBaseAdapter(ListDataSource<T> dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public abstract HorizontalViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public abstract void onBindViewHolder(HorizontalViewHolder<T> holder, int position);

        @Override
        public int getItemCount() {
            return dataSource.getCount();
        }

        public ListDataSource<T> getDataSource() {
            return dataSource;
        }
    }
}
