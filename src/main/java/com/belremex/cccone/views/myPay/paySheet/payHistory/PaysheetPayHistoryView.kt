/*
 * Renders a pay history screen from a view model: a top bar, an optional centered floating button
 * that starts a new pay change request, and either an empty-state placeholder or a fixed
 * two-column header above a scrolling list of history rows. PaysheetPayHistoryView reads the
 * items, titles and tracking call from the model and the paysheet context from
 * LocalPaysheetContext. PaysheetPayHistoryRowView draws each item, with a divider after it. Rows
 * hide their amount, hours and comments when those strings are empty.
 */
package com.belremex.cccone.views.myPay.paySheet.payHistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.views.myPay.paySheet.LocalPaysheetContext
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetTopBarView

@Composable
fun PaysheetPayHistoryView(
    model: PaysheetPayHistoryViewModel,
    isPayRequestEnabled: Boolean
) {
    // The context comes from the enclosing composition through LocalPaysheetContext, and its
    // viewPayChangeRequest is what the floating button calls.
    val context = LocalPaysheetContext.current

    // Bottom padding for the scrolling list while the floating button is shown, so the last rows
    // can scroll clear of the button instead of ending beneath it. With the button on, the list
    // ends 140.dp below its last divider; with it off, the padding is 0.dp.
    val additionalSpacing = if (isPayRequestEnabled) 140.dp else 0.dp

    Scaffold(
        floatingActionButtonPosition = FabPosition.Center,
        topBar = {
            PaysheetTopBarView(
                title = model.title
            )
        },
        modifier = Modifier.systemBarsPadding(),
        floatingActionButton = {

            if (isPayRequestEnabled) {
                // The click records the tracking event first and then calls viewPayChangeRequest
                // with null, so no item from the list is passed along.
                FloatingActionButton(
                    onClick = {
                        model.trackPayRequestAddFromHistory()
                        context.viewPayChangeRequest(null)
                    },
                    modifier = Modifier.padding(16.dp),
                    shape = RoundedCornerShape(35.dp),
                    containerColor = primaryBlue
                ) {
                    Text("ADD PAY REQUEST", Modifier.padding(horizontal = 22.dp), color = Color.White)
                }
            }
        }
    ) { innerPadding ->
        val items = model.items

        // An empty list replaces the whole body with the placeholder, so neither the header row
        // nor the scroll state is created.
        if (items.isEmpty()) {
            PaysheetPayHistoryEmptyView()
        }
        else {
            // Remembered only in the non-empty branch. If the items become empty and later return,
            // the scroll position starts again at the top.
            val scrollState = rememberScrollState()

            Column(){
                // The header sits outside the scrolling Column, so it stays in place while rows
                // scroll beneath it, and the 8.dp shadow sets it apart from the list.
                Surface(
                    shadowElevation = 8.dp
                ) {
                    // SpaceBetween pushes leftTitle to the start and rightTitle to the end. The
                    // 10.dp start padding on the right text keeps a gap when both titles are long.
                    Row(
                        modifier = Modifier.background(primaryBg).fillMaxWidth().padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = model.leftTitle,
                            fontWeight = FontWeight.Normal,
                            fontSize = 17.sp,
                            color = primaryText,
                        )

                        Text(
                            modifier = Modifier.padding(start = 10.dp),
                            text = model.rightTitle,
                            fontWeight = FontWeight.Normal,
                            fontSize = 17.sp,
                            color = primaryText,
                            textAlign = TextAlign.End
                        )
                    }
                }

                // Modifier order matters here. The top padding comes before verticalScroll, so the
                // 13.dp gap stays fixed. The bottom padding comes after it, so that space belongs
                // to the scrolled content.
                Column(
                    modifier = Modifier.padding(top = 13.dp)
                        .verticalScroll(scrollState)
                        .padding(bottom = additionalSpacing)

                ) {
                    // Every item is followed by a divider, including the last one, so a non-empty
                    // list always ends with a divider line.
                    for (item in items) {
                        PaysheetPayHistoryRowView(model = item)

                        HorizontalDivider(
                            Modifier.padding(vertical = 13.dp),
                            thickness = 1.dp,
                            color = dividerGrey
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out one entry as a fixed 71.dp date column beside the action type, with the amount pushed
 * to the right edge when present. Below that come detail lines indented by the same 71.dp, so they
 * line up under the action type.
 */
@Composable
fun PaysheetPayHistoryRowView(model: PaysheetPayHistoryItemViewModel) {
    Column(modifier = Modifier.padding(13.dp).fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Text(
                modifier = Modifier.width(71.dp),
                text = model.modifiedDateDisplay,
                fontSize = 14.sp,
                color = midGrey
            )

            Text(
                text = model.actionType,
                fontWeight = FontWeight.Normal,
                fontSize = 15.sp,
                color = primaryText
            )

            // An empty amount string drops both the spacer and the text, leaving the action type
            // with no right-aligned value.
            if (model.amount.isNotEmpty()) {
                // A weighted spacer inside a Row takes all the leftover width, which pushes the
                // amount to the end.
                Spacer(Modifier.weight(1f))

                Text(
                    text = model.amount,
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                    color = primaryText
                )
            }
        }

        Column(
            modifier = Modifier.padding(start = 71.dp)
        ) {
            Text(
                text = model.line1,
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 5.dp),
                color = secondaryText
            )

            // hours appears only when it is non-empty. line1 above it is always drawn, even when
            // empty, and keeps its 5.dp top padding.
            if (model.hours.isNotEmpty()) {
                Text(text = model.hours,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 5.dp),
                    color = secondaryText
                )
            }

            // Null and empty comments are both skipped, because the == true check turns a null
            // result into false, so the !! below only ever sees a non-null value. Comments get
            // 11.dp of top padding instead of 5.dp.
            if (model.comments?.isNotEmpty() == true) {
                Text(
                    text = model.comments!!,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 11.dp),
                    color = secondaryText
                )
            }
        }
    }
}

/**
 * Fills the available space and centers a 52.dp icon with a grey "No pay history" label 23.dp
 * below it. It is shown only when the model has no items.
 */
@Composable
fun PaysheetPayHistoryEmptyView() {
    val icon = painterResource(R.drawable.ic_pay_history)
    val iconSize = 52.dp

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = icon,
            contentDescription = "",

            modifier = Modifier.height(iconSize).width(iconSize),
        )

        Text(
            modifier = Modifier.padding(top = 23.dp),
            text = "No pay history",
            fontSize = 20.sp,
            color = midGrey
        )
    }
}
