/*
 * Draws a rounded, elevated search bar with a back arrow, a single-line text field, a hint and a
 * clear button, all driven by an IRoSearchModel. Text flows in a loop: the field shows whatever
 * `searchTextFlow` holds, and each edit goes to `updateSearchCriteria`. So typed text appears only
 * once the model puts it back into that flow. Local remembered state tracks the hint and whether
 * the clear button shows. That state follows both direct user actions and the text the model
 * emits.
 */
package com.belremex.cccone.views.common.roSearch

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.midGrey
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.disabledGrey
import com.belremex.cccone.views.roSearch.IRoSearchModel
import kotlinx.coroutines.launch

/**
 * A composable lambda that draws the left chevron at a fixed 7 by 12 dp size, tinted midGrey.
 */
internal val backNavigationIcon: @Composable () -> Unit = {
    Icon(
        tint = midGrey,
        painter = painterResource(id = R.drawable.ic_chevron_left),
        contentDescription = "Back",
        modifier = Modifier
            .size(width = 7.dp, height = 12.dp)
    )
}

/**
 * A composable lambda that draws the standard close icon tinted midGrey, while the top bar below
 * draws its own black close icon.
 */
internal val clearSearchIcon: @Composable () -> Unit = {
    Icon(
        tint = midGrey,
        imageVector = Icons.Default.Close,
        contentDescription = "Clear"
    )
}

@Composable
internal fun RoSearchTopBar(
    vm: IRoSearchModel,
    onBackAction: () -> Unit,
) {
    // The hint text shown while the field has focus; `defaultHint` is shown otherwise.
    val focusedHint = "Search by \"Smith\" or \"Honda\""
    val defaultHint = "Search workfiles"
    // Controls whether the clear button is shown. It is set by three paths: the effect below,
    // non-empty edits and the clear click.
    val canClear = remember { mutableStateOf(false) }
    val placeholder = remember { mutableStateOf(defaultHint) }
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Recomposes the bar each time the model's flow emits a new search string.
    val searchText = vm.searchTextFlow.collectAsState()

    // Restarts whenever the collected text changes, so `canClear` also follows text set by the
    // model itself. For example, an emitted empty string hides the clear button.
    LaunchedEffect(searchText.value) {
        canClear.value = searchText.value.isNotEmpty()
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 13.dp),
        shape = MaterialTheme.shapes.medium,
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Runs the back action inside the composition-bound coroutine scope, so it is
            // cancelled if the bar leaves the composition.
            IconButton(onClick = { scope.launch { onBackAction() } }, content = {
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_left_arrow
                    ),
                    tint = Color.Black,
                    contentDescription = "Back"
                )
            })
            // Weight 1f gives this box all row width left between the back button and the optional
            // clear button. The box also hosts the focus listener that swaps the hint.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(34.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The more detailed hint is shown only while the field has focus
                        placeholder.value =
                            if (!it.hasFocus) defaultHint else focusedHint
                    },
                contentAlignment = Alignment.Center,
            ) {
                // For non-empty input, `onValueChange` sets `canClear` at once, before the model's
                // flow round trip. Empty input leaves hiding the button to the effect above.
                BasicTextField(
                    value = searchText.value,
                    onValueChange = {
                        if (it.isNotEmpty())
                            canClear.value = true
                        vm.updateSearchCriteria(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp),
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 15.sp,
                        lineHeight = 34.sp
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email
                    ),
                    singleLine = true,
                )
                // The hint is drawn after the field in the same Box, so it overlays the empty
                // field at its start edge. It disappears as soon as the flow holds any character,
                // even a space.
                if (searchText.value.isEmpty()) {
                    Text(
                        text = placeholder.value,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 4.dp),
                        color = disabledGrey,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyle(fontSize = 15.sp),
                    )
                }
            }
            // Clearing sends an empty string to the model in a coroutine. It also resets
            // `canClear` immediately, so the button vanishes without waiting for the flow to emit
            // the empty text.
            if (canClear.value)
                IconButton(
                    onClick = {
                        scope.launch { vm.updateSearchCriteria("") }
                        canClear.value = false
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            tint = Color.Black,
                            contentDescription = "Clear"
                        )
                    })

        }
    }
}
