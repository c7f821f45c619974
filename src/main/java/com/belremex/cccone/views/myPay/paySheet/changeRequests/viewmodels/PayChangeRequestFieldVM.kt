/*
 * Base view model for one field of a pay change request form. Each piece of UI state (enabled,
 * read-only, focused, text) is kept both as a plain property and as a state flow. Every setter
 * writes both, so readers of either one see the same value. Subclasses override validation and
 * clearing, and they set text to show their own values.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class PayChangeRequestFieldVM(
    val type : PayChangeRequestFieldType,
    isInitialEnabled: Boolean,
    isInitialReadOnly: Boolean,
    isInitialFocused: Boolean,
    isRequired: Boolean,
    val maxLength: Int? = null, // TODO maybe enable this value for input validation
    )  : ViewModel()  {

    val label = type.label
    val placeholder = type.placeholder
    var isRequired: Boolean = isRequired

    private val _isEnabledFlow = MutableStateFlow(isInitialEnabled)
    val isEnabledFlow = _isEnabledFlow.asStateFlow()
    var isEnabled: Boolean = isInitialEnabled
        set(value) {
            field = value
            _isEnabledFlow.value = value
        }

    private val _isReadOnlyFlow = MutableStateFlow(isInitialReadOnly)
    val isReadOnlyFlow = _isReadOnlyFlow.asStateFlow()
    var isReadOnly: Boolean = isInitialReadOnly
        set(value) {
            field = value
            _isReadOnlyFlow.value = value
        }

    private val _isFocusedFlow = MutableStateFlow(isInitialFocused)
    val isFocusedFlow = _isFocusedFlow.asStateFlow()
    var isFocused: Boolean = isInitialFocused
        set(value) {
            field = value
            _isFocusedFlow.value = value
        }

    /**
     * Text always starts empty, whatever the other initial values are; subclasses fill it from
     * their own initial data.
     */
    private val _textFlow = MutableStateFlow("")
    val textFlow = _textFlow.asStateFlow()
    var text: String = ""
        set(value) {
            field = value
            _textFlow.value = value
        }

    open fun isValueValid(): Boolean{
        // Only a required field can fail: text that is empty or only spaces, such as "  ", is
        // invalid.
        return if (isRequired){
            !text.isNullOrBlank()
        }else{
            true
        }
    }
    open fun validateOnValueChange(value: Any?): Boolean{
        // Checks an incoming value before it is stored. Null, or any value that is not a String,
        // passes; a required String fails only when it is blank.
        if (isRequired && value != null){
            val thisValue = value as? String
            return if (thisValue == null){
                true
            }else{
                !thisValue.isNullOrBlank()
            }
        }else{
            return true
        }
    }

    open fun clearField(){
        text = ""
    }

    /**
     * Returns the field type's number; for example, a HOURS field gives 1.
     */
    fun getId() : Int{
        return type.value
    }



}
