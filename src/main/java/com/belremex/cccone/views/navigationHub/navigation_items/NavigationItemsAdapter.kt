/*
 * Adapts the navigation models for a ListView. Each row becomes a NavigationItemView, and the
 * adapter chooses the permission error text shown when a disabled row is tapped. The delegate is
 * held weakly, so once it has been collected, rows receive null and ignore taps.
 */
package com.belremex.cccone.views.navigationHub.navigation_items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper
import com.belremex.cccone.views.kpi.PermissionsErrorText

import java.lang.ref.WeakReference

class NavigationItemsAdapter(
        context: Context,
        items: ArrayList<out NavigationItemModel>,
        delegate: NavigationItemView.NavigationItemDelegate,
        kpiPermissionsHelper: IKPIPermissionsHelper
        ) : ArrayAdapter<NavigationItemModel>(context, 0, items as List<NavigationItemModel>) {

    private val delegate = WeakReference(delegate)
    private val carwiseErrorText: PermissionsErrorText =
        PermissionsErrorText("Carwise disabled", "Carwise is disabled in your shop profile.")
    private val kpiErrorText: PermissionsErrorText? = kpiPermissionsHelper.noPermissionsMessage()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val item = getItem(position)
        // A new row view is created on every call; convertView is not reused.
        val view = NavigationItemView(context)

        item?.let { model: NavigationItemModel ->
            var errorText: PermissionsErrorText? = null
            if (!model.isEnabled) {
                // Only CARWISE and KPIs get error text. Any other disabled target gets null, which
                // injectModel does not accept.
                errorText = when (item.navigationTarget) {
                    NavigationTarget.CARWISE -> carwiseErrorText
                    NavigationTarget.KPIs -> kpiErrorText
                    else -> null
                }
            }

            view.injectModel(model, delegate.get(), errorText)
        }
        return view
    }
}
