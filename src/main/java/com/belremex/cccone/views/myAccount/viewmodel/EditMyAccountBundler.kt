/*
 * Copies the name fields and date of birth of MyAccountEditViewModel into a Bundle and back under
 * fixed string keys, storing the date as epoch milliseconds.
 */
package com.belremex.cccone.views.myAccount.viewmodel

import android.os.Bundle

val FIRST_NAME = "firstName"
val MIDDLE = "middle"
val LAST_NAME = "lastName"
val DISPLAY_NAME = "displayName"
val DATE_OF_BIRTH = "dateOfBirth"

/**
 * Handles saving and restoring the edit account data
 */
class EditMyAccountBundler(private val viewModel: MyAccountEditViewModel) {
    fun save(outState: Bundle) {
        outState.putString(FIRST_NAME, viewModel.firstName.value)
        outState.putString(MIDDLE, viewModel.middle.value)
        outState.putString(LAST_NAME, viewModel.lastName.value)
        outState.putString(DISPLAY_NAME, viewModel.displayName.value)
        outState.putLong(DATE_OF_BIRTH, viewModel.dateOfBirth.value.time)
    }

    /**
     * Names absent from the bundle come back empty. The date is written into the Date object
     * dateOfBirth already holds, rather than replacing the property.
     */
    fun restore(savedInstanceState: Bundle) {
        viewModel.firstName.value = savedInstanceState.getString(FIRST_NAME, "")
        viewModel.middle.value = savedInstanceState.getString(MIDDLE, "")
        viewModel.lastName.value = savedInstanceState.getString(LAST_NAME, "")
        viewModel.displayName.value = savedInstanceState.getString(DISPLAY_NAME, "")

        // 0 means no date of birth was saved
        val tempValue = savedInstanceState.getLong(DATE_OF_BIRTH, 0)
        if (tempValue != 0L) {
            viewModel.dateOfBirth.value.time = tempValue
        }
    }
}
