/*
 * Shows one damage panel row, its name and image, switching between the unselected and selected
 * drawables that the adapter assigns. Assigning viewModel subscribes the view to that model's
 * change events and shrinks the image when the model asks for a content inset. An isSelected event
 * from the model re-runs setSelected with the model's flag, so the image follows the model rather
 * than only the list's own selection.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.belremex.cccone.databinding.DamagePanelListItemViewBinding
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener

/**
 * View class for a damage panel
 * @param ctx
 */
class DamagePanelItemView @JvmOverloads constructor(ctx: Context, attributeSet: AttributeSet? = null, defStyle : Int = 0)
    : FrameLayout(ctx, attributeSet, defStyle), PropertyChangeListener {

    // region Properties
    private val _binding = DamagePanelListItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    val damagePanelText: TextView = _binding.damagePanelTextView
    val damagePanelImageView: ImageView = _binding.damagePanelImageView
    var imageDrawable : Drawable? = null
    var selectedImageDrawable : Drawable? = null
    var viewModel : DamagePanelViewModel? = null
        set(value) {
            field = value
            field?.also {
                it.addPropertyChangedListener(this)

                if (it.shouldApplyContentInset)
                    // Animates the image to 65 percent of its size on both axes.
                    damagePanelImageView.animate().scaleX(0.65f).scaleY(0.65f)
            }

        }
    // endregion

    // region setSelected()
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The image changes only when the requested state agrees with the model's flag, or when no
        // model is attached; with a selected model and selected false neither branch runs and the
        // current image stays.
        if ((viewModel?.isSelected == true && selected) || (selected && viewModel == null)) {
            damagePanelImageView.setImageDrawable(selectedImageDrawable)
        }
        else if ((viewModel?.isSelected == false && !selected) || !selected && viewModel == null) {
            damagePanelImageView.setImageDrawable(imageDrawable)
        }
    }
    // endregion

    // region handle view model property change
    override fun propertyChange(evt: PropertyChangeEvent) {
        if (evt.propertyName.equals("isSelected", true)) {
            viewModel?.let {
                // Passing the model's flag makes both sides of the check in setSelected agree, so
                // the matching drawable is always applied.
                setSelected(it.isSelected)
            }
        }
    }
    // endregion
}
