/*
 * Data binding adapters for text views and edit texts: drawable tint, underline and bold toggles,
 * colour resources, text updates, and attaching watchers, filters and clear controllers. Several
 * adapters keep a value in a view tag so that repeated binding passes do not attach the same
 * watcher or filter twice.
 */
package com.belremex.cccone.app.ui.dataBinding

import android.graphics.Paint
import android.graphics.Typeface
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.belremex.cccone.R
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.ui.TraitNumericEditText
import com.belremex.framework.ui.android.InputFilters
import com.belremex.framework.ui.widget.ClearableEditTextController
import com.google.android.material.textfield.TextInputEditText

@BindingAdapter("android:drawableTint")
fun TextView.setDrawableTint(
    @ColorInt color: Int
) {
    val drawables = compoundDrawablesRelative
    val tinted = drawables
        .asSequence()
        .map {
            // mutate before tinting so shared drawable state is not changed
            it?.mutate()
        }
        .onEach {
            it?.setTint(color)
        }
        .toList()
        .toTypedArray()

    // setCompoundDrawablesRelative keeps each drawable's current bounds. Null slots in the four
    // start, top, end and bottom positions stay empty.
    setCompoundDrawablesRelative(
        tinted[0],
        tinted[1],
        tinted[2],
        tinted[3]
    )
}

@BindingAdapter("underlineWhen")
fun TextView.underlineWhen(underlineWhen: Boolean?) {
    val flags = paintFlags
    // Only the underline bit changes: or sets it, and and with its inverse clears it, so other
    // paint flags such as strike-through survive.
    paintFlags = if (underlineWhen == true) {
        flags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        flags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

@BindingAdapter("boldWhen")
fun TextView.boldWhen(underlineWhen: Boolean?) {
    // For bold, the current typeface is reused with the BOLD style. Otherwise a NORMAL variant of
    // the current typeface family is created.
    if (underlineWhen == true) setTypeface(typeface, Typeface.BOLD)
    else setTypeface(Typeface.create(typeface, Typeface.NORMAL))
}

@BindingAdapter("textColorRes")
fun TextView.setTextColorRes(textColorRes: Int?) {
    if (textColorRes != null) setTextColor(ColorResCache.getOrResolve(context, textColorRes))
}

@BindingAdapter("android:text", "textEnabled")
fun TextInputEditText.textBinding(text: String?, textEnabled: Boolean?) {
    if (text != null && textEnabled != null) {
        // Determine if the new text already matches the current text of the EditText
        val currentText = "${this.text}"
        // Both attributes must be non-null. The comparison skips setText for equal text, which
        // would replace the buffer, move the cursor and fire attached TextWatchers again.
        val shouldUpdateText = currentText != text
        
        if (shouldUpdateText) {
            // Use a NORMAL buffer when textEnabled, otherwise an EDITABLE one
            if (textEnabled) setText(text, TextView.BufferType.NORMAL)
            else setText(text, TextView.BufferType.EDITABLE)
        }

    }
}

@BindingAdapter("textWatcher")
fun EditText.setTextWatcher(
    textWatcher: TextWatcher?
) {
    textWatcher?.let { textWatcher ->
        // ignore if a textWatcher is already attached
        if (getTag(R.id.textWatcherKey) as? TextWatcher == null) {
            setTag(R.id.textWatcherKey, textWatcher)
            addTextChangedListener(textWatcher)
        }
    }
}

@BindingAdapter("allCapsFilter")
fun EditText.addAllCapsFilter(
    isEnabled: Boolean?
) {
    if (isEnabled == true) {
        val existingFilter = getTag(R.id.allCapsFilterKey) as? InputFilter

        // The tag marks the filter as added. Passing false or null never removes an AllCaps filter
        // that is already present.
        if (existingFilter == null) {
            val newFilter = InputFilter.AllCaps()
            setTag(R.id.allCapsFilterKey, newFilter)
            InputFilters.addInputFilter(this, newFilter)
        }
    }
}

@BindingAdapter(
    "clearController",
    "focusChangeListener",
    requireAll = false
)
fun EditText.setupClearControllerAndFocusListener(
    clearableEditTextController: ClearableEditTextController?,
    listener: View.OnFocusChangeListener?
) {
    if (clearableEditTextController != null) {
        clearableEditTextController.setupClearableEditTextWithFocusListener(this)

        // The focus listener is added only when a controller is present, and only after the
        // controller has set up the field.
        if (listener != null) {
            clearableEditTextController.addFocusChangeListener(listener)
        }
    }
}

@BindingAdapter("clearableEditTextController")
fun EditText.setClearableEditTextController(
    clearableEditTextController: ClearableEditTextController?
) {
    clearableEditTextController?.setupClearableEditTextWithFocusListener(this)
}

@BindingAdapter("filters")
fun EditText.addFilters(filtersToAdd: Array<InputFilter>?) {
    if (filtersToAdd != null) {
        val currentFilters = filters
        // union keeps the current filters first, then the new ones, and drops equal entries.
        // Example: current [A] with added [A, B] gives [A, B].
        val newFilters = currentFilters
            .union(
                filtersToAdd.asIterable()
            )
            .toTypedArray()
        filters = newFilters
    }
}

@BindingAdapter("maxDigitsLength")
fun TraitNumericEditText.maxDigitsLength(
    maxDigitsLength: Int?
) {
    // Null leaves the existing maxDigitsLength unchanged.
    maxDigitsLength?.let { this.maxDigitsLength = it }
}
