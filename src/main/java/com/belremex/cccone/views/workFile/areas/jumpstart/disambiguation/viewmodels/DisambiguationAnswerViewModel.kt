/*
 * Wraps one answer option, exposing its text and key with nulls turned into empty strings, and its
 * selection as a StateFlow. onSelected gives single-choice behavior: it deselects every answer of
 * the owning question, including this one, then selects this one and reports it to the question.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels

import com.belremex.cccone.domainobjects.jumpstart.DisambiguationAnswer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DisambiguationAnswerViewModel(
    val answer: DisambiguationAnswer,
    var question: DisambiguationQuestionViewModel? = null,
    private var isSelected: Boolean = false
) {
    val answerText: String = answer.answerText ?: ""
    val answerKey: String = answer.key ?: ""
    /**
     * Identity is the answer text, so answers with equal text share an id.
     */
    val id: String get() = answerText

    private var _isSelectedFlow = MutableStateFlow<Boolean>(isSelected)
    val isSelectedFlow: StateFlow<Boolean>
        get() = _isSelectedFlow

    fun onSelected() {
        question?.answers?.forEach { answer ->
            answer.deselect()
        }
        select()
        question?.onAnswerSelected(this)
    }

    /**
     * Updates selection status to false.
     */
    fun deselect() {
        isSelected = false
        _isSelectedFlow.value = false
    }

    /**
     * Updates selection status to true.
     */
    private fun select() {
        isSelected = true
        _isSelectedFlow.value = true
    }
}
