/*
 * Shows a full-height modal bottom sheet where the user reorders quick-nav items by dragging. The
 * list comes from the view model's flow, and each drag swap is passed to the model's swap.
 * Dismissing the sheet calls the caller's onDismissed.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.component.dragDrop.CCCReorderableListView
import com.belremex.cccone.app.ui.compose.theme.dividerGrey

import sdk.pendo.io.pendoStateModifier

@Composable
fun QuickNavEditView(model: QuickNavEditViewModel, onDismissed: () -> Unit) {

    // Reading items.value below makes the list recompose whenever the model's flow emits a new
    // order.
    val items = model.itemsFlow.collectAsState()

    // With skipPartiallyExpanded set to true, the sheet opens straight to full height instead of
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The 48dp top padding leaves a gap above the sheet even when it is fully expanded.
    ModalBottomSheet(
        onDismissRequest = onDismissed,
        modifier = Modifier.padding(top = 48.dp),
        sheetState = sheetState,
        dragHandle = {
            BottomSheetDefaults.DragHandle()
        }
    ) {
        Column(
            Modifier
                .pendoStateModifier(sheetState)
                .background(Color.White)
                .fillMaxHeight()
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Thin divider line at the top of the sheet content
            Box(
                Modifier
                    .background(dividerGrey)
                    .height(1.dp)
                    .fillMaxWidth()
            )
            // The from and to positions from a drag go straight to model.swap. The order shown
            // here follows items.value, so it changes once the flow emits.
            CCCReorderableListView(
                items = items.value,
                onSwap = { from, to ->
                    model.swap(from, to)
                }
            ) { item ->
                QuickNavEditItemView(item)
            }
        }
    }
}
