/*
 * Holds one composable lambda drawing WorkfileSearchListFooterView, for passing as content.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.runtime.Composable

val workfileSearchListFooterViewLambda: @Composable () -> Unit = {
    WorkfileSearchListFooterView()
}
