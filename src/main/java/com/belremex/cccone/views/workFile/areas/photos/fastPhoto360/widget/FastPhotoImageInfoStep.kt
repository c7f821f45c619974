/*
 * A step card for a capture item that shows the item's label as its title and toggles the image's
 * selected state from the transition direction.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belremex.cccone.databinding.FastPhotoCaptureInfoStepViewBinding
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel

class FastPhotoImageInfoStep @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{
    private val binding = FastPhotoCaptureInfoStepViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only by render, so reading it before the first render call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: FastPhotoCaptureItemModel

    /**
     * A null transitioningLeft is treated like false, so the image ends up unselected.
     */
    fun render(fastPhotoItem: FastPhotoCaptureItemModel, transitioningLeft: Boolean? = null) {
        state = fastPhotoItem

        binding.title.setText(state.label)
        // The image is marked selected only when transitioning to the left
        binding.imageView.isSelected = transitioningLeft == true
    }
}
