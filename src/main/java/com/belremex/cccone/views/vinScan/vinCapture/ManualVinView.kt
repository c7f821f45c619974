/*
 * Builds a text field for typing a VIN by inflating its layout into this LinearLayout and
 * attaching a clear control. Input passes through three filters in order: uppercasing, a character
 * check that remaps or drops rejected characters, and a 17-character cap.
 */
package com.belremex.cccone.views.vinScan.vinCapture

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.belremex.cccone.databinding.VinScanManualVinViewBinding
import com.belremex.framework.ui.android.InputFilters
import com.belremex.framework.ui.widget.ClearableEditTextController
import com.google.android.material.textfield.TextInputEditText

class ManualVinView(ctx: Context, attrs: AttributeSet?, defStyle: Int) :
    LinearLayout(ctx, attrs, defStyle) {

    private val binding: VinScanManualVinViewBinding =
        VinScanManualVinViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )

    val editText: TextInputEditText
        get() = binding.manualVinText

    val countTextView: TextView
        get() = binding.countTextView

    val clearableEditTextController: ClearableEditTextController = ClearableEditTextController(ctx)

    init {
        val delegate = InputFilters.Delegate {
            filterVinCharacter(it)
        }

        // AllCaps comes first so lowercase letters are uppercased before the character check; for
        // example, a typed "o" becomes "O", which is not in the allowed set and is replaced by
        // "0".
        binding.manualVinText.filters = arrayOf(InputFilter.AllCaps(), InputFilters.ValidCharacters(
            "0123456789ABCDEFGHIJKLMNOPRSTUVWXYZ", delegate
        ), InputFilter.LengthFilter(17))

        clearableEditTextController.setupClearableEditTextWithFocusListener(binding.manualVinText)
    }

    /**
     * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors, both of which
     * pass a defStyle of 0.
     */
    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null) : this(ctx, attrs, 0)

    // Replaces "I" with "1" and "O" with "0"; any other rejected character is dropped
    private fun filterVinCharacter(charSequence: CharSequence): CharSequence {
        return when {
            // The match ignores case, although AllCaps has already uppercased the input by this
            // point.
            charSequence.toString().equals("I", true) -> "1"
            charSequence.toString().equals("O", true) -> "0"
            else -> ""
        }
    }
}
