/*
 * Wraps caller content in a full-width white card with 8 dp rounded corners and 6 dp elevation. A
 * small, medium-weight title and a grey divider head the card. The caller's content lambda runs
 * inside the same column after the divider, so it receives ColumnScope and stacks from the top.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText

@Composable
fun CCCMaterialCardView(
    title: String,
    content: @Composable ColumnScope.() -> Unit
){
    // The width always fills the parent, while the height follows the content through
    // wrapContentHeight.
    Card (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {

        // The column adds no padding of its own, so the divider spans the card edge to edge and
        // the content must supply its own insets.
        Column (
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title alone carries the 13 dp padding on every side.
            Text(
                text = title,
                modifier = Modifier
                    .padding(13.dp),
                color = primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
            HorizontalDivider(
                color = dividerGrey
            )

            // Content is composed last, so it always sits below the title and divider and is
            // start-aligned unless an item sets its own alignment.
            content()
        }
    }
}
