/*
 * Renders one DisambiguationAnswerView for each entry in the question model's answers, in list
 * order, when invoked as a composable inside a flow row; an empty list renders nothing.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationQuestionViewModel

internal class AnswersFlowContent(private val model: DisambiguationQuestionViewModel) {
    @Composable
    operator fun invoke(flowRowScope: FlowRowScope) {
        model.answers.forEach { answer ->
            DisambiguationAnswerView(answer)
        }
    }
}
