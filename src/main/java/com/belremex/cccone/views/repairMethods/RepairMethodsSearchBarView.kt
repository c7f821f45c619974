/*
 * Draws a single-line search bar for repair methods and forwards user input to
 * RepairMethodsViewModel. The shown text comes from the searchTerm parameter, while each edit goes
 * to onSearchTermChanged, so the caller must pass the new term back for typing to appear. The
 * trailing icon reads didPerformSearch from the collected uiState: before a search it runs one and
 * hides the keyboard, after one it clears it. Callbacks are wrapped in remember so the same
 * lambdas are reused across recompositions until their keys change.
 */
package com.belremex.cccone.views.repairMethods

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.framework.ui.R

@Composable
fun RepairMethodsSearchBarView(searchTerm: String, viewModel: RepairMethodsViewModel) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Recomposes this view whenever uiState emits; the icon and its click handler both depend on
    // didPerformSearch.
    val uiState = viewModel.uiState.collectAsState()

    // Padding comes before background in the chain, so the white fill covers only the area inside
    // the 20dp margins.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 20.dp)
            .background(Color.White)
    ) {
        Card(shape = MaterialTheme.shapes.large, elevation = 10.dp) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text field all the width left over by the icon.
                Box(modifier = Modifier.weight(1f)) {
                    // Only gaining focus is reported; losing focus calls nothing on the view
                    // model.
                    val onFocusChanged: (FocusState) -> Unit = remember(viewModel) {
                        { focusState: FocusState ->
                            if (focusState.isFocused) {
                                viewModel.onSearchBarFocused()
                            }
                        }
                    }
                    // Runs on the keyboard's Search action set by ImeAction.Search below; if no
                    // keyboard controller is available, the search still runs.
                    val onSearch: KeyboardActionScope.() -> Unit = remember(viewModel, keyboardController) {
                        {
                            viewModel.onSearchPressed()
                            keyboardController?.hide()
                        }
                    }
                    // Bound function reference, kept stable until viewModel changes.
                    val onValueChange = remember(viewModel) { viewModel::onSearchTermChanged }

                    BasicTextField(value = searchTerm,
                            onValueChange = onValueChange,
                            modifier = Modifier.onFocusChanged(onFocusChanged),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(onSearch = onSearch),
                            singleLine = true,
                            cursorBrush = SolidColor(primaryBlue),
                            decorationBox = { innerTextField ->
                                Box(modifier = Modifier.fillMaxWidth()
                                    .background(Color.White)
                                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)) {
                                    // The placeholder sits under innerTextField in the same Box
                                    // and disappears once searchTerm holds any character, even a
                                    // space.
                                    if (searchTerm.isEmpty()) {
                                        Text(text = "Enter search terms", color = Color.Gray)
                                    }
                                    innerTextField()
                                }
                            })
                }

                // Keyed on the State holder rather than its value, so the lambda reads
                // uiState.value at tap time; a tap after a search clears it instead of searching
                // again.
                val onIconClick: () -> Unit = remember(uiState, viewModel, keyboardController) {
                    {
                        if (uiState.value.didPerformSearch) {
                            viewModel.onClearSearch()
                        } else {
                            viewModel.onSearchPressed()
                            keyboardController?.hide()
                        }
                    }
                }

                // Shows the close icon after a search and the search icon otherwise, matching the
                // branch onIconClick takes.
                Icon(painter = painterResource(if (uiState.value.didPerformSearch) R.drawable.ic_close_white_22dp else R.drawable.ic_search),
                        contentDescription = "repair methods search",
                        modifier = Modifier.padding(10.dp)
                            .height(16.dp)
                            .width(16.dp)
                            .clickable(onClick = onIconClick),
                        tint = midGrey)
            }
        }
    }
}
