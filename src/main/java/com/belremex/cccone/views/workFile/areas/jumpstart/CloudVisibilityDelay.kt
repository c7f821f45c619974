/*
 * Waits 300 milliseconds, then sets shouldShowCloud to false, so the cloud state reads hidden.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.hideCloudAfterDelay(shouldShowCloud: MutableState<Boolean>) {
    delay(300L)
    shouldShowCloud.value = false
}
