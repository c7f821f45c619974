/*
 * Works as a text field's change callback: it formats the new text with the optional decimal
 * formatter, using the property's current display value, and hands the result to whichever
 * callback was supplied.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

/** Text change handler for the TL valuation claim field: formats the text and passes it to onChangeOfValueAndText or onChange. */
internal class TLValuationClaimTextChangeHandler(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((recordTo: String?, display: String?) -> Unit)?,
    private val onChange: ((text: String?) -> Unit)?,
    private val property: State<FormFieldProperty<*>>,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val text = newValue.text
        val modifiedText = numberFormatter?.format(text, property.value.display) ?: text
        // onChangeOfValueAndText takes priority, and onChange runs only when it is null; with both
        // null the edit is dropped. Only newValue's text is used, never its selection.
        if (onChangeOfValueAndText != null) {
            onChangeOfValueAndText(modifiedText, modifiedText)
        } else {
            onChange?.invoke(modifiedText)
        }
    }
}
