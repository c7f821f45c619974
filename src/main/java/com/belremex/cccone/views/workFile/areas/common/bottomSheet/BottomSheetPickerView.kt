/*
 * Hosts a titled list for a bottom sheet and, once given an adapter, scrolls the list to that
 * adapter's selected row. initBottomSheetPickerAdapter tests the adapter against five adapter
 * types in turn; the first match is attached and chooses either a centred scroll or a plain
 * scroll. Both scroll helpers do nothing for -1, meaning no selection.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkfileBottomsheetPickerBinding
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views.GraphicsGroupBottomSheetPickerAdapter
import com.belremex.cccone.views.workFile.areas.jumpstart.loading.BottomSheetJumpstartPoiPickerAdapter

class BottomSheetPickerView : LinearLayout {

    /**
     * Runs before any secondary constructor body, so the title constructor can already use
     * labelType and pickerList.
     */
    private val binding: WorkfileBottomsheetPickerBinding =
        WorkfileBottomsheetPickerBinding.inflate(LayoutInflater.from(context), this, true)

    private val pickerList: RecyclerView = binding.pickerList
    private val labelType: TextView = binding.labelType
    /**
     * Height of one picker row in pixels, used for the centring offset.
     */
    private val bottomSheetItemHeight: Int =
        context.resources.getDimensionPixelSize(R.dimen.bottomSheetItemHeight)
    val recyclerView: RecyclerView = pickerList

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs)

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    )

    /**
     * Only constructor that sets the title and a LinearLayoutManager, which the centred scroll
     * casts to.
     */
    constructor(ctx: Context, @StringRes title: Int) : super(ctx) {
        labelType.setText(title)
        pickerList.layoutManager = LinearLayoutManager(ctx)
    }

    /**
     * An object of none of the five types is ignored and the view is returned unchanged; returning
     * this allows chaining after construction.
     */
    fun initBottomSheetPickerAdapter(adapter: Any): BottomSheetPickerView {
        if (adapter is BottomSheetPickerAdapter) {
            pickerList.adapter = adapter

            // Only this adapter type lets the caller choose centred or plain scrolling.
            if (adapter.openAtCenter) {
                scrollToPositionItemCentered(adapter.selectedPosition)
            } else {
                scrollListToPosition(adapter.selectedPosition)
            }

            return this
        }

        if (adapter is BottomSheetPoiPickerAdapter) {
            pickerList.setAdapter(adapter)

            scrollToPositionItemCentered(adapter.selectedPosition);

            return this
        }

        if (adapter is BottomSheetCategoryPickerAdapter) {
            pickerList.adapter = adapter
            scrollListToPosition(adapter.selectedPosition)
            return this
        }

        if (adapter is BottomSheetJumpstartPoiPickerAdapter) {
            pickerList.adapter = adapter
            scrollToPositionItemCentered(adapter.selectedPosition);
            return this
        }

        if (adapter is GraphicsGroupBottomSheetPickerAdapter) {
            pickerList.adapter = adapter
            scrollToPositionItemCentered(adapter.selectedPosition);
            return this
        }

        return this
    }

    private fun scrollToPositionItemCentered(pos: Int) {
        if (pos == -1)
            return

        // Offset that places the item in the vertical middle of the list
        val viewHeight = pickerList.layoutParams.height
        // Example: a list 600 px tall with 100 px rows gives (600 - 100) / 2 = 250, so the row's
        // top sits 250 px down and the row is centred.
        val offSet = (viewHeight - bottomSheetItemHeight) / 2
        (pickerList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, offSet)
    }

    /**
     * Scrolls just far enough to bring the row into view, with no control over where it lands.
     */
    private fun scrollListToPosition(pos: Int) {
        if (pos == -1)
            return
        pickerList.scrollToPosition(pos)
    }
}
