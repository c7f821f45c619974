/*
 * A search result row for the recent-workfiles list that inflates its own layout and flattens it
 * by removing the card elevation and hiding the divider. Initial setup, divider configuration and
 * reuse each end by clearing these again, so no restyling survives.
 */
package com.belremex.cccone.views.home.workfileSearch

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.belremex.cccone.databinding.RecentWorkfileSearchResultItemViewBinding

@SuppressLint("ViewConstructor")
class RecentWorkfilesSearchResultItemView(context: Context) : WorkfileSearchResultItemView(context, null, 0, false) {

    private lateinit var binding: RecentWorkfileSearchResultItemViewBinding

    override fun init() {
        val binding = RecentWorkfileSearchResultItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding

        clearUnusedViews()
    }

    override fun configureDivider(isLast: Boolean) {
        clearUnusedViews()
    }

    /**
     * Needs init to have run first, because binding is lateinit and would throw before it is
     * assigned.
     */
    private fun clearUnusedViews() {
        binding.shadowFrame.elevation = 0f
        binding.divider.visibility = View.GONE
    }

    override fun prepareForReuse(isLast: Boolean) {
        super.prepareForReuse(isLast)

        clearUnusedViews()
    }
}
