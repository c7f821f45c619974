/*
 * Shows a full-screen list for picking one workfile and reports the outcome only through
 * callbacks. PunchSelectWorkfileView gets the application view model from the current context and
 * wraps each distinct workfile in a SelectWorkfileCellViewModel. WorkfileRow then draws each cell.
 * Tapping a row passes that row's workfile to onWorkfileSelected, and the Back button calls
 * onBack. The view keeps no selection state of its own. If the view model lookup gives null, no
 * cells are built and the list is empty.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileCellViewModel
import com.belremex.framework.core.common.tools.DateTimeUtil

/** Workfile picker step of the punch flow. */
@Composable
fun PunchSelectWorkfileView(
    workfiles: List<WorkFile>,
    onBack: () -> Unit,
    onWorkfileSelected: (WorkFile) -> Unit
) {
    val context = LocalContext.current
    // The lookup is remembered per context, so it runs again only when the context changes and not
    // on every recomposition.
    val appViewModel = remember(context) {
        CCCOneApplication.getCCCOneApplication(context).appViewModelProvider.appViewModel
    }
    // Workfiles are made unique by id before wrapping, because the LazyColumn below keys items by
    // that id and Compose requires item keys to be unique. distinctBy keeps the first occurrence,
    // so [A(id 1), B(id 2), C(id 1)] gives cells for A and B only. Cells are rebuilt only when the
    // list or the view model changes.
    val cells = remember(workfiles, appViewModel) {
        appViewModel?.let { vm ->
            workfiles.distinctBy { it.id }.map { SelectWorkfileCellViewModel(it, vm) }
        } ?: emptyList()
    }

    // The empty tap detector consumes taps on blank areas, so they do not fall through to content
    // behind this screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(primaryBg)
            .pointerInput(Unit) { detectTapGestures { } }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(Color.White)
        ) {
            TextButton(
                onClick = onBack,
                modifier = Modifier.align(Alignment.CenterStart)
            ) { Text("Back") }
            Text(
                text = "Select Workfile",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = primaryText,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Divider(color = dividerGrey, thickness = 1.dp)

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(13.dp),
            backgroundColor = Color.White,
            elevation = 0.dp
        ) {
            Column {
                Text(
                    text = "MATCHING WORKFILES",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = primaryText,
                    modifier = Modifier.padding(horizontal = 13.dp, vertical = 14.dp)
                )
                LazyColumn {
                    // Keying by workfile id lets Compose match rows to the same workfile when the
                    // list changes, rather than matching them by position.
                    itemsIndexed(cells, key = { _, c -> c.workfile.id }) { idx, cell ->
                        WorkfileRow(model = cell, onClick = { onWorkfileSelected(cell.workfile) })
                        // Dividers go only between rows. With three cells, indices 0 and 1 get a
                        // divider, and index 2 (the lastIndex) does not.
                        if (idx < cells.lastIndex) {
                            Divider(color = dividerGrey, thickness = 1.dp)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun WorkfileRow(model: SelectWorkfileCellViewModel, onClick: () -> Unit) {
    // The date is formatted once per model as MM/dd/yyyy. A null date gives a null label, and then
    // no date text is shown.
    val dateLabel = remember(model) {
        model.createDateTimeOrAssignmentRecievedDate
            ?.let { DateTimeUtil.convertToString(it, "MM/dd/yyyy").toString() }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = model.ownerName,
                fontSize = 16.sp,
                color = primaryText,
                modifier = Modifier.weight(1f)
            )
            // When there is no date, the weighted owner name simply fills the whole row.
            dateLabel?.let {
                Text(it, fontSize = 14.sp, color = primaryBlue)
            }
        }
        Text(
            text = model.insuranceCompanyOrPayerName,
            fontSize = 14.sp,
            color = primaryText
        )
        // The weighted claim number takes the spare width, which pushes the estimate text to the
        // trailing edge.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = model.claimRoJobNumber,
                fontSize = 14.sp,
                color = primaryText,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = model.estimateCostOrAssignment,
                fontSize = 14.sp,
                color = primaryBlue
            )
        }
    }
}
