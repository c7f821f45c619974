/*
 * Renders the body of a chat message. Prompt-style models (action-required, input and
 * select-prompt) go to MessageActionRequiredView. Every other model gets a bubble inside
 * MessageView and, for selection models, a list of tappable option rows. The options come from the
 * model's optionFlow, collected as Compose state so the rows redraw when it emits, and a tap goes
 * back to the model through onOptionSelected. Each row is a divider plus either a single label or
 * a label with trailing extra text, coloured by whether the option is enabled.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.belremex.cccone.app.ui.compose.theme.disabledGrey
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Shows **[MessageActionRequiredView]** for action-required, input and select-prompt models,
 * otherwise a message bubble followed by the options of a **[MessageSelectionViewModel]**.
 */
@Composable
fun MessageContentView(vm: MessageViewModel) {
    // The first matching branch wins, so a model of any of the three prompt types never reaches
    // the bubble path below.
    when (vm) {
        is MessageActionRequiredViewModel -> MessageActionRequiredView(vm)
        is MessageInputViewModel -> MessageActionRequiredView(vm)
        is MessageSelectPromptViewModel -> MessageActionRequiredView(vm)
        else ->
            MessageView(vm) {
                MessageBubble(vm)
                if (vm is MessageSelectionViewModel) {
                    // The State object is handed over rather than its current list, so the value
                    // is read inside OptionsView and each new emission from optionFlow redraws the
                    // options.
                    OptionsView(model = vm, vm.optionFlow.collectAsState())
                }
            }
    }
}

/**
 * Shows multiple **[MessageSelectionOption]** as one row per option
 */
@Composable
private fun OptionsView(
    model: MessageSelectionViewModel,
    state: State<List<MessageSelectionOption>>,
) {
    // Draws one column per option, in list order; an empty list draws nothing, not even a divider.
    state.value.forEach { option ->
        val clickModifier =
            if (option.isEnabled) {
                // Only enabled options get a click handler and a ripple, so a disabled row can't
                // be selected and shows no press feedback.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                ) {
                    // The row does not change here; any visible update depends on the model
                    // emitting a new list through optionFlow.
                    model.onOptionSelected(option)
                }
            } else {
                Modifier
            }

        // For a disabled row clickModifier is the bare Modifier, so then() adds nothing.
        Column(
            modifier = Modifier.then(clickModifier),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The divider comes before every row, including the first, so it also separates the
            // options from the bubble above.
            Divider(color = dividerGrey)

            // An additionText that is empty or only whitespace counts as absent and gives a single
            // centred label.
            if (option.additionText.isBlank()) {
                // The row height is fixed at 38dp, and wrapContentHeight centres the one line of
                // text vertically inside it.
                Text(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                            .height(38.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                    text = option.displayName,
                    color = if (option.isEnabled) primaryBlue else disabledGrey,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            } else {
                ConstraintLayout(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                            .height(38.dp),
                ) {
                    val (titleRef, textRef) = createRefs()
                    Text(
                        modifier =
                            Modifier.constrainAs(titleRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                // The title ends 4dp before the extra text starts, and both widths
                                // are preferredWrapContent, so each takes its natural width but
                                // shrinks when the row is too narrow.
                                end.linkTo(textRef.start, 4.dp)
                                width = Dimension.preferredWrapContent
                            },
                        text = option.displayName,
                        color = if (option.isEnabled) primaryBlue else disabledGrey,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Left,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The extra text clips instead of ellipsizing, so on a narrow row only the
                    // title shows an ellipsis.
                    Text(
                        modifier =
                            Modifier.constrainAs(textRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(titleRef.end)
                                end.linkTo(parent.end)
                                width = Dimension.preferredWrapContent
                            },
                        text = option.additionText,
                        color = if (option.isEnabled) primaryBlue else disabledGrey,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Left,
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
