/*
 * Draws a fixed-size 56 by 42 dp tile for one photo slot, picking its look from the model's type.
 * Not required gives a plain colored box, available gives a colored tile with a centered
 * checkmark, and missing gives an uncolored tile filled by the missing-photo image; the three
 * previews render one tile per type.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.missingPhotos

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R

/**
 * Shared by every branch, so a tile keeps the same footprint whatever its state.
 */
val HolderHeight = 42.dp

val HolderWidth = 56.dp

@Composable
fun PhotoPlaceHolderView(model: PhotoPlaceHolderModel) {
    when (model.type) {
        PhotoPlaceHolderType.NotRequired -> {
            // The empty content lambda leaves this state as a bare color block, so
            // contentAlignment has nothing to place.
            Box(
                modifier = Modifier
                    .width(HolderWidth)
                    .height(HolderHeight)
                    .background(colorResource(id = R.color.total_loss_photo_not_req)),
                contentAlignment = Alignment.TopStart
            ) {}
        }
        PhotoPlaceHolderType.Available -> {
            Column(
                modifier = Modifier
                    .width(HolderWidth)
                    .height(HolderHeight)
                    .background(colorResource(id = R.color.total_loss_req_photo_available)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The checkmark keeps a fixed 24.5 by 18 dp size inside the 56 by 42 dp tile, and
                // the Column's centered arrangement puts it in the middle; a null
                // contentDescription marks it as decorative for accessibility.
                Image(
                    painter = painterResource(id = R.drawable.checkmark_thin),
                    contentDescription = null,
                    modifier = Modifier
                        .height(18.dp)
                        .width(24.5.dp)
                )
            }
        }
        PhotoPlaceHolderType.Missing -> {
            // No background is set here, so only the drawable is visible.
            Column(
                modifier = Modifier
                    .width(HolderWidth)
                    .height(HolderHeight),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // fillMaxSize stretches the image over the whole 56 by 42 dp Column.
                Image(
                    painter = painterResource(id = R.drawable.required_photos_missing),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
        }
    }
}

/**
 * Each preview builds a model with only its type set, covering one branch each.
 */
@Composable
@Preview
fun Preview_PhotoPlaceHolderViewNotRequired() {
    PhotoPlaceHolderView(model = PhotoPlaceHolderModel(type = PhotoPlaceHolderType.NotRequired))
}

@Composable
@Preview
fun Preview_PhotoPlaceHolderViewAvailable() {
    PhotoPlaceHolderView(model = PhotoPlaceHolderModel(type = PhotoPlaceHolderType.Available))
}

@Composable
@Preview
fun Preview_PhotoPlaceHolderViewMissing() {
    PhotoPlaceHolderView(model = PhotoPlaceHolderModel(type = PhotoPlaceHolderType.Missing))
}
