/*
 * Draws a 65dp header row on the secondary background, holding one black-tinted close icon that
 * calls onCancel when tapped. The caller's modifier is chained first, so the fixed height, full
 * width and padding are added after anything it sets.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.theme.secondaryBg
import com.belremex.framework.ui.R

@Composable
fun MyAccountPhotoHeaderView(modifier:Modifier, onCancel:() -> Unit) {
  Row (modifier
    .height(65.dp)
    .fillMaxWidth()
    .background(secondaryBg)
    .padding(start = 20.dp, top = 24.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ){
    // The clickable comes after the 4dp top padding, so the tap area is the 24dp-wide icon box
    // minus that top strip.
    Image(painterResource(R.drawable.x_mask_16x16),
      null, Modifier
      .size(24.dp)
      .padding(top = 4.dp)
      .clickable { onCancel() },
      colorFilter = ColorFilter.tint(Color.Black)
    )
  }
}

@Preview
@Composable
fun Preview_MyAccountPhotoHeaderView() {
  // The preview passes a bare Modifier and an empty cancel lambda, so tapping does nothing.
  MyAccountPhotoHeaderView(Modifier) {
  }
}
