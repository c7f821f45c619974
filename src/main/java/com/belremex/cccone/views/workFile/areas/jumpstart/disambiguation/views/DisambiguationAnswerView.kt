/*
 * Renders one disambiguation answer as a pill-shaped chip whose colours follow the view model's
 * selection flow, and passes taps to the view model's onSelected. The view only reads the flow, so
 * a selection change recolours the chip only when it comes back through that flow.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.MultiLineWrappedText
import com.belremex.cccone.app.ui.compose.theme.partUkGroupBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationAnswer
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationAnswerViewModel

@Composable
fun DisambiguationAnswerView(model: DisambiguationAnswerViewModel) {
    // Collecting as state recomposes the chip whenever the flow emits, and comparing with true
    // makes a null or false value render as unselected.
    val state = model.isSelectedFlow.collectAsState()

    // The first padding sits outside the background as spacing between chips, and the second sits
    // inside the circle shape. Because clickable follows the inner padding, only the area inside
    // that padding reacts to taps.
    Row(modifier = Modifier
        .wrapContentSize()
        .padding(top = 7.dp, end = 13.dp, bottom = 7.dp)
        .background(
            color = if (state.value == true) primaryBlue else partUkGroupBg,
            shape = CircleShape
        )
        .padding(start = 13.dp, top = 10.dp, end = 13.dp, bottom = 10.dp)
        .clickable { model.onSelected() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text colour switches together with the background, so white text appears only on the
        // selected fill.
        MultiLineWrappedText(
            text = model.answerText,
            color = if (state.value == true) R.color.white else R.color.midGrey,
            style = R.style.Text_Disambiguation_Answer
        )
    }
}

@Preview
@Composable
fun Preview_DisambiguationAnswerView() {
    // Four chips in a flow row, with only the last built with isSelected set to true, so both
    // states show side by side.
    FlowRow(modifier = Modifier.background(Color.White), content = {
        DisambiguationAnswerView(model = DisambiguationAnswerViewModel(DisambiguationAnswer("w/o auto park w/o tow hook", key = "0")))
        DisambiguationAnswerView(model = DisambiguationAnswerViewModel(DisambiguationAnswer("w/o auto park w/o tow hook", key = "0")))
        DisambiguationAnswerView(model = DisambiguationAnswerViewModel(DisambiguationAnswer("jet black", key = "0")))
        DisambiguationAnswerView(model = DisambiguationAnswerViewModel(DisambiguationAnswer("w auto park", key = "0"), isSelected = true))
    })
}
