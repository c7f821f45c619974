/*
 * Renders a card for a valuation request: a vehicle section with owner, description, VIN and a
 * downloaded primary photo, followed by a status section with the status, request number,
 * valuation date and any PDF reports. TLValuationRequestStatusCardView reads the view model's
 * model as Compose state and passes plain values down, and it hands over the view model itself as
 * the IPhotoDownloader for the photo. Tapping a PDF button first runs the callback that calls
 * onViewReportTapped in viewModelScope, then opens the PDF viewer. Failures in that callback or in
 * the PDF download are reported through the dialog from LocalAppDialog; photo failures only leave
 * the photo empty.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.request

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.app.ui.compose.component.SimpleLabel
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.app.ui.pdf.launchPDFViewer
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequestStatus
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.rfmobilx.feature.common.IPhotoDownloader
import com.belremex.cccone.rfmobilx.feature.common.pdf.PDFViewModel
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.form.PDFButtonView
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.form.WorkfilePrimaryPhotoView
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import kotlinx.coroutines.launch

@Composable
fun TLValuationRequestStatusCardView(
    viewModel: TLValuationRequestViewModel,
) {
    // collectAsState subscribes to the model flow, so each new model value recomposes the whole
    // card with fresh owner, status and date values.
    val model by viewModel.model.collectAsState()
    // The dialog is read here during composition because the coroutine started in the PDF tap
    // callback below cannot read composition locals.
    val applicationDialog = LocalAppDialog.current

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 3.dp, // This will give you the shadow
        ),
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(top = 15.dp),
        ) {
            Text(
                text = "REQUEST STATUS",
                modifier = Modifier
                    .height(33.dp)
                    .padding(horizontal = 15.dp),
                color = midGrey,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            HorizontalDivider()
            Spacer(modifier = Modifier.height(5.dp))
            // orEmpty turns a null description or VIN into an empty string, so the labels always
            // receive a String; an empty string renders a blank label row.
            VehicleDetailsView(
                ownerName = model.vehicleOwner.vehicleOwnerDisplayName,
                vehicleDescription = model.vehicleOwner.vehicleDescription.orEmpty(),
                vin = model.vehicleOwner.vin.orEmpty(),
                iPhotoDownloader = viewModel,
            )
            Spacer(modifier = Modifier.height(5.dp))
            HorizontalDivider()
            // PDFs come straight from viewModel.pdfs rather than from the collected model, and
            // RequestStatusView leaves out the PDF section when this list is null or empty.
            RequestStatusView(
                status = model.status,
                valuationNumber = model.requestNumber,
                valuationDate = model.valuationDateFormatted,
                pdfList = viewModel.pdfs,
            ) { pdf ->
                viewModel.viewModelScope.launch {
                    // The work runs in viewModelScope, so it is not tied to this composable's
                    // lifetime; any Exception thrown by onViewReportTapped is turned into an app
                    // error and shown with a generic message.
                    try {
                        viewModel.onViewReportTapped(pdf)
                    } catch (e: Exception) {
                        applicationDialog.displayError(
                            KMPErrorFactory.createError(e),
                            "An error occurred viewing the report."
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun VehicleDetailsView(
    ownerName: String,
    vehicleDescription: String,
    vin: String,
    iPhotoDownloader: IPhotoDownloader,
) {
    // Stays null until a download succeeds, and stays null if it fails, so
    // WorkfilePrimaryPhotoView must handle a missing image.
    var primaryPhoto by remember { mutableStateOf<ImageBitmap?>(null) }
    val scope = rememberCoroutineScope()

    // Keyed on vin, so the download runs on first composition and again whenever the VIN changes,
    // even though downloadPhoto itself takes no arguments.
    LaunchedEffect(vin) {
        scope.launch {
            primaryPhoto = try {
                // A null byte array yields no photo, and decodeByteArray returns null for bytes it
                // cannot decode, which also leaves the photo null.
                iPhotoDownloader.downloadPhoto()?.let {
                    BitmapFactory.decodeByteArray(
                        /* data = */ it,
                        /* offset = */ 0,
                        /* length = */ it.size,
                    )?.asImageBitmap()
                }
            } catch (_: Exception) {
                // Any download or decode exception is swallowed, so a broken photo only shows as
                // no photo rather than an error dialog.
                null
            }
        }
    }

    Row(
        modifier = Modifier
            .padding(
                start = 13.dp,
                top = 16.dp,
                end = 13.dp,
                bottom = 13.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WorkfilePrimaryPhotoView(image = primaryPhoto)
        // weight(1f) gives the text column all the row width left after the photo and the 16dp
        // gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            SimpleLabel(
                text = ownerName,
                fontSize = 15,
                color = primaryText,
                weight = FontWeight.Medium,
            )
            SimpleLabel(
                text = vehicleDescription,
                fontSize = 14,
                color = secondaryText,
                weight = FontWeight.Medium,
            )
            SimpleLabel(
                text = vin,
                fontSize = 14,
                color = secondaryText,
                weight = FontWeight.Medium,
            )
        }
    }
}

@Composable
fun RequestStatusView(
    status: TLValuationRequestStatus,
    valuationNumber: String,
    valuationDate: String,
    pdfList: List<PDFViewModel>?,
    onPDFTapped: (PDFViewModel) -> Unit,
) {
    // The match ignores case: a raw value of "Submitted" or "SUBMITTED" gives primaryBlue,
    // "valued" gives green, and any other value, such as "pending", falls back to lightText.
    val statusColor = when (status.rawValue.lowercase()) {
        "submitted" -> primaryBlue
        "valued" -> green
        else -> lightText
    }

    Column(
        modifier = Modifier.padding(
            start = 13.dp,
            top = 16.dp,
            end = 13.dp,
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SimpleLabel(
                text = "Status",
                fontSize = 12,
                color = midGrey,
                weight = FontWeight.Medium,
            )
            // The weighted spacer takes the free width, which pushes the value label to the right
            // edge of the row; the two rows below use the same layout.
            Spacer(Modifier.weight(1f))
            // Builds that are neither debug nor QA draw the status label directly; debug and QA
            // builds draw the same label with the same text and color inside a Box.
            if (!buildConfig.isDebug && !buildConfig.isQA) {
                SimpleLabel(
                    text = status.rawValue,
                    fontSize = 15,
                    color = statusColor,
                    weight = FontWeight.Medium,
                )
            } else {
                Box {
                    SimpleLabel(
                        text = status.rawValue,
                        fontSize = 15,
                        color = statusColor,
                        weight = FontWeight.Medium,
                    )
                }
            }
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            SimpleLabel(
                text = "Valuation Request #",
                fontSize = 12,
                color = midGrey,
                weight = FontWeight.Medium,
            )
            Spacer(Modifier.weight(1f))
            SimpleLabel(
                text = valuationNumber,
                fontSize = 15,
                color = primaryText,
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            SimpleLabel(
                text = "Valuation Date",
                fontSize = 12,
                color = midGrey,
                weight = FontWeight.Medium,
            )
            Spacer(Modifier.weight(1f))
            SimpleLabel(
                text = valuationDate,
                fontSize = 15,
                color = primaryText,
            )
        }

        // isNullOrEmpty covers both cases, so a null list and an empty list both leave the section
        // out entirely instead of adding a 16dp gap with nothing in it.
        if (!pdfList.isNullOrEmpty()) {
            PdfListView(
                pdfList = pdfList,
                onPDFTapped = onPDFTapped,
            )
        }
    }
}

@Composable
fun PdfListView(
    pdfList: List<PDFViewModel>,
    onPDFTapped: (PDFViewModel) -> Unit,
) {
    // The context is captured during composition so the onShowPDF lambda can pass it to
    // launchPDFViewer later, outside composition.
    val context = LocalContext.current
    val applicationDialog = LocalAppDialog.current

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(17.dp),
    ) {
        // Each PDF gets one button, in list order. In onShowPDF, onPDFTapped runs before the
        // viewer launches, and the viewer gets its guid from the document model handed to the
        // callback while the file name comes from the PDF view model's current model value.
        // Download failures are shown as a dialog with fixed title and message text.
        pdfList.forEach { pdfViewModel ->
            PDFButtonView(
                pdfViewModel,
                onShowPDF = { pdfDocumentModel ->
                    onPDFTapped(pdfViewModel)
                    launchPDFViewer(
                        guid = pdfDocumentModel.id,
                        proposedFileName = pdfViewModel.model.value.fileName,
                        context = context,
                    )
                },
                onError = { e ->
                    applicationDialog.displayError(
                        KMPErrorFactory.createError(e),
                        "Download Error",
                        "Failed to download the valuation report PDF",
                    )
                },
            )
        }
    }
}
