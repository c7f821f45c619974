/*
 * A scrollable list of damage type entries, kept in step with a DamageTypeListViewModel in both
 * directions. initView adds one item view per view-model damage type, in order, so a child's index
 * equals its view-model index; onClick and propertyChange both rely on this. A tap sets the view
 * model's selectedDamageType and the highlight, and a selection event from the view model is
 * routed back through onClick. initView must run before any click or event, since viewModel is
 * lateinit.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belremex.cccone.databinding.DamageTypeListViewBinding
import com.belremex.cccone.domainobjects.DamageType
import com.belremex.framework.core.android.tools.equalsIgnoreCase
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener

class DamageTypeListView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(ctx, attrs, defStyleAttr), PropertyChangeListener, View.OnClickListener {
    private val binding = DamageTypeListViewBinding.inflate(LayoutInflater.from(context), this, true)
    val content: ViewGroup = binding.scrollContent
    private val damageTypeColorUtil = DamageTypeColorUtil(ctx)
    /**
     * Index into both viewModel.damageTypes and the children of content.
     */
    var selectedIndex = 0

    lateinit var viewModel: DamageTypeListViewModel

    fun initView(vm: DamageTypeListViewModel) {
        viewModel = vm
        viewModel.addPropertyChangedListener(this)

        for ((index, dtvm) in viewModel.damageTypes.withIndex()) {
            val damageType = dtvm.damageType
            val itemView = DamageTypeListItemView(context)
            itemView.shortTitle = DamageTypeTitleUtil.getDamageTypeString(damageType, true)
            itemView.title = DamageTypeTitleUtil.getDamageTypeString(damageType, false)
            itemView.setOnClickListener(this)
            content.addView(itemView)

            // For the first entry only the highlight and tint are set; the view model's selection
            // is left unchanged.
            if (index == 0) {
                itemView.isSelected = true
                setSelectedDamageType(itemView, damageType)
            }
        }
    }

    private fun getSelectedDamageType(): DamageTypeViewModel {
        return viewModel.damageTypes[selectedIndex]
    }

    override fun propertyChange(evt: PropertyChangeEvent) {
        // Handles only events whose old value is null. When onClick then assigns
        // selectedDamageType again, that assignment has a non-null old value, so it does not
        // re-enter this branch.
        if (evt.oldValue == null && evt.propertyName.equalsIgnoreCase("selectedDamageType")) {
            // If newValue is not in the list, indexOf gives -1 and getChildAt returns null, so no
            // click is simulated, but selectedIndex stays at -1.
            selectedIndex = viewModel.damageTypes.indexOf(evt.newValue)
            val child = content.getChildAt(selectedIndex)
            child?.let { onClick(it) }
        }
    }

    override fun onClick(v: View) {
        selectedIndex = content.indexOfChild(v)
        val selectedDamageType = getSelectedDamageType()
        viewModel.selectedDamageType = selectedDamageType

        // Update visual selection state so that the selected item will be highlighted.
        for (i in 0 until content.childCount) {
            val child = content.getChildAt(i)
            child.isSelected = false
        }
        val itemView = v as DamageTypeListItemView
        itemView.isSelected = true

        // Set the selected background color of the item view.
        setSelectedDamageType(itemView, selectedDamageType.damageType)
    }

    private fun setSelectedDamageType(itemView: DamageTypeListItemView, damageType: DamageType) {
        // The container background must be a StateListDrawable. Its current drawable depends on
        // the view's state, so this call must come after isSelected is set in order to tint the
        // selected-state shape.
        val stateListDrawable = itemView.containerView.background as StateListDrawable
        val shape = stateListDrawable.current as GradientDrawable
        shape.setColor(damageTypeColorUtil.colorForDamageType(damageType))
    }
}
