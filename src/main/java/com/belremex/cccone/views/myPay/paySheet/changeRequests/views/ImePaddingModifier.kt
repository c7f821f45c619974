/*
 * Adds padding equal to the soft keyboard's insets to a given modifier, so content moves clear of
 * the keyboard; callers invoke the object like a function during composition.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

private object ImePaddingModifier {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The start, end and bottom edges take the keyboard inset; the top edge gets no padding.
        val mod =  with(LocalWindowInsets.current) {
            modifier
            .padding(
                rememberInsetsPaddingValues(
                    insets = this.ime,
                    applyStart = true,
                    applyEnd = true,
                    applyBottom = true,
                )
            )
        }
        return mod
    }
}
