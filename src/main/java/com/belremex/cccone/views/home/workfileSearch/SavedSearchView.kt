/*
 * A card frame that inflates the bottom layout when isLast is true and the inner one otherwise,
 * keeping whichever binding was used. Children added through the one-argument addView go inside
 * the card content right after its spacer.
 */
package com.belremex.cccone.views.home.workfileSearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belremex.cccone.R
import com.belremex.cccone.databinding.SavedSearchViewBottomBinding
import com.belremex.cccone.databinding.SavedSearchViewInnerBinding
import com.belremex.framework.ui.ViewExtensions
import com.belremex.framework.ui.widget.CCCFrameLayout

class SavedSearchView : CCCFrameLayout {
    private var bottomBinding: SavedSearchViewBottomBinding? = null
    private var innerBinding: SavedSearchViewInnerBinding? = null

    /**
     * The constructor sets exactly one binding, so this resolves to that layout's content and
     * throws only if neither was bound.
     */
    val viewGroup: ViewGroup
        get() = bottomBinding?.materialCardContent
            ?: innerBinding?.materialCardContent
            ?: throw IllegalStateException("missing binding for materialCardContent")

    private val spacer: View
        get() = bottomBinding?.spacer
            ?: innerBinding?.spacer
            ?: throw IllegalStateException("missing binding for spacer")

    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        isLast: Boolean = true
    ) : super(ctx, attrs, defStyle) {
        val inflater = LayoutInflater.from(ctx)

        if (isLast) {
            inflater.inflate(R.layout.saved_search_view_bottom, this)
            bottomBinding = SavedSearchViewBottomBinding.bind(ViewExtensions.firstChild(this))
        } else {
            inflater.inflate(R.layout.saved_search_view_inner, this)
            innerBinding = SavedSearchViewInnerBinding.bind(ViewExtensions.firstChild(this))
        }
    }

    override fun addView(view: View) {
        // Each view goes directly after the spacer, so later additions sit before earlier ones; if
        // the spacer is missing, indexOfChild gives -1 and the view goes to index 0.
        val spacerIndex = this.viewGroup.indexOfChild(this.spacer)
        this.viewGroup.addView(view, spacerIndex + 1)
    }
}
