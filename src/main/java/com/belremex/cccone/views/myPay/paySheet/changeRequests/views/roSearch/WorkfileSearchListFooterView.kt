/*
 * Draws a full-width white strip that holds only a 10 dp spacer and serves as a bottom pad under a
 * search list; the preview wraps it in a Material Surface.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun WorkfileSearchListFooterView() {

    Column(
        modifier = Modifier.fillMaxWidth()
            .background(Color.White)
        ) {

        // The column has no other children, so this spacer alone sets the footer's height.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

@Preview
@Composable
fun Preview_WorkfileSearchListFooterView() {
    Surface {
        WorkfileSearchListFooterView()
    }
}
