/*
 * Renders one quick-nav tile from a QuickNavItemModel. Inflating the layout binds the icon and
 * label views. configureView then fills those views from the model and routes taps back to a
 * handler. The model is only read, and configureView can be called again to rebind the same tile.
 */
package com.belremex.cccone.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.belremex.cccone.databinding.HomeTileButtonBinding
import com.belremex.cccone.views.home.home_main.quickNav.DiagnosticQuickNavItemHandler
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavItemModel
import com.belremex.framework.ui.widget.CCCLinearLayout

class HomeTileButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CCCLinearLayout(context, attrs, defStyleAttr) {
    val binding: HomeTileButtonBinding =
        HomeTileButtonBinding.inflate(LayoutInflater.from(context), this, true)
    val btnIcon: ImageView = binding.btnIcon
    val textLabel: TextView = binding.btnText

    fun configureView(
        model: QuickNavItemModel,
        handler: DiagnosticQuickNavItemHandler
    ) {
        configureLabel(model)
        configureIcon(model)
        configureClickListener(model, handler)
    }

    private fun configureLabel(model: QuickNavItemModel) {
        textLabel.setText(model.title)
    }

    private fun configureIcon(model: QuickNavItemModel) {
        btnIcon.setImageResource(model.icon)
    }

    private fun configureClickListener(
        model: QuickNavItemModel,
        handler: DiagnosticQuickNavItemHandler
    ) {
        // setOnClickListener replaces any earlier listener, so rebinding does not stack handlers;
        // a tap hands back the model captured when the tile was configured.
        this.setOnClickListener(OnClickListener({ handler.onItemClicked(model) }))
    }
}
