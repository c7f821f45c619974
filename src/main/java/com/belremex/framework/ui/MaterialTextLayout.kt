/*
 * A text input layout that moves its error text to custom margins each time an error is set. The
 * constructor turns fixed dp values into pixels. The left and top values are negated so the error
 * text is pulled left and up. After each setError, the layout finds the Material library's error
 * TextView. It turns off clipping on that view's parent, on the parent above it, and on the parent
 * of the edit text. It then applies the margins to the error view and requests a new layout.
 */
package com.belremex.framework.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.belremex.framework.core.android.tools.ScreenUtil
import com.google.android.material.textfield.TextInputLayout

class MaterialTextLayout : TextInputLayout {

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, set: AttributeSet?) : this(ctx, set, 0)
    constructor(ctx: Context, set: AttributeSet?, defStyle: Int) : super(ctx, set, defStyle) {
        // For example, 4 dp at a density of 2 gives 8 px, which becomes a left margin of -8.
        errorLeftMargin = ScreenUtil.convertDipToPixel(ctx, LEFT_MARGIN).toInt() * -1
        errorTopMargin = ScreenUtil.convertDipToPixel(ctx, TOP_MARGIN).toInt() * -1
        errorBottomMargin = ScreenUtil.convertDipToPixel(ctx, BOTTOM_MARGIN).toInt()
    }


	/**
	 * These are set only in the constructor body and are read by adjustErrorField.
	 */
	private val errorLeftMargin: Int
	private val errorTopMargin: Int
	private val errorBottomMargin: Int


    ///////////////////////////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////////////////////////
	
	
    private fun getPrivateErrorView() = findViewById<TextView>(com.google.android.material.R.id.textinput_error) 

    ///////////////////////////////////////////////////////////////////////////
    // Overrides
    ///////////////////////////////////////////////////////////////////////////


	override fun setError(error: CharSequence?) {
		// The superclass call comes first, so the error view exists before it is adjusted.
		super.setError(error)

		adjustErrorField()
	}



	///////////////////////////////////////////////////////////////////////////
	// Private Methods
	///////////////////////////////////////////////////////////////////////////


	private fun adjustErrorField() {
		getPrivateErrorView()?.apply {
			val errorParent = parent as ViewGroup
			// Negative margins place the error text outside its parent's bounds. Clipping is
			// turned off up the chain so that text stays visible.
			dontClip(errorParent)

			val parentParentParent = errorParent.parent as ViewGroup
			dontClip(parentParentParent)

			val edit = this@MaterialTextLayout.editText

			(edit?.parent as ViewGroup?)?.apply {
				dontClip(this)
			}

			// This cast requires FrameLayout params on the error view. Any other params type
			// throws a ClassCastException.
			layoutParams = (layoutParams as FrameLayout.LayoutParams).also { lp ->
				lp.setMargins(errorLeftMargin, errorTopMargin, lp.rightMargin, errorBottomMargin)
			}

			requestLayout()
		}
	}


	/**
	 * Turns off clipping to both the children's bounds and the padding of the given group.
	 */
	private fun dontClip(errorParent: ViewGroup) {
		errorParent.clipChildren = false
		errorParent.clipToPadding = false
	}


	///////////////////////////////////////////////////////////////////////////
	// Constants
	///////////////////////////////////////////////////////////////////////////

	companion object {
		/**
		 * Values in dp. The first two are negated in the constructor.
		 */
		private const val LEFT_MARGIN = 4.0f
		private const val TOP_MARGIN = 3.0f
		private const val BOTTOM_MARGIN = 0.0f
	}

}
