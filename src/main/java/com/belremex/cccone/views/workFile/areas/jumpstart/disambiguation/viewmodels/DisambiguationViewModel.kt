/*
 * Turns a disambiguation response into an ordered, observable list of question view models for the
 * UI. At construction, questions with no dependency key go straight into the visible list, while
 * dependent questions are held aside, linked to the answers that unlock them, and watched through
 * their active flow. When a dependent question turns active it is inserted after the last visible
 * question that offers its trigger answer, or nested as a child of that question when location and
 * universal key match. When it turns inactive, its answers are deselected and it is removed.
 * Validation, answer collection and graphics setup all read from that same list.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels

import android.content.res.AssetManager
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.domainobjects.jumpstart.GraphicData
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.DisambiguationGraphicsViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views.GraphicsGroupingUpdateListener
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.collections.compactMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DisambiguationViewModel(
    val response: DisambiguationResponse,
    private val analyticsService: IAnalyticsService,
    private val svgCache: SVGCache,
    private val groupingUpdateListener: GraphicsGroupingUpdateListener? = null,
    private val assetManager: AssetManager? = null,
    private val svgRestApi: SVGRestApi
) : ViewModel() {

    /**
     * Assigned only by prepareGraphicsViewModel, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var graphicsViewModel: DisambiguationGraphicsViewModel

    private var dependencyQuestions = mutableListOf<DisambiguationQuestionViewModel>()
    /**
     * A Compose snapshot list, so inserts and removals made by onDependencyQuestionActiveChange
     * recompose observers; the state flow below wraps this same list instance.
     */
    var questions: MutableList<DisambiguationQuestionViewModel> = mutableStateListOf()
    private var _questionListFlow = MutableStateFlow<List<DisambiguationQuestionViewModel>>(questions)

    private var _shouldShowPagerFlow = MutableStateFlow(false)
    /**
     * The setter mirrors every assignment into _shouldShowPagerFlow so collectors of
     * getShouldShowPagerFlow see each change.
     */
    var shouldShowPager: Boolean = false
        set(value) {
            field = value
            _shouldShowPagerFlow.value = field
        }

    init {
        // Runs during construction, so the dependency collectors are started before any caller can
        // use the model; this view model is passed to each question so it can call back.
        getQuestionsFromResponse(response, this)
    }

    private fun getQuestionsFromResponse(
        response: DisambiguationResponse,
        disambiguationViewModel: DisambiguationViewModel
    ) {
        response.questions?.forEach { question ->
            val associatedGraphics = mutableListOf<GraphicData>()
            // Each reference takes the first graphic with a matching id; references with no
            // matching graphic add nothing.
            question.graphicReferences?.forEach { graphicRef ->
                response.graphics
                    ?.firstOrNull { it.id == graphicRef.referenceId }
                    ?.let { associatedGraphics.add(it) }
            }

            val questionViewModel = DisambiguationQuestionViewModel(
                question, analyticsService, associatedGraphics.toList(), disambiguationViewModel)
            if (question.dependencyKey != null) {
                dependencyQuestions.add(questionViewModel)
            } else {
                questions.add(questionViewModel)
            }
        }

        // loop through the dependency questions to add to the main flow of the questions
        if (dependencyQuestions.isNotEmpty()) {
            dependencyQuestions.forEach { depQuestionVM ->
                for (questionVM in questions) {
                    // Collects, from every visible question, the answers whose key equals this
                    // question's dependency key; an empty result is still handed to
                    // addDependentAnswers.
                    questionVM.answers.filter { it.answerKey == depQuestionVM.dependencyKey }.let {
                        depQuestionVM.addDependentAnswers(it)
                    }
                }

                // handle if multiple questions depends on one questions answer
                for (secondDepQuestionVM in dependencyQuestions) {
                    // Also collects matching answers from the other dependent questions, skipping
                    // itself, so a dependent question can be unlocked by another dependent
                    // question.
                    if (depQuestionVM.id != secondDepQuestionVM.id) {
                        secondDepQuestionVM.answers.filter { it.answerKey == depQuestionVM.dependencyKey }
                            .let {
                                depQuestionVM.addDependentAnswers(it)
                            }
                    }
                }

                // Starts one collector per dependent question in viewModelScope. StateFlow replays
                // its current value first, so an initial false runs the inactive branch, which
                // removes nothing because the question is not yet listed.
                viewModelScope.launch {
                    depQuestionVM.isActiveFlow.collect {
                        onDependencyQuestionActiveChange(depQuestionVM, it)
                    }
                }
            }

        }
        _questionListFlow.value = questions
    }

    // manage which dependency questions are active or not
    private fun onDependencyQuestionActiveChange(
        question: DisambiguationQuestionViewModel,
        isActive: Boolean
    ) {
        // Guards against inserting the same question twice when active is emitted while it is
        // already visible.
        val existingQuestion = questions.firstOrNull { it.id == question.id }
        if (isActive && existingQuestion == null) {
            var questionIndex =
                questions.indexOfLast { qvm -> qvm.answers.any { it.answerKey == question.dependencyKey } }
            // With no visible question offering the trigger answer, indexOfLast gives -1 and the
            // question is appended at the end.
            if (questionIndex > -1) {
                val dependent = questions[questionIndex]
                var nextIndex = -1
                // handle case where there is more than one dependent question added so it can possible fall in another index
                // make sure we get the correct index for what in the view should be the next question in the list
                // when this occurs in view only make the question related to a universal location to be a child question
                // otherwise adjacent dependent question are just near the parent and not a child question
                if (dependent.childQuestions.isNotEmpty()) {
                    // Points nextIndex at the parent's last child. For example, with the parent at
                    // 2 and a child at 3, a non-child question goes in at 4, after that child.
                    questions.indexOfLast { dependent.childQuestions.last().id == it.id }
                        .let { nextIndex = it }
                }

                // check if the dependent question parent should be the refering question answers parent
                if (dependent.relatedUniversalKey == question.relatedUniversalKey && dependent.locationId == question.locationId) {
                    question.displayText = ""
                    dependent.childQuestions.add(question)
                    question.parentQuestion = dependent
                } else if (nextIndex > -1) {
                    questionIndex = nextIndex
                }

                questions.add(questionIndex + 1, question)
            } else {
                questions.add(question)
            }
        } else if (!isActive) {
            questions.forEach { qvm ->
                if (qvm.id == question.id) {
                    // Answers are deselected before removal, so getAnswers and any questions
                    // chained on them no longer see those selections.
                    qvm.answers.forEach { it.deselect() }
                }
            }

            questions.removeAll { it.id == question.id }
        }

        _questionListFlow.value = questions
    }

    /**
     * Flags every unanswered question rather than stopping at the first, so all of them can be
     * marked. An empty list returns true.
     */
    fun validate(): Boolean {
        var hasUnanswered = false
        getQuestionListFlow().value.forEach {
            if (it.selectedAnswer == null) {
                it.hasUnansweredQuestion = true
                hasUnanswered = true
            }
        }

        return !hasUnanswered
    }

    fun getQuestionListFlow(): StateFlow<List<DisambiguationQuestionViewModel>> {
        return _questionListFlow
    }

    fun getAnswers(): MutableList<String> {
        // Reads the selected answer keys of the visible questions in list order, so removed
        // dependent questions contribute nothing.
        return questions.compactMap { it.selectedAnswer?.answerKey }.toMutableList()
    }

    fun getShouldShowPagerFlow(): StateFlow<Boolean> {
        return _shouldShowPagerFlow
    }

    fun prepareGraphicsViewModel(model: DisambiguationQuestionViewModel) {
        // Replaces any earlier graphics view model. The grouping adapters are initialised only
        // when a listener was supplied.
        graphicsViewModel = DisambiguationGraphicsViewModel(model, svgCache, groupingUpdateListener, assetManager, svgRestApi)
        groupingUpdateListener?.initGroupingBottomSheetAdapters()
    }
}
