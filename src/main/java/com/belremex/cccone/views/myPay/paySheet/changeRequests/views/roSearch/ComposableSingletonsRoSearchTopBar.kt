/*
 * Defines two reusable composable lambdas, each drawing a mid-grey Material icon with a content
 * description read by accessibility services.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belremex.cccone.app.ui.compose.theme.midGrey

/**
 * The AutoMirrored arrow flips direction in right-to-left layouts.
 */
val backIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
        tint = midGrey
    )
}
/**
 * Icons.Default refers to the filled icon set.
 */
val clearIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Clear",
        tint = midGrey
    )
}
