/*
 * Menu row that only shows the separator layout; it has no item data to bind.
 */
package com.belremex.cccone.views.workFile.menu

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem

class WorkfileMenuSeparatorView(ctx: Context) : FrameLayout(ctx), IWorkfileMenuCell {

    override fun getView() = this

    override fun bindData(itemModel: IWorkfileMenuItem) {
    }

    init {
        // Inflated straight into this frame, so the separator layout is the cell's only content.
        LayoutInflater.from(ctx).inflate(R.layout.workfile_menu_separator, this)
    }

}
