/*
 * Renders a rounded grey card describing one photo: a tinted header row with an info icon and a
 * fixed title, then a body listing up to four text lines taken from the PhotoDetailModel. The
 * composable holds no state and only reads the model. The caller's modifier is applied before the
 * card's own width, background and border, so any padding it carries sits outside the grey fill.
 */
package com.belremex.cccone.views.workFile.common.photoDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.rfmobilex.workfilecommon.photoDetail.PhotoDetailModel

@Composable
fun PhotoInformationView(
    model: PhotoDetailModel,
    modifier: Modifier = Modifier
) {
    // The background and the border share the same 8.dp RoundedCornerShape so the fill and the
    // outline meet at the same corners. The header uses 8.dp on its top corners only, so its tint
    // follows the card's rounded top edge and stays square where it meets the body.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFE5E5E5), RoundedCornerShape(8.dp))
            .border(1.dp, dividerGrey.copy(alpha = 0.7f), RoundedCornerShape(8.dp))
    ) {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Gray.copy(alpha = 0.15f), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // announce only the title text beside it.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                tint = midGrey
            )
            // The title is a fixed literal, not read from the model. It still shows when all four
            // body values are missing, and then the body is just its 16.dp padding.
            Text(
                text = "Photo Information",
                color = primaryText,
                fontSize = 14.sp
            )
        }

        // Body
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each line is optional: a null or blank value adds no Text, so the 12.dp spacing
            // closes up and no empty gap is shown. The timestamp is the only line in primaryText;
            // the rest use lightText.
            model.photoTimeStamp?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, color = primaryText, fontSize = 14.sp)
            }
            // The order of these blocks fixes the display order: timestamp, detected panels, then
            // the two information lines. For example, if only detectedPanelsDisplay and
            // photoInformationLine2 are non-blank, the body shows exactly two Texts with a single
            // 12.dp gap between them.
            model.detectedPanelsDisplay?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, color = lightText, fontSize = 14.sp)
            }
            model.photoInformationLine1?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, color = lightText, fontSize = 14.sp)
            }
            model.photoInformationLine2?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, color = lightText, fontSize = 14.sp)
            }
        }
    }
}
