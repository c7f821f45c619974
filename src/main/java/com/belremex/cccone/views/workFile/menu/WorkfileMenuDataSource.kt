/*
 * Connects a list of menu item models to an AdapterView and handles clicks on its rows. getView
 * builds a new cell for each position, picks the cell class from the item type, binds the model
 * into it and returns its view. A click runs the item's action, if it has one, and then asks the
 * menu controller to hide the menu. The context is held weakly, so building cells needs it to
 * still exist, while dpToPx falls back to one pixel.
 */
package com.belremex.cccone.views.workFile.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.belremex.cccone.views.workFile.IWorkfileMenuController
import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem
import com.belremex.cccone.views.workFile.viewModels.WorkfileMenuItemType
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.ui.android.ListDataSource
import java.lang.ref.WeakReference

class WorkfileMenuDataSource(models: List<IWorkfileMenuItem>,
                             context: Context,
                             private val menuController: IWorkfileMenuController?
) :
        ListDataSource<IWorkfileMenuItem>(models), AdapterView.OnItemClickListener {

    /**
     * Held weakly so this data source does not keep the context alive; createCellView throws
     * IllegalStateException once the context has been collected.
     */
    private val contextRef = WeakReference(context)


    private fun createCellView(position: Int): View {
        val itemModel = getItems()[position]
        val ctx = checkNotNull(contextRef.get())

        // ChecklistBoolean gets a button cell, and every type not listed, ChecklistComplexEdit
        // included, gets a standard icon-and-label cell.
        val cell: IWorkfileMenuCell = when(itemModel.type){
            WorkfileMenuItemType.Title -> WorkfileMenuTitleView(ctx)
            WorkfileMenuItemType.ChecklistTitle -> WorkfileMenuTitleView(ctx)
            WorkfileMenuItemType.Separator -> WorkfileMenuSeparatorView(ctx)
            // The spacer height comes from the model in dp and is turned into pixels before the
            // view is built.
            WorkfileMenuItemType.Spacer ->
                WorkfileMenuSpacerView(
                    ctx,
                    dpToPx(itemModel.dp)
                )
            WorkfileMenuItemType.ChecklistBoolean -> WorkfileMenuButtonView(ctx)
            else -> WorkfileMenuCellItem(ctx)
        }
        cell.bindData(itemModel)

        return cell.getView()
    }

    /**
     * Returns 1 when the context is gone; toInt truncates the converted value toward zero, so 1.5
     * px becomes 1.
     */
    fun dpToPx(dpQuant: Int): Int {
        return contextRef.get()?.let {
            ScreenUtil.convertDipToPixel(it, dpQuant).toInt()
        } ?: 1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createCellView(position)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = getItems()[position]
        // The safe calls mean a missing item or a missing action goes straight on to hiding the
        // menu.
        item?.action?.let { action ->
            action()
        }
        // Runs after the action, so the menu is hidden even for items without an action; with a
        // null controller nothing is hidden.
        menuController?.hideMenu()
    }

    /**
     * Reports four view types, one for each ViewType constant.
     */
    override fun getViewTypeCount(): Int {
        return ViewType.values().size
    }

    /**
     * Only Title, Separator and Spacer get their own view type; every other item type,
     * ChecklistTitle included, reports Regular.
     */
    private fun WorkfileMenuItemType.toViewType(): ViewType {
        return when(this){
            WorkfileMenuItemType.Title -> ViewType.Title
            WorkfileMenuItemType.Separator -> ViewType.Separator
            WorkfileMenuItemType.Spacer -> ViewType.Spacer
            else -> ViewType.Regular
        }
    }

    private fun viewTypeForPosition(position: Int): ViewType {
        val itemType = getItems()[position].type

        return itemType.toViewType()
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeForPosition(position).value
    }

    /**
     * The value is what getItemViewType returns, so values must stay between zero and the number
     * of constants minus one.
     */
    private enum class ViewType(val value: Int) {
        Regular(0), Title(1), Separator(2), Spacer(3)
    }
}
