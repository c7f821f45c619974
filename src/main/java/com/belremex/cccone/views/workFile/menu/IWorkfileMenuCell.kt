/*
 * Contract for a menu row: bindData fills the row from an item model, and getView returns the view
 * the list shows.
 */
package com.belremex.cccone.views.workFile.menu

import android.view.View
import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem

interface IWorkfileMenuCell {
    fun bindData(itemModel: IWorkfileMenuItem)
    fun getView(): View
}
