/*
 * Shows a card with a small prompt title, a divider and a scrollable list of text options, and
 * reports the tapped option's string to onOptionSelected. The card is always 215dp tall, so long
 * lists scroll under the fixed title. Each row tracks its own press state and colours its text
 * primaryBlue while pressed, secondaryText otherwise.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.secondaryText

@Composable
fun BottomSelectionView(promptTitle: String,
                        selectionOptions: List<String>,
                        onOptionSelected: (String) -> Unit) {
    // The scroll state is remembered across recompositions, so the list keeps its scroll position
    // while the card is shown.
    val scrollState = rememberScrollState()
    Card (elevation = 16.dp){
        // The Column measures the title and divider first, so the list below gets only what is
        // left of the fixed 215dp.
        Column(modifier = Modifier
            .height(215.dp)
            .background(Color.White)) {
            Text(text = promptTitle,
                modifier = Modifier
                    .padding(
                        horizontal = 13.dp,
                        vertical = 12.dp
                    ),
                color = lightText,
                fontSize = 11.sp)

            Divider(
                color = dividerGrey
            )

            // verticalScroll comes before padding, so the 15dp bottom gap is inside the scrolled
            // content and appears only after the last option.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(bottom = 15.dp)) {
                selectionOptions.forEach {
                    // Each loop iteration remembers its own interaction source by its position in
                    // the loop, so every row has a separate pressed state.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Reading the pressed state here makes the row recompose when a press starts
                    // or ends.
                    val textColorId = if(interactionSource.collectIsPressedAsState().value) primaryBlue else secondaryText
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            onClick = {
                                onOptionSelected(it)
                            }
                        )
                        ) {
                        // height(38dp) fixes each row's height, and wrapContentHeight then centres
                        // the padded text vertically within it.
                        Text(text = it,
                            modifier = Modifier
                                .height(38.dp)
                                .wrapContentHeight()
                                .padding(
                                    horizontal = 13.dp,
                                    vertical = 9.dp
                                ),
                            color = textColorId,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center
                        )

                    }
                }
            }
        }
    }
}
