/*
 * Card header for the additional photos section that shows a title and an add-from-library button,
 * configured through a data binding adapter which forwards button clicks to a PhotosCardDelegate.
 */
package com.belremex.cccone.views.workFile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.belremex.cccone.databinding.AdditionalPhotosHeaderBinding
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate
import java.lang.ref.WeakReference

class AdditionalPhotosHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this card at construction, so the title and button exist before any
     * setter runs.
     */
    val binding: AdditionalPhotosHeaderBinding =
        AdditionalPhotosHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.titleText.text = title
    }
}

@BindingAdapter("title", "addFromLibraryButtonIsVisible", "delegate")
fun AdditionalPhotosHeader.setHeaderTitleAttributes(title: String?, addFromLibraryButtonIsVisible: Boolean?, delegate: PhotosCardDelegate?) {
    // Does nothing until all three bound values are non-null, leaving any earlier title and
    // listener in place.
    if (title == null || addFromLibraryButtonIsVisible == null || delegate == null) {
        return
    }
    val buttonIsVisible = addFromLibraryButtonIsVisible!!
    // The delegate is held weakly, so a click after it has been collected does nothing instead of
    // keeping it alive.
    val delegateRef = delegate?.let { WeakReference(it) }
    setTitle(title)
    binding.addFromLibraryButton.setButtonClickListener { delegateRef?.get()?.selectFromLibrary() }
    // The visibility flag is applied as the button's enabled state, not its visibility.
    binding.addFromLibraryButton.setButtonEnabled(buttonIsVisible)
}
