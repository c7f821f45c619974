/*
 * Blank menu row whose pixel height is fixed at construction; binding it does nothing.
 */
package com.belremex.cccone.views.workFile.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem

class WorkfileMenuSpacerView(ctx: Context, val heightPx: Int) : View(ctx), IWorkfileMenuCell {

    init {
        // The width matches the parent and the height is heightPx, so the row is exactly that
        // tall.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
    }

    override fun getView() = this

    override fun bindData(itemModel: IWorkfileMenuItem) {
    }

}
