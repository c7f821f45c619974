/*
 * Shows the empty-search-results layout, which embeds the create-workfile button layout. The
 * button is exposed, and a constructor flag can hide it when the view is built.
 */
package com.belremex.cccone.views.home.workfileSearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import com.belremex.cccone.databinding.NoSearchResultsFoundViewBinding

class NoSearchResultsView : FrameLayout {
    private val binding: NoSearchResultsFoundViewBinding
    val button: Button
    val hideCreateWorkfileButton: Boolean

    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, hideCreateWorkfileButton: Boolean = false) :
            super(ctx, attrs, defStyleAttr) {
        this.hideCreateWorkfileButton = hideCreateWorkfileButton
        val inflater = LayoutInflater.from(getContext())
        this.binding = NoSearchResultsFoundViewBinding.inflate(inflater, this, true)
        this.button = binding.createWorkfileButtonLayout.createWorkfileButton

        // GONE removes the button from layout entirely, and nothing here shows it again, so a
        // caller that wants it back must set visibility on button itself.
        if (hideCreateWorkfileButton) {
            this.button.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Builds the view in code with no XML attributes and default style 0, setting only whether
         * the button is hidden.
         */
        fun create(ctx: Context, hideCreateWorkfileButton: Boolean): NoSearchResultsView {
            return NoSearchResultsView(ctx, null, 0, hideCreateWorkfileButton)
        }
    }
}
