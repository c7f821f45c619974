/*
 * Clears the date-loading flag held in Compose state.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.runtime.MutableState

internal suspend fun resetDateLoading(isDateLoading: MutableState<Boolean>) {
    isDateLoading.value = false
}
