/*
 * Renders one disambiguation question as two stacked constraint layouts: a header with the
 * question text and an optional info icon, then the answers beside a narrow gutter column that
 * draws connector lines and a status dot. The view reads parentQuestion, childQuestions,
 * displayText and shouldDisplayGraphicsIcon from the view model, and collects
 * hasUnansweredQuestionFlow as Compose state so the dot recolours whenever that flow emits.
 * Connector segments are drawn only when the question has a parent or children, so stacked
 * instances of this view line up into one continuous tree. The answers come from
 * AnswersFlowContent, applied inside a FlowRow, and a preview builds a sample question with five
 * answers.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.MultiLineWrappedText
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationAnswer
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationQuestion
import com.belremex.cccone.views.workFile.areas.jumpstart.analyticsServiceStub
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationQuestionViewModel

@Composable
fun DisambiguationQuestionView(
    model: DisambiguationQuestionViewModel,
    modifier: Modifier = Modifier
) {
    // Each emission of the flow triggers recomposition; the collected value picks the dot colour,
    // red while a question is unanswered and blue otherwise.
    val hasUnansweredQuestion by model.hasUnansweredQuestionFlow.collectAsState()
    // Serves both as the outer end padding and as the width of each gutter column, so the header
    // text and answers begin to the right of a 34dp strip that holds the connector graphics.
    val horizontalPadding = 34.dp
    // Used as the height of the segment above the dot and as the top padding of a lone dot, so the
    // dot sits at the same vertical position whether or not connector lines are drawn.
    val firstQuestionLineYOffset = 27.dp
    val avatarWidth = 8.dp

    // Top padding is added only for a question with no parent, and bottom padding only for one
    // with no children; a middle question with both gets zero on each side, so its lines meet its
    // neighbours' lines without gaps.
    Column(
        modifier = modifier.padding(
            top = if (model.parentQuestion == null) 28.dp else 0.dp,
            bottom = if (model.childQuestions.isEmpty()) 28.dp else 0.dp,
            end = horizontalPadding
        )
    ) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
        ) {
            val (avatar, text) = createRefs()

            // Header gutter: when a parent exists it carries a 1dp line, continuing the parent's
            // connector down alongside the question text.
            Column(
                modifier = Modifier
                    .width(horizontalPadding)
                    .constrainAs(avatar) {
                        top.linkTo(parent.top)
                        bottom.linkTo(text.top)
                        linkTo(
                            start = parent.start,
                            end = parent.end,
                            bias = 0F
                        )
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (model.parentQuestion != null) {
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .fillMaxHeight()
                            .background(lightText)
                    )
                } else {
                    Box(modifier = modifier)
                }
            }
            // When displayText is empty, an empty 17sp Text is constrained as the text reference
            // instead, so the avatar column still has a target to link its bottom to.
            if (model.displayText.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(top = 7.dp, end = 12.dp, bottom = 7.dp)
                        .constrainAs(text) {
                            top.linkTo(avatar.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            linkTo(
                                start = parent.start,
                                end = parent.end,
                                bias = 0F
                            )
                        }
                ) {
                    // Weight 1 with fill set to false lets the text shrink and wrap within the
                    // remaining width without stretching, so the info icon stays directly after
                    // the text rather than being pushed out of the row.
                    MultiLineWrappedText(
                        model.displayText,
                        color = R.color.primaryText,
                        style = R.style.Text_Disambiguation_Question,
                        modifier = Modifier
                            .weight(1F, false)
                    )
                    if (model.shouldDisplayGraphicsIcon) {
                        Spacer(modifier = Modifier.width(8.dp))

                        // Clipping to a circle before clickable keeps the press feedback round; a
                        // tap builds a ShowQuestionPagerAction for this model and invokes it
                        // immediately.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_graphics_info),
                            contentDescription = "",
                            tint = midGrey,
                            modifier = Modifier
                                .padding(vertical = 3.dp)
                                .size(18.dp)
                                .clip(CircleShape)
                                .clickable(
                                    onClick = { ShowQuestionPagerAction(model)() }
                                )
                        )
                    }
                }
            } else {
                Text(
                    text = "",
                    fontSize = 17.sp,
                    modifier = Modifier
                        .constrainAs(text) {
                            top.linkTo(avatar.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            linkTo(
                                start = parent.start,
                                end = parent.end,
                                bias = 0F
                            )
                        }
                )
            }
        }

        // Answer section: the gutter on the left holds the status dot and its connectors, and the
        // answers flow to its right.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
        ) {
            val (avatar, text) = createRefs()

            // Connector lines and status dot linking this question to its parent and children
            Column(
                modifier = modifier
                    .width(horizontalPadding)
                    .constrainAs(avatar) {
                        top.linkTo(parent.top)
                        // Ending the avatar column at the bottom of the text lets its last child,
                        // which fills the maximum height, run the connector line down the full
                        // height of the answers row.
                        bottom.linkTo(text.bottom)
                        // Fill-to-constraints sizes the column to the span between its top and
                        // bottom links; without it, the fillMaxHeight segment below would have no
                        // bounded height to fill.
                        height = Dimension.fillToConstraints
                        linkTo(
                            start = parent.start,
                            end = parent.end,
                            bias = 0F
                        )
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A three-part stack: a fixed 27dp segment, the dot, then a segment that fills the
                // remaining height. A zero width hides a segment but keeps its height, so for a
                // root question with children the top segment is invisible yet still pushes the
                // dot down, while the bottom 1dp line runs to the answers' bottom.
                if (hasRelatedQuestion(model)) {
                    Box(
                        modifier = modifier
                            .width(if (model.parentQuestion != null) 1.dp else 0.dp)
                            .height(firstQuestionLineYOffset)
                            .background(lightText)
                    )

                    Column(modifier = modifier.wrapContentSize(Alignment.Center)) {
                        Box(
                            modifier = modifier
                                .size(avatarWidth)
                                .clip(CircleShape)
                                .background(if (hasUnansweredQuestion) red else primaryBlue)
                        )
                    }

                    Box(
                        modifier = modifier
                            .width(if (model.childQuestions.isNotEmpty()) 1.dp else 0.dp)
                            .fillMaxHeight()
                            .background(lightText)
                    )
                } else {
                    // A question with no parent or children shows only a red dot while unanswered,
                    // padded down by the same offset so it aligns with dots drawn in the connected
                    // case; once answered the gutter stays empty.
                    if (hasUnansweredQuestion) {
                        Column(modifier = modifier
                            .padding(top = firstQuestionLineYOffset)
                            .wrapContentSize(Alignment.Center)) {
                            Box(
                                modifier = modifier
                                    .size(avatarWidth)
                                    .clip(CircleShape)
                                    .background(red)
                            )
                        }
                    } else {
                        Box(modifier = modifier)
                    }
                }
            }

            // Starts 10dp after the gutter and is pinned to the top; its height sets the bottom
            // edge that the gutter column stretches to.
            FlowRow(
                modifier = Modifier
                    .constrainAs(text) {
                        linkTo(
                            start = avatar.end,
                            end = parent.end,
                            startMargin = 10.dp
                        )
                        top.linkTo(parent.top)
                    }
            ) {
                // The content built from the model is invoked with this FlowRow's scope as its
                // receiver argument, so its items are laid out and wrapped by the row.
                AnswersFlowContent(model)(this)
            }
        }
    }
}

/**
 * True when the question has a parent or at least one child; it decides between drawing the
 * connector stack and showing a standalone dot.
 */
private fun hasRelatedQuestion(model: DisambiguationQuestionViewModel): Boolean {
    return model.parentQuestion != null || model.childQuestions.isNotEmpty()
}

@Preview
@Composable
fun Preview_DisambiguationQuestionView() {

    // Sample data: five answers with distinct keys give the FlowRow enough items to wrap across
    // lines, and the long question text exercises wrapping in the header.
    val question = DisambiguationQuestion(
        type = "BedSize",
        category = "Vehicle",
        questionText = "Choose" +
                "upper grille" +
                "Choose upper" +
                "grille" +
                " Choose" +
                "upper" +
                "grille",
        relatedUniversalKey = 0,
        answers = listOf(
            DisambiguationAnswer(
                answerText = "black",
                key = "a"
            ),
            DisambiguationAnswer(
                answerText = "chrome",
                key = "b"
            ),
            DisambiguationAnswer(
                answerText = "storm metallic",
                key = "c"
            ),
            DisambiguationAnswer(
                answerText = "jet black",
                key = "d"
            ),
            DisambiguationAnswer(
                answerText = "silver",
                key = "e"
            )
        )
    )

    // The white background gives the preview a plain backdrop behind the light connector lines.
    Surface(modifier = Modifier.background(Color.White)) {
        // The view model is built with the analytics stub, and the view uses its default Modifier.
        DisambiguationQuestionView(model = DisambiguationQuestionViewModel(question, analyticsServiceStub))
    }
}
