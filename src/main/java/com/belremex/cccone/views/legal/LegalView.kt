/*
 * A LinearLayout that inflates the legal list layout into itself and lets callers set the list's
 * adapter.
 */
package com.belremex.cccone.views.legal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ListAdapter

import com.belremex.cccone.databinding.LegalViewBinding

/**
 * Shows the list of legal notices
 */
class LegalView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    LinearLayout(
        ctx,
        attrs,
        defStyle
    ) {
    private val binding = LegalViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAdapter(adapter: ListAdapter?) {
        // A null adapter is ignored, which leaves any adapter already set on the list in place.
        adapter?.let {
            binding.licensesList.adapter = it
            invalidate()
        }
    }

}
