package com.belremex.cccone.views.home.workfileSearch

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belremex.cccone.databinding.WorkfileSearchResultListHeaderViewBinding

/**
 * A header shown to users above the list of search result items
 *
 */
class WorkfileSearchListHeaderView(context: Context) : FrameLayout(context) {
    /**
     * Inflated and attached to this frame at construction, so setText works immediately.
     */
    private val binding: WorkfileSearchResultListHeaderViewBinding =
        WorkfileSearchResultListHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    //region Public

    /**
     * Sets the header text
     */
    fun setText(text: String) {
        binding.textView.text = text
    }

    //endregion
}
