package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R

// Content of the save button
internal val saveButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "SAVE",
        fontSize = 14.sp,
        color = Color.White,
    )
}

// Content of the delete button: trash icon followed by the label
internal val deleteRefurbishmentButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_delete_outlined),
        contentDescription = "Trash Icon",
        tint = Color.Red,
        modifier = Modifier.size(16.dp)
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
        text = "DELETE REFURBISHMENT",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        color = Color.Red,
    )
}
