/*
 * Draws a tappable thumbnail with rounded corners. It shows the given Bitmap cropped to fill the
 * box, or a bordered "No photo" label when the bitmap is null. The caller's modifier sets the
 * size, and either child fills it.
 */
package com.belremex.cccone.app.camera.fusionai

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun FusionAICameraThumbnailImageView(
    image: Bitmap?,
    onThumbnailTapped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The container clip, the background, the image clip and the placeholder border all use this
    // one shape, so their corners match.
    val shape = RoundedCornerShape(6.dp)

    // The clip comes before clickable, so the touch ripple stays inside the rounded corners. The
    // whole box is tappable whether or not an image is shown.
    Box(
        modifier = modifier
            .clip(shape)
            .background(Color(0x4DFFFFFF), shape)
            .clickable(onClick = onThumbnailTapped),
        contentAlignment = Alignment.Center,
    ) {
        // When the bitmap is null, the text placeholder is shown instead.
        if (image != null) {
            // Crop scales the bitmap to cover the box and trims the overflow, so the aspect ratio
            // is kept with no empty bands.
            Image(
                bitmap = image.asImageBitmap(),
                contentDescription = "Last photo thumbnail",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(shape),
                contentScale = ContentScale.Crop,
            )
        } else {
            // The placeholder stays on one line without wrapping and is cut with an ellipsis if
            // the box is too narrow. A light grey border in the same shape frames it.
            Text(
                text = "No photo",
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
                    .border(1.dp, Color(0xFFCCCCCC), shape),
                color = Color(0xFFCCCCCC),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}
