/*
 * Extension functions that read or replace the value held by Compose states, with each operation
 * offered under two names that behave the same.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Reads and writes the states that form field contents keep for their field property and the
 * edited text. The property must be set before it is read.
 */
fun <T : Any> State<T?>.getFieldProperty(): T = value!!

/**
 * Delegates to getFieldProperty, so a null state value throws a NullPointerException here too.
 */
fun <T : Any> State<T?>.fieldProperty(): T = getFieldProperty()

fun MutableState<TextFieldValue>.getTextFieldValue(): TextFieldValue = value

fun MutableState<TextFieldValue>.fieldValue(): TextFieldValue = value

fun MutableState<TextFieldValue>.setTextFieldValue(textFieldValue: TextFieldValue) {
    value = textFieldValue
}

fun MutableState<TextFieldValue>.setFieldValue(textFieldValue: TextFieldValue) {
    value = textFieldValue
}
