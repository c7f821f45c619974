/*
 * Shows a modal point-of-impact picker over an Overlay and reports the user's choice back through
 * callbacks. The dialog stays open until cancel, back or confirm closes it. Each of those paths
 * clears a local visibility flag, hides the overlay and then calls the matching caller callback.
 * The view model is shared with the embedded picker view: its selectedPoiStateFlow enables the OK
 * button, and its selectionSource is what a confirm hands back. A preview renders the dialog with
 * fixed validation text.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.localChatSender
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.views.workFile.areas.jumpstart.ComposableSingletonsJumpstartPoiSelectDialogKt
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartValidationMessage
import com.belremex.framework.ui.android.Overlay

/**
 * Shows a modal that asks for a point of impact. The dialog's confirmButton slot cancels and its
 * dismissButton slot confirms, so the slot names are the reverse of what the buttons do. Their
 * labels (CANCEL, OK) come from ComposableSingletonsJumpstartPoiSelectDialogKt.
 */
@Composable
fun JumpstartPoiSelectDialog(
    overlay: Overlay,
    viewModel: IJumpstartPoiSelectViewModel,
    validationError: JumpStartValidationMessage,
    bottomSheetSelectCallback: () -> Unit,
    onCancelPoiCallback: (() -> Unit)? = null,
    onConfirmPoiCallback: ((PoiSelectionSource) -> Unit)? = null
) {
    // Starts true and is only ever set to false here, so once closed the dialog stays gone for as
    // long as this composition is remembered.
    var openAlertDialog by remember { mutableStateOf(true) }
    // Collected as Compose state, so each new value recomposes the dialog and re-evaluates whether
    // OK is enabled; null keeps OK disabled.
    val selectedPOI: PointOfImpact? by viewModel.selectedPoiStateFlow.collectAsState()

    // Back closes the dialog like its cancel button, so the caller is told through
    // onCancelPoiCallback.
    BackHandler {
        // Clearing the flag first removes the AlertDialog from composition on the next frame.
        openAlertDialog = false
        // The overlay is hidden before the caller is notified, so the callback runs with the
        // overlay already hidden.
        overlay.hide()
        // Optional; when no cancel callback is given, back only closes the dialog and overlay.
        onCancelPoiCallback?.invoke()
    }

    // The empty onDismissRequest below means a request to dismiss does not clear this flag, so
    // only the two buttons and the back handler can close the dialog.
    if (openAlertDialog) {
        // OK has a precondition: although it is enabled by a non-null selectedPOI, its click reads
        // viewModel.selectionSource separately and throws IllegalStateException if that is null,
        // before anything is closed or reported.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = {
                        openAlertDialog = false
                        overlay.hide()
                        onCancelPoiCallback?.invoke()
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = midGrey
                    ),
                    content = ComposableSingletonsJumpstartPoiSelectDialogKt.cancelButtonText
                )
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        val selectionSource = viewModel.selectionSource
                            ?: throw IllegalStateException("no POI selection source")
                        openAlertDialog = false
                        overlay.hide()
                        onConfirmPoiCallback?.invoke(selectionSource)
                    },
                    enabled = selectedPOI != null,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = primaryBlue,
                        disabledContentColor = localChatSender,
                        disabledContainerColor = Color.Transparent
                    ),
                    content = ComposableSingletonsJumpstartPoiSelectDialogKt.okButtonText
                )
            },
            title = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Headline of the dialog, taken from the validation message passed in by the
                    // caller.
                    Text(
                        text = validationError.title,
                        color = colorResource(id = R.color.primaryText),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium
                    )

                    // The message is converted with toString, then shown in smaller secondary text
                    // 10dp below the title.
                    Text(
                        text = validationError.message.toString(),
                        color = colorResource(id = R.color.secondaryText),
                        modifier = Modifier.padding(top = 10.dp),
                        fontSize = 15.sp,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            },
            text = {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The picker is given the same view model instance the buttons read;
                    // bottomSheetSelectCallback is passed straight through and is never called in
                    // this file.
                    JumpstartPoiSelectView(viewModel, bottomSheetSelectCallback)
                }
            },
            containerColor = Color.White
        )
    }
}

/**
 * Design-time preview only; it draws the dialog inside a fixed 300 by 500 dp white column.
 */
@Preview(showBackground = true)
@Composable
fun Preview_JumpstartPoiSelectDialog(){
    Column(modifier = Modifier
        .background(Color.White)
        .width(300.dp)
        .height(500.dp)) {
        // Built from the composition's context on every recomposition, because it is not wrapped
        // in remember.
        val overlay = Overlay(LocalContext.current)
        // Both optional callbacks are left null and bottomSheetSelectCallback is an empty lambda,
        // so in the preview the buttons only close the dialog and overlay.
        JumpstartPoiSelectDialog(overlay = overlay,
            JumpstartPoiSelectViewModel(),
            validationError = JumpStartValidationMessage(
                title = "Primary impact required",
                message = "Please select an impact point to jumpstart your estimate."
            ), {})
    }
}
