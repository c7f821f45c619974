/*
 * Builds a two-column number picker from two vertical RecyclerViews side by side, each with its
 * own LinearSnapHelper and DualColumnPickerViewAdapter. bind must run first; it creates the
 * columns in order, so child 0 is the first and child 1 the second, which setSelectedValues relies
 * on. User scrolling reports centred values through the listener set in configureList, while
 * setSelectedValues scrolls in code and, after a delay, snaps in snapItemToCenter.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.belremex.cccone.views.workFile.photoViewer.getSnapPosition

class DualColumnPickerView(
    context: Context,
    private val onItem1Selected: (Int) -> Unit,
    private val onItem2Selected: (Int) -> Unit
) : LinearLayout(
    context
) {
    /**
     * Kept so setSelectedValues can map values back to positions; reading them before bind throws.
     */
    private lateinit var items1: List<Int>
    private lateinit var items2: List<Int>

    private lateinit var snapHelper1: SnapHelper
    private lateinit var snapHelper2: SnapHelper

    init {
        orientation = HORIZONTAL
    }

    fun bind(items1: List<Int>, items2: List<Int>) {
        this.items1 = items1
        this.items2 = items2

        // Drops the columns from any earlier bind so a rebind does not stack extra ones.
        removeAllViews()

        // The left column aligns text to the end and the right to the start, so both values meet
        // at the middle.
        snapHelper1 = configureList(items1, TEXT_ALIGNMENT_TEXT_END) { selectedIndex -> onItem1Selected(selectedIndex) }
        snapHelper2 = configureList(items2, TEXT_ALIGNMENT_TEXT_START) { selectedIndex -> onItem2Selected(selectedIndex) }
    }

    /**
     * values[0] is looked up in the first column and values[1] in the second; a missing value
     * gives -1, equal to RecyclerView.NO_POSITION, so that column stays put, as does one already
     * centred on its index.
     */
    fun setSelectedValues(values: List<Int>) {
        val selectedIndex1 = items1.indexOf(values[0])
        val selectedIndex2 = items2.indexOf(values[1])

        val recyclerView1 = getChildAt(0) as RecyclerView
        val recyclerView2 = getChildAt(1) as RecyclerView

        val adapter1 = recyclerView1.adapter as DualColumnPickerViewAdapter<*>
        val adapter2 = recyclerView2.adapter as DualColumnPickerViewAdapter<*>
        if (adapter1.centerIndex != selectedIndex1) {
            scrollToPositionItemCentered(recyclerView1, snapHelper1, selectedIndex1)
        }
        if (adapter2.centerIndex != selectedIndex2) {
            scrollToPositionItemCentered(recyclerView2, snapHelper2, selectedIndex2)
        }
    }

    private fun scrollToPositionItemCentered(recyclerView: RecyclerView, snapHelper: SnapHelper, index: Int) {
        if (index == RecyclerView.NO_POSITION) {
            return
        }

        val layoutManger = recyclerView.layoutManager as LinearLayoutManager

        layoutManger.scrollToPosition(index)

        // Wait for the scrolled-to item to be laid out before snapping it
        recyclerView.postDelayed(object : Runnable {
            override fun run() {
                snapItemToCenter(recyclerView, snapHelper, layoutManger, index)
            }
        }, 100)
    }

    private fun snapItemToCenter(
        recyclerView: RecyclerView,
        snapHelper: SnapHelper,
        layoutManger: LinearLayoutManager,
        index: Int
    ) {
        // If the row is still not laid out after the delay, nothing happens.
        val view = layoutManger.findViewByPosition(index) ?: return

        // The x and y distance to the snap point is applied with scrollBy, which moves at once
        // rather than animating.
        val snapDistances = snapHelper.calculateDistanceToFinalSnap(layoutManger, view)
        if (snapDistances != null && snapDistances.size == 2) {
            recyclerView.scrollBy(snapDistances[0], snapDistances[1])
        }

        // The adapter is refreshed here because this path does not call the selection callbacks.
        val firstVisibleIndex = layoutManger.findFirstVisibleItemPosition()
        val lastVisibleIndex = layoutManger.findLastVisibleItemPosition()
        val centerIndex = snapHelper.getSnapPosition(recyclerView)
        val adapter = recyclerView.adapter as DualColumnPickerViewAdapter<*>
        adapter.onCenterIndexChanged(centerIndex, firstVisibleIndex, lastVisibleIndex)
    }

    private fun configureList(
        items: List<Int>,
        textAlignment: Int,
        onItemSelected: (Int) -> Unit
    ): SnapHelper {
        val helper = LinearSnapHelper()

        val recyclerView = RecyclerView(context)
        val adapter = DualColumnPickerViewAdapter(context, items, recyclerView, textAlignment)
        // Width 0 with weight 1 splits the row equally between the two columns.
        val layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
        val layoutManger = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutParams = layoutParams
        recyclerView.layoutManager = layoutManger
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(TopContentPaddingDecorator())

        addView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // SETTLING is handled as well as IDLE, so a fling reports the snap target when it
            // starts and again when it stops.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE,
                    RecyclerView.SCROLL_STATE_SETTLING -> {

                        val firstVisibleIndex = layoutManger.findFirstVisibleItemPosition()
                        val lastVisibleIndex = layoutManger.findLastVisibleItemPosition()
                        val centerIndex = helper.getSnapPosition(recyclerView)

                        adapter.onCenterIndexChanged(centerIndex, firstVisibleIndex, lastVisibleIndex)
                        // The callback receives the item value at the centre, not its position.
                        onItemSelected(items[centerIndex])
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Do nothing
                    }
                }
            }
        })

        helper.attachToRecyclerView(recyclerView)

        return helper
    }
}
