/*
 * Draws a card-shaped search bar with a back arrow, a single-line text field and a clear button
 * for searching workfiles. The field's text comes from the view model's searchTextFlow, and each
 * edit or clear goes back through updateSearchCriteria, so the view model owns the text and the
 * field redraws from the collected flow. Local remembered state decides whether the clear button
 * shows and which placeholder hint appears, with the hint switching on focus.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.disabledGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController

@Composable
fun RoSearchTopBar(vm: WorkfileSearchViewModel) {
    // Attached to the text field's modifier below.
    val focusRequester = remember { FocusRequester() }

    // True while the clear button should show; the effect below and both field handlers write it.
    val textFieldState = remember{ mutableStateOf(false) }

    // The field displays whatever this flow holds, so a keystroke shows up only once
    // updateSearchCriteria leads the flow to emit the new text.
    val text by vm.searchTextFlow.collectAsState()

    // Used only by the back button to pop the navigation back stack.
    val controller = LocalNavController.current

    // Placeholder hint text, replaced by the focus listener on the text field.
    var rememberHintName = remember { mutableStateOf("Search workfiles") }

    // The clear button is shown only while there is search text
    LaunchedEffect(text){
        // Re-runs on each new flow value, so clearing the text through the view model from
        // anywhere also hides the button; for example, "" gives false and "ab" gives true.
        textFieldState.value = text.length > 0
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 13.dp),
        shape = MaterialTheme.shapes.medium,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Going back only pops the back stack and does not reset the search text.
            IconButton(onClick = { controller.popBackStack() }) {
                Icon(imageVector = Icons.Default.ArrowBack , contentDescription = "back")
            }
            TextField(
                value = text,
                onValueChange = { text ->
                    if (text.length > 0) {
                        // Shows the button at once for non-empty input. Deleting the last
                        // character does not hide it here; the effect above does that once the
                        // flow emits "".
                        textFieldState.value = true
                    }
                    vm.updateSearchCriteria(text, false)
                },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Unfocused shows "Search workfiles" and focused shows the example hint;
                        // either is drawn only while the text is empty, because of the check in
                        // placeholder.
                        rememberHintName.value = if(!it.hasFocus){
                            "Search workfiles"
                        }else{
                            "Search by \"Smith\" or \"Honda\""
                        }
                    },
                readOnly = false,
                textStyle = TextStyle(fontSize = 15.sp),
                placeholder = {
                    if( text.length == 0 )
                        Text(text = rememberHintName.value, color = disabledGrey)
                },
                isError = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                ),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    cursorColor = primaryBlue,
                    selectionColors = TextSelectionColors(primaryBlue, primaryBlue)
                )
            )
            // Reads the remembered flag, so the button appears and disappears as the effect or the
            // handlers change it.
            if(textFieldState.value){
                // Sends empty criteria with the same false flag used for typing, then hides the
                // button right away without waiting for the flow to emit.
                IconButton(onClick = { vm.updateSearchCriteria("", false)
                    textFieldState.value = false}) {
                    Icon(imageVector = Icons.Default.Clear , contentDescription = "clear")
                }
            }
        }
    }
}
