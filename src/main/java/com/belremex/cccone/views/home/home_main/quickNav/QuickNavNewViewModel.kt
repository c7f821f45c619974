/*
 * Builds the quick-nav row and handles taps on its items. configureButtons clears the content
 * layout, creates one QuickNavItemView per factory model, pairs each with the edit item that has
 * the same title, and keeps a weak reference to the delegate. onItemClicked clears a "new" badge
 * and stores that change, then either forwards the target to the delegate or builds a permission
 * error for a disabled item. configureButtons must run before any tap, otherwise onItemClicked
 * throws.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import android.widget.LinearLayout

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavEditItemViewModel
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavEditViewModel
import com.belremex.cccone.views.home.viewModels.TileViewModel
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper
import com.belremex.cccone.views.kpi.PermissionsErrorText
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.tools.ScreenUtil

import java.lang.ref.WeakReference

import javax.inject.Inject

@ViewScope
class QuickNavNewViewModel
@Inject
constructor(
    private val itemModelFactory: QuickNavItemModelFactory,
    private val kpiPermissionsHelper: IKPIPermissionsHelper,
    private val userSettingsService: UserSettingsService,
    private val permissionUtil: PermissionUtil,
) : TileViewModel(), DiagnosticQuickNavItemHandler {
    // Held weakly so this view model does not keep the controller alive; once the controller is
    // collected, any later tap throws.
    private var delegateRef: WeakReference<QuickNavClickDelegate>? = null

    // The getter asks the factory again on every access, so configureButtons reads it once into a
    // local.
    private val itemModels: List<QuickNavItemModel>
        get() = itemModelFactory.quickNavNewModels()

    fun configureQuickNavSetting() {
        itemModelFactory.configureSettings()
    }

    fun configureButtons(view: QuickNavNewView, delegate: QuickNavClickDelegate) {
        delegateRef = WeakReference(delegate)
        view.findViewById<LinearLayout>(R.id.quick_nav_content).removeAllViews()

        // A new edit view model is created on each call, and only the current value of its
        // itemsFlow is read.
        val quickNavViewModel = QuickNavEditViewModel.create(userSettingsService, permissionUtil)

        // For example, 6.5 dp at density 2.0 gives 13 px after toInt truncation; each item gets
        // this on both sides, so neighbours sit 26 px apart.
        var horizontalSpacing = ScreenUtil.convertDipToPixel(view.context, 6.5f).toInt()

        val items = itemModels
        for ((i, item) in items.withIndex()) {
            // The matching edit item is looked up by title.
            val editViewModel = quickNavViewModel.itemsFlow.value.firstOrNull { it.model.title == item.title }
            val itemView = QuickNavItemView(view.context)
            itemView.configureView(item, editViewModel, this, horizontalSpacing)
            view.findViewById<LinearLayout>(R.id.quick_nav_content).addView(itemView)
            // LayoutParams exist only after addView, so the first item's start margin is cleared
            // after it is added; its side padding still applies.
            if (i == 0) {
                (itemView.layoutParams as? LinearLayout.LayoutParams)?.marginStart = 0
            }
        }
    }

    override fun onItemClicked(
        sender: QuickNavItemView,
        model: QuickNavItemModel,
        editItemModel: QuickNavEditItemViewModel?,
    ) {
        val delegate = delegateRef?.get() ?: throw IllegalArgumentException("missing quick-nav delegate")

        // The badge is cleared in memory once, and the change is stored as false only when a
        // matching edit item was found.
        if (model.isNew) {
            model.isNew = false
            if (editItemModel != null) {
                QuickNavEditViewModel.updateItem(editItemModel.model.type, false, userSettingsService, permissionUtil)
            }
            sender.configureBadge(model)
        }

        if (model.isEnabled) {
            delegate.navTo(model.navigationTarget)
        } else {
            // Only KPIs, VIN_SCAN and CARWISE have error texts; any other disabled target throws,
            // and KPIs also throws if the helper returns no message.
            val errorText = when (model.navigationTarget) {
                NavigationTarget.KPIs ->
                    kpiPermissionsHelper.noPermissionsMessage() ?: throw IllegalArgumentException("missing kpi-helper error message")
                NavigationTarget.VIN_SCAN ->
                    PermissionsErrorText(
                        title = "Unable to Scan",
                        message = "You don't have permission to scan VINs.",
                    )
                NavigationTarget.CARWISE ->
                    PermissionsErrorText(
                        title = "Carwise disabled",
                        message = "Carwise is disabled in your shop profile.",
                    )
                else ->
                    throw IllegalStateException("no error message for ${model.navigationTarget}")
            }
            delegate.onDisabledItemSelection(errorText)
        }
    }
}
