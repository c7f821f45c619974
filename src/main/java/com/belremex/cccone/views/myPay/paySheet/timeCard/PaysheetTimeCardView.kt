/*
 * Renders a scrollable pay-sheet time card screen in Jetpack Compose from a
 * PaysheetTimeCardViewModel. PaysheetTimeCardView builds a Scaffold whose top bar shows the view
 * model's title and whose body stacks a summary header and then one row per time card session,
 * with a 1dp primaryBg divider after the header and after each session. TimeCardSessionHeaderView
 * reads its date and hour totals from the screen's view model, while TimeCardSessionRowView reads
 * only from a single TimeCardSessionViewModel. These functions only read view-model properties and
 * never write state back.
 */
package com.belremex.cccone.views.myPay.paySheet.timeCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetTopBarView

@Composable
fun PaysheetTimeCardView(viewModel : PaysheetTimeCardViewModel) {

    // systemBarsPadding keeps the whole Scaffold clear of the system bars, and the content
    // lambda's padding is applied inside the scrolling Column so the first rows start below the
    // top bar instead of under it.
    Scaffold(

        modifier = Modifier.systemBarsPadding(),
        topBar = {
            PaysheetTopBarView(viewModel.title)
        },
        content = { padding ->

            Column(modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(padding)
            ) {

                // The header sits inside the scrolling Column, so it scrolls away with the
                // sessions rather than staying pinned.
                TimeCardSessionHeaderView(viewModel)

                Spacer(Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(primaryBg))

                // Each session gets its own trailing divider, so three sessions produce four
                // divider lines in all, counting the header's. An empty list leaves only the
                // header and its single divider.
                viewModel.timeCardSessions.forEach { timeCardSessionViewModel ->

                    TimeCardSessionRowView(timeCardSessionViewModel)

                    Spacer(Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(primaryBg))
                }
            }
        }
    )
}

@Composable
fun TimeCardSessionHeaderView(viewModel: PaysheetTimeCardViewModel) {

    // The height is fixed at 80dp and does not grow with the text. The 10dp vertical padding and
    // the 10dp top padding on each child share that space.
    Column(
        Modifier
            .height(80.dp)
            .fillMaxWidth()
            .padding(horizontal = 13.dp, vertical = 10.dp)) {

        Text(
            text = viewModel.displayDate,
            modifier = Modifier.padding(top = 10.dp),
            color = primaryText,
            fontSize = 17.sp
        )

        // SpaceBetween pins hoursRange to the left edge and totalHours to the right edge, with the
        // free space between them.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = viewModel.hoursRange,
                color = secondaryText,
                fontSize = 15.sp
            )

            Text(
                text = viewModel.totalHours,
                color = secondaryText,
                fontSize = 15.sp
            )
        }
    }
}

@Composable
fun TimeCardSessionRowView(model: TimeCardSessionViewModel) {



    // The fixed 110dp height with SpaceEvenly spreads the three text rows at equal gaps. The rows
    // have no padding of their own, so the spacing comes entirely from this arrangement.
    Column(
        Modifier
            .height(110.dp)
            .fillMaxWidth()
            .padding(horizontal = 13.dp),
        verticalArrangement = Arrangement.SpaceEvenly) {

        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                model.allocatedTo,
                color = secondaryText,
                fontSize = 15.sp
            )

            Text(
                model.laborType,
                color = secondaryText,
                fontSize = 15.sp
            )
        }

        // Start keeps the "clock-in" label 8dp after the time instead of pushing it to the far
        // edge.
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                model.clockInDateTimeString,
                color = secondaryText,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )

            Spacer(Modifier.width(8.dp))

            Text(
                "clock-in",
                color = lightGrey,
                fontSize = 15.sp
            )
        }

        // The outer SpaceBetween with two inner Start rows keeps each value next to its label.
        // Clock-out sits at the left and total hours at the right, lining up under allocatedTo and
        // laborType above.
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    model.clockOutDateTimeString,
                    color = secondaryText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Spacer(Modifier.width(8.dp))

                Text(
                    "clock-out",
                    color = lightGrey,
                    fontSize = 15.sp
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    model.totalHours,
                    color = secondaryText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // This gap is 5dp, narrower than the 8dp used before the clock labels.
                Spacer(Modifier.width(5.dp))

                Text(
                    "hrs",
                    color = lightGrey,
                    fontSize = 15.sp
                )
            }
        }
    }
}
