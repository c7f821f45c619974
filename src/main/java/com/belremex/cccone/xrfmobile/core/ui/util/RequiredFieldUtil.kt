/*
 * Scans form fields in list order and reports the first required-field error as text. Three
 * view-model kinds are read the same way, through the current value of their model. Fields of any
 * other kind are skipped.
 */
package com.belremex.cccone.xrfmobile.core.ui.util

import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.IFormFieldValidatable
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldPropertyViewModel

class RequiredFieldUtil {
    companion object {
        /**
         * Returns the message of the first field with a required-field error, falling back to
         * "<label> is required." when that field has no message, or null when no field has such an error.
         */
        fun getFirstRequiredFieldError(fields: List<IFormFieldValidatable>): String? {
            // Every handled branch sets this before the check below, so a value from an earlier
            // field is never carried into a later field's result.
            var requiredFieldErrorMessage: String? = null
            var requiredFieldLabel: String? = null

            for (field in fields) {
                var hasRequiredFieldError = false

                // Each type is matched separately, though each branch reads the same label,
                // message and flag from model.value. A new field kind therefore needs its own
                // branch, or the else branch's continue skips it.
                when (field) {
                    is FormFieldPropertyViewModel<*> -> {
                        requiredFieldLabel = field.model.value.label
                        requiredFieldErrorMessage = field.model.value.validationError?.message
                        hasRequiredFieldError = field.model.value.hasRequiredFieldError
                    }
                    is NumericFormFieldPropertyViewModel<*> -> {
                        requiredFieldLabel = field.model.value.label
                        requiredFieldErrorMessage = field.model.value.validationError?.message
                        hasRequiredFieldError = field.model.value.hasRequiredFieldError
                    }
                    is DropDownFormFieldPropertyViewModel<*> -> {
                        requiredFieldLabel = field.model.value.label
                        requiredFieldErrorMessage = field.model.value.validationError?.message
                        hasRequiredFieldError = field.model.value.hasRequiredFieldError
                    }
                    else -> continue
                }

                // Example: a field labelled "Weight" with the flag set and no message gives
                // "Weight is required.". A message set on the field is returned instead. A field
                // with the flag unset moves on to the next field.
                if (hasRequiredFieldError) return requiredFieldErrorMessage ?: "$requiredFieldLabel is required."
            }

            return null
        }
    }
}
