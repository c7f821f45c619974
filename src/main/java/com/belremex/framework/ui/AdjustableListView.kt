/*
 * Sizes a ListView to the summed height of all its rows. When an adapter is set, and whenever that
 * adapter reports a change through the registered observer, recalculateHeight groups rows by view
 * type. It measures one sample row per type and writes row heights plus dividers into the layout
 * params. dispose runs the teardown once, releasing the adapter and its observer.
 */
package com.belremex.framework.ui

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListAdapter
import android.widget.ListView
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.common.api.Tracer
import java.util.TreeMap

/**
 * A ListView that views its contents at their natural size, without relying on scrolling.
 */
class AdjustableListView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ListView(ctx, attrs, defStyleAttr), IDisposable {

    private var _isDisposed = false

    private var observedAdapter: ListAdapter? = null

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()

            recalculateHeight()
            this@AdjustableListView.invalidate()
        }
    }

    override fun setAdapter(adapter: ListAdapter?) {
        // The old adapter is unregistered before the new one is set, so only the current adapter
        // holds this observer and a swapped-out adapter cannot change the height.
        observedAdapter?.unregisterDataSetObserver(dataSetObserver)
        observedAdapter = null
        super.setAdapter(adapter)

        if (adapter != null) {
            recalculateHeight()
            invalidate()
            adapter.registerDataSetObserver(dataSetObserver)
            observedAdapter = adapter
        }
    }

    private fun recalculateHeight() {
        val adapter = this.adapter
        val rowCount: Int? = adapter?.count

        // With no adapter or no rows, the current height is kept.
        if (rowCount == null || rowCount == 0) {
            return
        }

        val multiViewTypeInfoMap = getMultiViewTypeInfoMap(adapter, rowCount)

        var totalHeight = 0
        multiViewTypeInfoMap
                .keys
                .forEach { viewType ->
                    val info = multiViewTypeInfoMap.getValue(viewType)
                    totalHeight += (getHeightForItemViewAtPosition(info.position) * info.count)
                }

        val params: ViewGroup.LayoutParams = this.layoutParams
                ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // For example, five rows of types 0,1,0,0,1 give {0: position 3, count 3; 1: position 4,
        // count 2}. The height is then 3*h(3) + 2*h(4) + 4*dividerHeight.
        params.height = totalHeight + (dividerHeight * (rowCount - 1))
        this.layoutParams = params
    }

    /**
     * Calculates the height of the view of the item at the given position.
     */
    private fun getHeightForItemViewAtPosition(position: Int): Int {

        val view = this.adapter.getView(position, null, this)
        // Zero specs mean UNSPECIFIED, so the row reports its natural height. A fresh row view is
        // built on each call, with no recycled view passed in.
        view.measure(0, 0)
        return view.measuredHeight
    }

    /**
     * Returns a map of MultiViewTypeInfo objects.
     */
    private fun getMultiViewTypeInfoMap(listAdapter: ListAdapter, itemCount: Int): Map<Int, MultiViewTypeInfo> {
        val result: MutableMap<Int, MultiViewTypeInfo> = TreeMap()

        // Initialize the map.
        for (i in 0 until itemCount) {

            val viewType = listAdapter.getItemViewType(i)

            // Look for a previously added item type.
            if (result.containsKey(viewType)) {
                val info = result.getValue(viewType)
                // position ends on the last row of that type, and that row is the one measured.
                info.count++
                info.position = i
            } else {
                result[viewType] = MultiViewTypeInfo(i, 1)
            }
        }

        return result
    }

    override fun isDisposed(): Boolean {
        return _isDisposed
    }

    override fun dispose() {
        if (_isDisposed) {
            return
        }

        _isDisposed = true
        onDispose()
    }

    fun onDispose() {

        adapter?.let {
            // Dispose the adapter.
            if (it is IDisposable) {
                it.dispose()
            }

            // Set the data set as invalidated.
            if (it is BaseAdapter) {
                it.notifyDataSetInvalidated()
            }

            // This is cleared before the adapter is removed, so the setAdapter(null) below finds
            // no observer to unregister again.
            observedAdapter = null
            try {
                // Remove the data set observer.
                it.unregisterDataSetObserver(dataSetObserver)
            } catch (e: Exception) {
                // Unregistering an observer that the adapter no longer holds can throw. The error
                // is logged and teardown continues.
                Tracer.traceError(e, "failed to unregisterDataSetObserver")
            }

            // Remove the adapter.
            adapter = null
        }

        // Remove the on item click listener.
        onItemClickListener = null
    }
}
