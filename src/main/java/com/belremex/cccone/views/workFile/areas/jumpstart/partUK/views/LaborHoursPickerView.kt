/*
 * Shows a labor-hours picker panel: a blue header with close and confirm icons sits above a
 * two-column picker that is hosted through AndroidView. The picker shows the view model's
 * selectedHourFlow and selectedMinuteFlow, and each user pick is sent back through selectHour or
 * selectMinute. The close icon calls resetTime before onClosed, and the confirm icon calls
 * selectTime before onChecked. A tinted strip and a centered dot are stacked in one Box with the
 * picker.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.belremex.cccone.app.ui.compose.theme.laborHourPickerBg
import com.belremex.cccone.app.ui.compose.theme.laborHourPickerBlue
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.LaborHoursViewModel
import com.belremex.framework.ui.R

@Composable
fun LaborHoursPickerView(
    vm: LaborHoursViewModel,
    onClosed: () -> Unit,
    onChecked: () -> Unit
) {
    // Modifier order matters here: the padding comes before height, so the inset is added outside
    // the 250dp. With a 48dp navigation bar the panel is 298dp tall and the content still gets the
    // full 250dp.
    val bottomHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Height of the strip drawn behind the picker columns.
    val hoursHeight = 38.dp
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(bottom = bottomHeight)
            .height(250.dp)
    ) {
        Card(
            shape = MaterialTheme.shapes.large,
            elevation = 3.dp

        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(laborHourPickerBlue)
                    .padding(start = 17.dp, end = 21.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val closeIcon = painterResource(id = R.drawable.icon_close_24dp)
                Icon(
                    painter = closeIcon,
                    contentDescription = "",
                    modifier = Modifier
                        .size(22.dp)
                        .clickable {
                            // The view model is reset before the caller's onClosed runs, so
                            // anything the caller reads while closing already sees the reset
                            // state.
                            vm.resetTime()
                            onClosed.invoke()
                        },
                    tint = Color.White
                )
                // This spacer and the one after the title have equal weight, so they split the
                // free space evenly: the title stays centered and the icons are pushed to the
                // edges.
                Spacer(Modifier.weight(1f))
                Text(
                    text = "LABOR HOURS", textAlign = TextAlign.Center, style = TextStyle(
                        color = Color.White,
                        fontSize = 19.sp,
                        fontWeight = FontWeight(weight = 500)
                    )
                )
                Spacer(Modifier.weight(1f))

                val checkIcon = painterResource(id = com.belremex.cccone.R.drawable.ic_laborhour_check)
                Icon(
                    painter = checkIcon,
                    contentDescription = "",
                    modifier = Modifier
                        .padding( 2.dp)
                        .width(18.dp)
                        .height(12.dp)
                        .clickable {
                            // selectTime runs before onChecked, so the caller's confirm handler
                            // sees the view model after selection.
                            vm.selectTime()
                            onChecked.invoke()
                        },
                    tint = Color.White
                )
            }
        }

        // Children stack in declaration order: the strip is drawn first, then the picker, then the
        // dot on top. All three are centered, so the strip and the dot share the picker's vertical
        // middle. The full-width centered text places the dot between the two columns.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(vertical = 10.dp, horizontal = 0.dp),
            contentAlignment = Alignment.Center
        ) {
            HoursBackground(Modifier.fillMaxWidth().height(hoursHeight))
            LaborHoursPickerContentView(vm)
            Text(
                text = ".", modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = primaryText,
                    fontSize = 25.sp,
                    fontWeight = FontWeight(weight = 500)
                )
            )
        }
    }


}

@Composable
fun LaborHoursPickerContentView(viewModel: LaborHoursViewModel) {
    // collectAsState turns each flow into Compose State, so every emission triggers recomposition
    // and an AndroidView update.
    val hour = viewModel.selectedHourFlow.collectAsState()
    val minute = viewModel.selectedMinuteFlow.collectAsState()

    val modifier = Modifier.fillMaxSize()
    // AndroidView calls the factory only when it creates the view, so bind gives it the full hour
    // and minute lists just once. Picks in either column go straight to the view model. Keying on
    // viewModel keeps the same lambda across recompositions.
    val factory = remember(viewModel) {
        { context: Context ->
            val result = DualColumnPickerView(context, onItem1Selected = {
                viewModel.selectHour(it)
            }, onItem2Selected = {
                viewModel.selectMinute(it)
            })
            result.bind(viewModel.hoursRange.toList(), viewModel.minuteRange.toList())
            result
        }
    }
    // The State objects stay the same across recompositions, so this lambda is rarely rebuilt. It
    // reads .value when it is called, and AndroidView runs update again whenever those reads
    // change. For example, if the hour flow emits 3, the view receives listOf(3, current minute).
    val update = remember(hour, minute) {
        { view: DualColumnPickerView ->
            view.setSelectedValues(listOf(hour.value, minute.value))
        }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}

/**
 * Fills the width at whatever height the caller's modifier gives; the picker passes hoursHeight.
 */
@Composable
fun HoursBackground(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(laborHourPickerBg)
            .alpha(0.1f)
    )
}

@Composable
@Preview(showBackground = true)
fun Preview_HoursPicker1() {
    // A fresh view model and no-op callbacks are enough to render the panel in the preview.
    val model = LaborHoursViewModel()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(primaryBg),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        LaborHoursPickerView(model, {}, {})
    }
}
