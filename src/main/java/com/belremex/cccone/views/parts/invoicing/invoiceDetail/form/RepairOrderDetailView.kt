/*
 * Renders a repair order's vehicle summary next to a square thumbnail of its primary photo.
 * RepairOrderDetailView collects the view model's repairOrderDetails as Compose state. Each time
 * that value changes, an effect downloads the photo bytes through the view model, decodes them
 * into a bitmap and stores the result in remembered state. WorkfilePrimaryPhotoView then draws
 * that bitmap, or a placeholder when it is null. The text column shows vehicle fields when
 * vehicleInfo is present and a fixed fallback when it is not, and a preview builds the view model
 * directly from minimal details.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.form

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.component.SimpleLabel
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.lightGrey
import kotlinx.coroutines.launch
import unnamed.InvoiceDetailRepairOrderDetailViewModel

@Composable
fun RepairOrderDetailView(
    viewModel: InvoiceDetailRepairOrderDetailViewModel,
    modifier: Modifier = Modifier
) {
    // Kept in remembered state so the decoded bitmap survives recomposition; it starts as null, so
    // the placeholder shows until a download succeeds.
    var primaryPhoto by remember { mutableStateOf<ImageBitmap?>(null) }
    val scope = rememberCoroutineScope()
    val repairOrderDetails by viewModel.repairOrderDetails.collectAsState()

    // Reload the primary photo whenever the repair order details change
    LaunchedEffect(repairOrderDetails) {
        // The download is launched in the composition's scope rather than the effect's own
        // coroutine, so a later key change does not cancel an earlier download, and whichever
        // download finishes last sets the photo.
        scope.launch {
            try {
                val photoBytes = viewModel.downloadPhoto()
                // BitmapFactory.decodeByteArray returns null for data it cannot decode, so both
                // missing bytes and unreadable bytes end with a null photo.
                val bitmap = photoBytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                primaryPhoto = bitmap?.asImageBitmap()
            } catch (e: Exception) {
                // Any failure in the download or decode clears the photo, so the placeholder is
                // shown instead of a stale image.
                primaryPhoto = null
            }
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.spacedBy(25.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        WorkfilePrimaryPhotoView(image = primaryPhoto)

        // The fallback run block is taken when either repairOrderDetails or its vehicleInfo is
        // null.
        repairOrderDetails?.vehicleInfo?.let { vehicle ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each label is added only when its value has text, so the column can hold
                // anywhere from zero to three rows.
                if (vehicle.getVehicleDescription().isNotEmpty()) {
                    SimpleLabel(
                        text = vehicle.getVehicleDescription(),
                        fontSize = 18,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }

                // The non-null assertion relies on the isNullOrEmpty check just above it.
                if (!vehicle.bodyStyleName.isNullOrEmpty()) {
                    SimpleLabel(
                        text = vehicle.bodyStyleName!!,
                        fontSize = 14,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }

                if (!vehicle.vin.isNullOrEmpty()) {
                    SimpleLabel(
                        text = vehicle.vin!!,
                        fontSize = 14,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        } ?: run {
            // This fallback fills the same three label slots as the populated branch: one "Vehicle
            // Unknown" line and two empty labels.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SimpleLabel(
                    text = "Vehicle Unknown",
                    fontSize = 14,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )

                SimpleLabel(
                    text = "",
                    fontSize = 14,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )

                SimpleLabel(
                    text = "",
                    fontSize = 14,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

@Composable
fun WorkfilePrimaryPhotoView(
    image: ImageBitmap?
) {
    // The 64dp square has a fixed size, so ContentScale.Crop scales the photo to fill the box and
    // crops whatever overflows.
    Box(
        modifier = Modifier
            .size(64.dp)
            .background(Color.White)
            .border(1.dp, lightGrey),
        contentAlignment = Alignment.Center
    ) {
        if (image != null) {
            Image(
                bitmap = image,
                contentDescription = "Vehicle Photo",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Text(
                text = "No photo",
                color = lightGrey,
                fontSize = 11.sp
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewRepairOrderDetailView() {
    val repairOrderDetails = RepairOrderDetails(
        roId = 12345L,
        roNumber = "ABCDE"
    )
    // The preview builds the view model directly from hand-made details, so it needs no data
    // source.
    val viewModel = InvoiceDetailRepairOrderDetailViewModel(repairOrderDetails)
    Surface(
        modifier = Modifier
            .background(Color.White)
            .padding(10.dp)
    ) {
        RepairOrderDetailView(viewModel = viewModel)
    }
}
