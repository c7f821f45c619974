/*
 * Maps a parts list view type code to a newly inflated row view, using one LayoutInflater built
 * from the context.
 */
package com.belremex.cccone.views.workFile.areas.parts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.ViewTemplateSelector

class PartsItemsTemplateSelector(private val context: Context) : ViewTemplateSelector {

    private val layoutInflator = LayoutInflater.from(context)

    override fun getViewForViewType(viewModelType: Int, parent: ViewGroup?): View {

        // Codes 0, 1 and 2 match PartsViewAdapter.getItemViewType. With attachToRoot false, the
        // parent supplies layout parameters but the view stays unattached.
        return when(viewModelType) {
            0 -> {
                return layoutInflator.inflate(R.layout.parts_header_layout, parent, false)
            }
            1 -> {
                return layoutInflator.inflate(R.layout.parts_footer_layout, parent, false)
            }
            2 -> {
                return layoutInflator.inflate(R.layout.part_line_item_layout, parent, false)
            }
            else -> {
                // Any other code gets an empty FrameLayout instead of an exception.
                return FrameLayout(context)
            }
        }
    }
}
