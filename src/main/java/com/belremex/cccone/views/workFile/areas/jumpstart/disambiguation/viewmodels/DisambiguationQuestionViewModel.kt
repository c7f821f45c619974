/*
 * Builds a question's view state from a DisambiguationQuestion, keeping only answers that have a
 * key and linking each back to this question. Answer selection comes in through onAnswerSelected,
 * which stores the choice and logs an analytics event. A question with a dependencyKey starts
 * inactive. addDependentAnswers subscribes to answers that may belong to other questions, and
 * their selection changes either activate it or, once none of them stays selected, reset it.
 * Active and unanswered states are published as StateFlows for the UI.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationQuestion
import com.belremex.cccone.domainobjects.jumpstart.GraphicData
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.system.Guid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DisambiguationQuestionViewModel(
    question: DisambiguationQuestion,
    private val analyticsService: IAnalyticsService,
    val questionGraphics: List<GraphicData>? = null,
    val disambiguationViewModel: DisambiguationViewModel? = null
) : ViewModel() {
    val id = Guid.newGuid()
    private val questionText = question.questionText.orEmpty().trim()
    var displayText = questionText
    val dependencyKey = question.dependencyKey
    val type: String? = question.type
    val locationId: String? = question.relatedLocationId
    val relatedUniversalKey: Int = question.relatedUniversalKey
    val answers: List<DisambiguationAnswerViewModel> = question.answers
        ?.mapNotNull { disambiguationAnswer ->
            // Ensure the answer has a required key property to display.
            if (disambiguationAnswer.key != null) {
                DisambiguationAnswerViewModel(
                    disambiguationAnswer
                )
            } else {
                null
            }
        } ?: emptyList()

    // Questions without a dependency key start active; dependent questions become
    // active once one of their dependent answers is selected.
    private var isActive: Boolean = dependencyKey == null
    private val _isActiveFlow: MutableStateFlow<Boolean> = MutableStateFlow(isActive)
    val isActiveFlow: StateFlow<Boolean>
        get() = _isActiveFlow
    private var dependentAnswers: MutableList<DisambiguationAnswerViewModel>? = null
    private val _hasUnansweredQuestionFlow = MutableStateFlow<Boolean>(false)
    val hasUnansweredQuestionFlow: StateFlow<Boolean>
        get() = _hasUnansweredQuestionFlow
    var parentQuestion: DisambiguationQuestionViewModel? = null
    /**
     * Evaluated once at construction, while parentQuestion is still null, so setting
     * parentQuestion later does not change this value.
     */
    var shouldDisplayGraphicsIcon: Boolean = !questionGraphics.isNullOrEmpty()
            && parentQuestion == null
    var hasUnansweredQuestion = false
        set(value) {
            field = value
            _hasUnansweredQuestionFlow.value = value
        }
    var selectedAnswer: DisambiguationAnswerViewModel? = null
        set(value) {
            // Assigning a non-null answer clears the unanswered flag; assigning null leaves the
            // flag as it is.
            if (value != null && hasUnansweredQuestion) {
                hasUnansweredQuestion = false
            }
            field = value
        }

    var childQuestions: MutableList<DisambiguationQuestionViewModel> = mutableListOf()

    /**
     * These back-references let each answer's onSelected reach its sibling list and report the
     * choice to this question.
     */
    init {
        answers.forEach { answer ->
            answer.question = this
        }
    }

    /**
     * Updates activeness status.
     */
    private fun setActive(value: Boolean) {
        isActive = value
        _isActiveFlow.value = value
    }

    fun onAnswerSelected(newAnswer: DisambiguationAnswerViewModel) {
        selectedAnswer = newAnswer
        analyticsService.trackEvent(
            "Estimate",
            "js_question_answered",
            null
        )
    }

    /**
     * @param answers Sets of answer which can have dependency over answers and questions from main parts of disambiguation questions.
     */
    fun addDependentAnswers(answers: List<DisambiguationAnswerViewModel>) {
        // The list is created on the first call, and later calls append to the same list.
        if (dependentAnswers == null) {
            dependentAnswers = mutableListOf()
        }

        dependentAnswers!!.addAll(answers)
        // Observe dependent answer selection changes.
        answers.forEach { answer ->
            viewModelScope.launch {
                answer.isSelectedFlow.collect { isSelected ->
                    onDependentAnswerSelectionChange(answer, isSelected)
                }
            }
        }
    }

    /**
     * @param answer Triggered answer.
     * @param isSelected Selection status of answer.
     */
    internal fun onDependentAnswerSelectionChange(
        answer: DisambiguationAnswerViewModel,
        isSelected: Boolean
    ) {
        if (isSelected) {
            setActive(true)
            return
        }

        // Check if every answer which this question depends is deselected.
        // If not, then do not reset active status.
        if (dependentAnswers!!.any { it.isSelectedFlow.value && it.id != answer.id }) {
            return
        }

        //Reset question status
        setActive(false)
        // Clearing the answer through the setter leaves hasUnansweredQuestion untouched, and the
        // parent's whole child list is emptied, not only this question.
        selectedAnswer = null
        parentQuestion?.childQuestions?.clear()
    }

    fun trackQuestionGraphicAnalytics() {
        // The label is the number of graphics, or "0" when there are none.
        analyticsService.trackEvent(
            category = "Estimate",
            action = "js_question_graphic",
            label = (questionGraphics?.size ?: 0).toString()
        )
    }
}
