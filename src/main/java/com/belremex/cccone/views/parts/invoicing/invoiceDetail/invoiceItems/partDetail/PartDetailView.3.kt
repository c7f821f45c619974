package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.xrfmobile.warningOrange
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.Unit

@Composable
private fun WarningIconOverlay (
    x: Dp = 30.dp,
    y: Dp = 30.dp,
) {
    Row(
        modifier = Modifier.fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted spacer takes all spare width, pushing the icon to the right end of the row.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .offset(x = x, y = y),
            tint = warningOrange,
        )
    }
}

private fun displayConfirmDeletePartPrompt(
    context: Context,
    title: String,
    message: String,
    onYes: () -> Unit
) {
    // The negative button carries the "yes" label.
    val listener = DialogInterface.OnClickListener { _, i ->
        when (i) {
            // Only the negative button, which carries the "yes" label, runs onYes; the positive
            // "no" button falls through and just dismisses the dialog.
            DialogInterface.BUTTON_NEGATIVE -> {
                onYes()
            }
        }
    }

    // The dialog cannot be cancelled by back press or an outside tap, so the user must pick yes or
    // no before continuing.
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.yes_all_caps, listener)
        .setPositiveButton(R.string.no_all_caps, listener)
        .show()
}

@Composable
private fun GridHeaderView() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(Color(0xFFF5F5F5)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty first column keeps the three equal-weight columns aligned with the rows below,
        // leaving a blank cell above the row labels.
        Text(
            modifier = Modifier.weight(1f),
            text = "",
        )

        // The vertical padding shortens the 1dp divider to 20dp within the 40dp header, so it does
        // not touch the top or bottom edges.
        VerticalDivider(
            modifier = Modifier
                .width(1.dp)
                .padding(vertical = 10.dp)
                .fillMaxHeight(),
            color = dividerGrey,
        )

        Text(
            modifier = Modifier.weight(1f),
            text = "EXPECTED",
            color = primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )

        VerticalDivider(
            modifier = Modifier
                .width(1.dp)
                .padding(vertical = 10.dp)
                .fillMaxHeight(),
            color = dividerGrey,
        )

        Text(
            modifier = Modifier.weight(1f),
            text = "ACTUAL",
            color = primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }
}
