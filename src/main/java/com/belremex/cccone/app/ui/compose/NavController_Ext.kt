package com.belremex.cccone.app.ui.compose

import androidx.navigation.NavController

/**
 * Navigates in a way that disables the action if already navigated to the specified route
 */
fun NavController.navigateOnce(targetRoute: String) {
    // Prevents pushing a duplicate entry when the target route is already current.
    if (currentDestination?.route == targetRoute) return
    navigate(targetRoute)
}
