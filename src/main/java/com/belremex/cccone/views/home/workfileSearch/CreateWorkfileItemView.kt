/*
 * Wraps the create-workfile button layout in a FrameLayout so it can be placed as a standalone
 * item. The inflated layout is attached to this view, and its button is exposed so callers can
 * attach click handling.
 */
package com.belremex.cccone.views.home.workfileSearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout

import com.belremex.cccone.databinding.WorkfileSearchCreateWorkfileViewBinding

class CreateWorkfileItemView : FrameLayout {
    private val binding: WorkfileSearchCreateWorkfileViewBinding
    val button: Button

    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(ctx, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(getContext())
        this.binding = WorkfileSearchCreateWorkfileViewBinding.inflate(inflater, this, true)
        this.button = binding.createWorkfileButton
    }
}
