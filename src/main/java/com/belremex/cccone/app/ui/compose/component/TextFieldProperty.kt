/*
 * Holds a field value with its validation flags, length limit, error text and optional validator.
 * validate() returns a verdict without changing isInvalid, and copy() builds a new instance that
 * keeps the limit, error text and validator.
 */
package com.belremex.cccone.app.ui.compose.component

class TextFieldProperty<T>(
    var value: T,
    var isInvalid: Boolean = false,
    var isRequired: Boolean = false,
    var maxLength: Int = Int.MAX_VALUE,
    var invalidErrorText: String = "Required.",
    var isInitState: Boolean = true,
    val validator: ((value: T) -> Boolean)? = null
) {
    fun validate(): Boolean {
        return when {
            // The String-only checks use safe casts, so a non-String value never matches this
            // branch or the next one. A required String of "  " fails here.
            isRequired && (value as? String)?.trim()?.isEmpty() == true -> false

            // blank and not required, so good regardless of the validator
            (value as? String)?.trim()?.isEmpty() == true -> true

            // Example: "abc" is not blank, so the validator decides.
            validator != null -> validator.invoke(value)

            else -> true
        }
    }

    /**
     * A null argument means "keep the current value", so copy can never set value to null, even
     * when T is nullable.
     */
    fun copy(
        value: T? = null,
        isInvalid: Boolean? = null,
        isRequired: Boolean? = null,
        isInitial: Boolean? = null
    ): TextFieldProperty<T> {
        return TextFieldProperty(
            value = value ?: this.value,
            isInvalid = isInvalid ?: this.isInvalid,
            isRequired = isRequired ?: this.isRequired,
            maxLength = this.maxLength,
            invalidErrorText = this.invalidErrorText,
            isInitState = isInitial ?: this.isInitState,
            validator = this.validator
        )
    }
}
