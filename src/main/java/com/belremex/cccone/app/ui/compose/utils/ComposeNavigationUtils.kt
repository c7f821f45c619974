package com.belremex.cccone.app.ui.compose.utils

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/**
 * Avoid multiple pops of the back stack
 */
fun MutableState<Boolean>.dismiss(navController: NavHostController) {
    // The flag is set before popping, so a second call while the state stays true does nothing;
    // reset it to allow another dismiss.
    if (!value) {
        value = true
        navController.popBackStack()
    }
}

/**
 * Avoid multiple pops of the back stack
 */
fun MutableState<Boolean>.dismissOnClosed(
    navController: NavHostController,
    onClose: () -> Unit,
) {
    if (!value) {
        value = true
        // onClose runs before the pop and only on the first call.
        onClose()
        navController.popBackStack()
    }
}
