package com.belremex.cccone.views.myPay.dashboard.paycheck.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardViewModel

/** Paycard action button content.
 *
 *      Shows the model's action title as the button label.
 */
class PaycardActionTitleContent(
    private val model: PayCardViewModel
) {
    /** Action Title Content Composable. */
    @Composable
    fun RowScope.ActionTitle(
    ) {
        // Reads actionTitle when this composable runs, with fixed 14sp bold styling. The RowScope
        // receiver means it can only be called inside a Row, such as button content.
        Text(
            text = model.actionTitle,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
