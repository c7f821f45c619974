/*
 * Shows a full-width button that opens an invoice PDF. If the view model's state already holds a
 * document, the click passes it straight to onShowPDF. Otherwise it shows a loading overlay and
 * downloads the document in a coroutine. The overlay controller is remembered and is disposed when
 * the composable leaves composition. Download failures other than cancellation go to onError after
 * the overlay is hidden.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.form

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilx.feature.common.pdf.PDFDocumentModel
import com.belremex.cccone.rfmobilx.feature.common.pdf.PDFViewModel
import com.belremex.cccone.xrfmobile.grey62
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * onShowPDF receives a cached or downloaded document, and onError receives any non-cancellation
 * exception raised while downloading or while onShowPDF runs from the download path.
 */
@Composable
fun PDFButtonView(
    viewModel: PDFViewModel,
    onShowPDF: (PDFDocumentModel) -> Unit,
    onError: (Exception) -> Unit
) {
    // Holds the last document shown or downloaded. It is only written and read inside the click
    // handler, so changing it never triggers recomposition.
    val pdfDocumentModelState = remember { mutableStateOf<PDFDocumentModel?>(null) }
    // This scope is cancelled when the composable leaves composition, and that cancels any
    // download still in progress.
    val scope = rememberCoroutineScope()
    // Collected so the button title recomposes when the model changes. The click handler reads
    // viewModel.model.value instead, so it sees the state at click time rather than a value
    // captured during composition.
    val model by viewModel.model.collectAsState()

    val context = LocalContext.current

    // The cast throws unless the composable is hosted directly in an Activity context. The
    // controller is remembered, so the same instance is shown, hidden and disposed.
    val loadingViewController = remember {
        LoadingViewController.create(activity = context as Activity, title = "Loading PDF...")
    }

    // Keyed on Unit, so the effect is set up once and its onDispose runs only when the composable
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            loadingViewController.dispose()
        }
    }
    Box() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(
                start = 0.dp, top = 5.dp, end = 0.dp, bottom = 10.dp
            )
        ) {
            // PDF button
            Button(
                onClick = {
                    if (viewModel.model.value.pdfDocument != null) {
                        // Cached path: no overlay is shown and onShowPDF runs synchronously inside
                        // the click.
                        pdfDocumentModelState.value = viewModel.model.value.pdfDocument
                        pdfDocumentModelState.value?.let(onShowPDF)

                    } else {
                        // Shown before the launch so the overlay covers the whole download.
                        loadingViewController.show()
                        scope.launch {
                            try {
                                // A null result skips onShowPDF, but the overlay is still hidden
                                // on the next line. onShowPDF runs before the hide, so an
                                // exception thrown from it is also caught below, which hides the
                                // overlay and reports the exception to onError.
                                pdfDocumentModelState.value = viewModel.downloadPDF()
                                pdfDocumentModelState.value?.let(onShowPDF)
                                loadingViewController.hideAsync()
                            } catch (exception: CancellationException) {
                                // Rethrown so that cancelling the scope ends the coroutine
                                // quietly. Without this, the generic catch would hand the
                                // cancellation to onError and call hideAsync on a controller
                                // already disposed.
                                throw exception
                            } catch (exception: Exception) {
                                // The overlay is hidden first so it does not stay up behind
                                // whatever onError presents.
                                loadingViewController.hideAsync()
                                onError(exception)
                            }
                        }

                    }
                },
                shape = RectangleShape,
                modifier = Modifier
                    .fillMaxWidth() // Full width
                    .height(50.dp)
                    .border(
                        width = 1.dp, // Border width
                        color = primaryBg, // Border color
                        shape = RectangleShape // Rectangle shape for the border
                    ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = androidx.compose.ui.graphics.Color.White, // Background color
                    contentColor = midGrey // Text color
                ),
                contentPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // PDF icon on the left
                    Image(
                        painter = painterResource(id = R.drawable.ic_pdf_icon),
                        contentDescription = "PDF Icon",
                        modifier = Modifier.size(
                            width = 19.dp,
                            height = 21.dp
                        )
                    )

                    // Spacer to add some space between the icon and the text
                    Spacer(modifier = Modifier.width(7.dp))

                    // Text
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp / 2),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Title from the collected model state, so it follows updates to the view
                        // model.
                        Text(
                            text = model.title,
                            color = midGrey,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // A fixed second line under the title.
                        Text(
                            text = "PDF",
                            color = grey62,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }


                    // Fills the rest of the row, which keeps the icon and text pinned to the start
                    // of the button.
                    Spacer(modifier = Modifier.fillMaxWidth())
                }

            }
        }

    }

}
