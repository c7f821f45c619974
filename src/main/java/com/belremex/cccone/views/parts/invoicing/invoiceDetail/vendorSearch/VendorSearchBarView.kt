/*
 * Draws a one-line search bar inside a card, driven by the view model's text, clearEnabled and
 * isSearching flows, which are collected as Compose state. Each keystroke goes to the view model's
 * updateSearchCriteria and then to the caller's onSearchTextChanged. Gaining focus calls
 * beginEdit. The back chevron appears only while isSearching is true; it releases focus, calls
 * endEdit and hides the keyboard. The clear button appears only while clearEnabled is true; it
 * calls onClearPressed and then onCleared.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.vendorSearch

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.disabledGrey
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.ui.R
import kotlinx.coroutines.launch

@Composable
fun VendorSearchBarView(
    modifier: Modifier = Modifier,
    viewModel: VendorSearchBarViewModel,
    onSearchTextChanged: (String) -> Unit,
    onCleared: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val clearEnabled by viewModel.clearEnabled.collectAsState()
    val text by viewModel.text.collectAsState()
    // Read once from defaultSearchText on first composition; because remember has no key, a later
    // change to defaultSearchText does not reach the placeholder.
    val placeholderText = remember { mutableStateOf(viewModel.defaultSearchText) }
    val coroutineScope = rememberCoroutineScope()
    val isSearching by viewModel.isSearching.collectAsState()
    val context = LocalContext.current

    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 13.dp),
        shape = MaterialTheme.shapes.medium,
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // The handler is remembered against its captured values, so the same lambda instance
        // survives recomposition until the scope, view model or context changes. focusRequester is
        // not a key because it is itself remembered and never replaced.
        val onChevronClick = remember(coroutineScope, viewModel, context) {
            {
                // The steps run in order inside one coroutine: focus is released first, then the
                // view model leaves edit mode, then the keyboard is hidden.
                coroutineScope.launch {
                    focusRequester.freeFocus()
                    viewModel.endEdit()
                    // This requires the composition's context to be an Activity; the cast throws
                    // for any other context.
                    KeyboardUtil.hideAndClearFocus(context as Activity)
                }
            }
        }

        val onValueChange = remember(viewModel, onSearchTextChanged) {
            { text: String ->
                viewModel.updateSearchCriteria(text)
                // The view model is updated before the caller's callback runs. The field shows
                // viewModel.text rather than local state, so a typed character appears only once
                // that flow emits the new value.
                onSearchTextChanged(text)
            }
        }

        val onFocusChanged = remember(viewModel) {
            { state: FocusState ->
                if (state.hasFocus) {
                    // Only gaining focus is handled here; losing focus does not end editing, which
                    // happens through the chevron.
                    viewModel.beginEdit()
                }
            }
        }

        val onClearClick: () -> Unit = remember(coroutineScope, viewModel, onCleared) {
            {
                coroutineScope.launch {
                    // The view model is cleared before onCleared is called, so the caller's
                    // callback runs after onClearPressed has returned.
                    viewModel.onClearPressed()
                    onCleared()
                }
            }
        }

        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .padding(horizontal = 13.dp),
            horizontalArrangement = Arrangement.spacedBy(13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chevron appears only while the view model reports a search in progress, so it is
            // the only way out of edit mode offered by this view.
            if (isSearching) {
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_left),
                    contentDescription = null,
                    modifier = Modifier
                        .size(7.dp, 12.dp)
                        .clickable {
                            onChevronClick()
                        },
                    colorFilter = ColorFilter.tint(midGrey)
                )
            }

            Image(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier.size(18.dp, 18.dp),
            )

            // weight(1f) gives the field all width left after the icons and the optional clear
            // button. The focus modifiers sit on this Box, and FocusState.hasFocus is true when
            // the text field inside it holds focus.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(34.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged(onFocusChanged),
                contentAlignment = Alignment.Center,
            ) {
                // singleLine keeps input on one row within the 34-high box, and the email keyboard
                // type only changes the soft keyboard layout.
                BasicTextField(
                    value = text,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp),
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 15.sp,
                        lineHeight = 34.sp
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                )
                // The placeholder is drawn after the field, so it is overlaid on top of it, and it
                // shows only while the text is empty. It is clipped with an ellipsis to one line.
                if (text.isEmpty()) {
                    Text(
                        text = placeholderText.value,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 4.dp),
                        color = disabledGrey,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 15.sp
                        )
                    )
                }
            }

            // The clear button is removed from the row entirely when clearEnabled is false, so the
            // text box widens to fill the space.
            if (clearEnabled) {
                IconButton(
                    onClick = onClearClick
                ) {
                    Image(
                        painter = painterResource(id = com.belremex.cccone.R.drawable.ic_cancel),
                        contentDescription = "Clear search text button"
                    )
                }
            }
        }
    }
}
