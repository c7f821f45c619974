package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belremex.cccone.databinding.DamagePanelListViewBinding

/**
 * View class for a list of damage panels
 * @param ctx
 * @param attrs
 * @param defStyle
 */
class DamagePanelListView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle : Int = 0)
        : FrameLayout(ctx, attrs, defStyle) {

    // region Properties
    private val _binding = DamagePanelListViewBinding.inflate(LayoutInflater.from(context), this, true)
    // endregion

    // region init(vm)
    fun initView(vm: DamagePanelListViewModel) {
        // The adapter shares vm.damagePanels, so the list shows the same items the view model
        // holds.
        _binding.damagePanelItemsList.run {
            adapter = DamagePanelListAdapter(this@DamagePanelListView.context, vm.vehicle, vm.damagePanels)
        }

        // Clicks are passed to the view model, which owns the current selection.
        _binding.damagePanelItemsList.setOnItemClickListener(DamagePanelItemClickListener(vm))
    }
    // endregion
}
