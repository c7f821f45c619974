/*
 * Pads a given modifier by the soft keyboard's insets so content stays above it; the object is
 * called like a function from composable code.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

private object PayChangeRequestContentImePadding {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Reading the current insets and remembering the padding values both need composition, so
        // this can't run from a plain callback.
        return with(LocalWindowInsets.current) {
            modifier
                .padding(
                    rememberInsetsPaddingValues(
                        insets = this.ime,
                        applyStart = true,
                        applyEnd = true,
                        applyBottom = true
                    )
                )
        }
    }
}
