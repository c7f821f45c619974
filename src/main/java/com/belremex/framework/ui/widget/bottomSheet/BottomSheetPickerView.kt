/*
 * Linear layout hosting a titled picker list. Attaching an adapter scrolls to its selected row,
 * either just into view or, when openAtCenter is set, to the middle of the list. Nothing scrolls
 * when no row is selected.
 */
package com.belremex.framework.ui.widget.bottomSheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belremex.framework.ui.R
import com.belremex.framework.ui.databinding.WorkfileBottomsheetPickerBinding

class BottomSheetPickerView (ctx: Context,
                  attrs: AttributeSet?,
                  defStyleAttr: Int) : LinearLayout(ctx, attrs, defStyleAttr) {

    constructor(ctx:Context): this(ctx, null, 0)
    constructor(ctx:Context, set: AttributeSet?) : this(ctx, set, 0)

    /**
     * Only this constructor installs the LinearLayoutManager that the centering scroll casts to;
     * title is a string resource id.
     */
    constructor(ctx:Context, title:Int) : this(ctx, null, 0) {
        with(binding) {
            labelType.setText(title)
            pickerList.layoutManager = LinearLayoutManager(ctx)
        }
    }

    private val binding: WorkfileBottomsheetPickerBinding = WorkfileBottomsheetPickerBinding.inflate(LayoutInflater.from(ctx), this, true)


    val bottomSheetItemHeight = ctx.resources.getDimensionPixelSize(R.dimen.bottomSheetItemHeight)

    private val pickerList: RecyclerView = binding.pickerList

    /**
     * The method accepts any object but attaches it only if it is a BottomSheetPickerAdapterBase;
     * otherwise the view is returned unchanged.
     */
    fun initBottomSheetPickerAdapter(adapter: Any):BottomSheetPickerView {
        if (adapter is BottomSheetPickerAdapterBase) {
            binding.pickerList.adapter = adapter

            with (adapter) {
                if (openAtCenter) {
                    // selected item should show at center when opened
                    scrollToPositionItemCentered(selectedPosition)
                } else {
                    scrollListToPosition(selectedPosition)
                }
            }
        }

        return this
    }

    private fun scrollToPositionItemCentered(selectedPosition: Int) {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            pickerList.run {

                // set item to middle of the list based on its adapter position and height
                val height = layoutParams.height
                val layout = (layoutManager as LinearLayoutManager)
                // The offset is the distance of the row's top from the list's top: a 600 px list
                // with 100 px rows gives (600 - 100) / 2 = 250, so the row spans 250 to 350,
                // centered. This needs layoutParams.height to be an exact pixel size.
                layout.scrollToPositionWithOffset(selectedPosition, (height - bottomSheetItemHeight)/2)
            }
        }
    }

    private fun scrollListToPosition(selectedPosition: Int) {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            pickerList.run {
               scrollToPosition(selectedPosition)
            }
        }
    }
}
