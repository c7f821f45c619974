/*
 * Shows a screen listing the parts of a repair order and sends the chosen part back to the
 * previous screen. Tapping a row writes that part's JSON into the previous back stack entry's
 * saved state under "repairOrderPart", then pops. The back button removes that key and pops, so
 * the calling screen finds either a fresh choice or no value. A page view is reported to the Pendo
 * service when the screen is entered. The header shows only the fields that are present, and an
 * empty items list shows an empty-state view instead of the results card.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.orphanItems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.ui.compose.component.CCCMaterialCardView
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartsModel
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.dividerGrey
import com.belremex.cccone.xrfmobile.lightText
import com.belremex.cccone.xrfmobile.midGrey
import com.belremex.cccone.xrfmobile.primaryBg
import com.belremex.cccone.xrfmobile.primaryBlue
import com.belremex.cccone.xrfmobile.primaryText

@Composable
fun RepairOrderPartsView(model: LinkableRepairOrderPartsModel, pendoService: IAndroidPendoService) {

    // Both ways off this screen use this controller: the back button and a row tap.
    val navController = LocalNavController.current

    // The key is Unit, so tracking runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        pendoService.trackPage("Invoice-scan-repair-order-parts-screen")
    }

    Scaffold(
        topBar = {
            CCCNavigationHeaderView(
                title = "Repair Order Parts",
                isBackButtonVisible = true,
                onCloseOrBackPressed = {
                    // Going back without a selection clears any previously chosen part
                    navController.previousBackStackEntry?.savedStateHandle?.remove<String>("repairOrderPart")
                    navController.popBackStack()
                },
            )
        },
        containerColor = primaryBg
    ) {
        // padding(it) applies the Scaffold's inner padding, so the content starts below the top
        // bar before the extra spacing is added.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(top = 23.dp)
                .padding(horizontal = 13.dp)
                .fillMaxWidth()
        ) {
            Column(modifier = Modifier
                .padding(bottom = 21.dp)
                .padding(start = 15.dp)
            ) {
                // The title and subtitle are skipped when they are empty strings, but the price is
                // skipped only when it is null, so an empty price string still renders an empty
                // Text.
                if (model.title.isNotEmpty())Text(text = model.title, fontSize = 16.sp, fontWeight = FontWeight.Medium, color = midGrey)
                if (model.subTitle.isNotEmpty()) Text(text = model.subTitle, fontSize = 14.sp, color = midGrey)
                model.price?.let {
                    Text(text = it, fontSize = 14.sp, color = midGrey)
                }
            }
            // With no items there is no card and no list, so an empty model offers no way to make
            // a selection.
            if (model.items.isEmpty()) {
                EmptyRepairOrderPartsView()
            } else {
                CCCMaterialCardView(title = "RESULTS") {
                    LazyColumn {
                        // The lazy list asks for rows by index from 0 to count minus one, which
                        // lines up with the positions in model.items.
                        items(model.items.count()) { index ->
                            val currentModel = model.items[index]
                            Column {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // This must use the same key the back button removes,
                                            // because the previous screen reads its result from
                                            // there. The value is set before popBackStack so that
                                            // the previous entry is still reachable. If there is
                                            // no previous entry, the safe calls store nothing, but
                                            // the pop still runs.
                                            navController.previousBackStackEntry?.savedStateHandle?.set("repairOrderPart", currentModel.toJson())
                                            navController.popBackStack()
                                        }
                                        .background(Color.White)
                                        .padding(16.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // weight(1F) gives the description column all the width left
                                    // after the price column is measured, so a long description
                                    // wraps instead of pushing the price off the row.
                                    Column(modifier = Modifier
                                        .weight(1F),
                                        verticalArrangement = Arrangement.spacedBy(10.dp)
                                    ) {
                                        Text(text = currentModel.partDescription, modifier = Modifier.fillMaxWidth(), fontSize = 18.sp, color = primaryText)
                                        Text(text = currentModel.partTypeWithPartNumber, fontSize = 14.sp, color = lightText)
                                    }
                                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                                        Text(text = currentModel.unitListPriceFormatted, fontSize = 18.sp, color = primaryBlue)
                                        Spacer(modifier = Modifier.weight(1F))
                                    }
                                }
                                // Each row, including the last one, is followed by a divider.
                                HorizontalDivider(thickness = DividerDefaults.Thickness, color = dividerGrey)
                            }
                        }
                    }
                }
            }
        }
    }
}
