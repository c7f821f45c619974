/*
 * Draws a rounded action button in primary blue that shows an optional white icon followed by a
 * white title. Clicks go straight to the caller's onPressed callback. The caller's modifier is
 * applied to the outer button only.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.primaryBlue

@Composable
fun CCCFloatingActionButton(
    modifier: Modifier = Modifier,
    title:String,
    iconResId: Int? = null,
    onPressed:()->Unit
){

    FloatingActionButton(
        onClick = onPressed,
        modifier = modifier,
        shape = RoundedCornerShape(35.dp),
        containerColor = primaryBlue
    ) {
        // The 22 dp horizontal and 8 dp vertical padding set the button's inner size, and spacedBy
        // puts 5 dp between the icon and the title.
        Row(
            modifier = Modifier
                .padding(horizontal = 22.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When iconResId is null, no icon is composed and only the title is shown, with no
            // leading gap, since spacedBy only spaces children that are placed.
            iconResId?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = "",
                    tint = Color.White, )
            }
            Text(text = title, color = Color.White)
        }
    }
}
