package com.belremex.cccone.xrfmobile.app.composeUI

import android.app.Activity
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavHostController

val LocalNavController = compositionLocalOf<NavHostController> { error("No LocalNavController provided") }

/**
 * Pops the back stack, finishing the host Activity when nothing was popped.
 */
fun NavHostController.popStackOrFinish() {
    val removed = popBackStack()
    if (!removed) {
        // pop of the stack didn't occur, this must be the last entry on the backstack
        // finish the Activity

        (context as? Activity)?.finish()
    }
}
