/*
 * Handles each edit of the valuation detail text field by turning the new TextFieldValue into a
 * display string and passing it to at most one of two optional callbacks. Only the text is used;
 * the selection and composition of newValue are dropped.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.detail

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

class TLValuationDetailValueChange(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((value: String?, text: String?) -> Unit)?,
    private val onChange: ((value: String?) -> Unit)?,
    private val property: State<FormFieldProperty<*>>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(newValue: TextFieldValue) {
        // Format the typed text for the property's display mode when a number formatter is set
        val displayValue = numberFormatter?.format(newValue.text, property.value.display)
            ?: newValue.text
        // A non-null onChangeOfValueAndText returns Unit, which is not null, so onChange runs only
        // when onChangeOfValueAndText is absent; if both are null the edit is dropped.
        onChangeOfValueAndText?.invoke(displayValue, displayValue)
            ?: onChange?.invoke(displayValue)
    }
}
