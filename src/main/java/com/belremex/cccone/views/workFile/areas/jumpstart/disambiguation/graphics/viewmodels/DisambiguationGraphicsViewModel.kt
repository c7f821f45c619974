/*
 * Builds the graphics for a disambiguation question and keeps a subgroup selector and a paged SVG
 * view in step. Init first replaces the question with a first-child descendant. It then pairs each
 * question graphic with the answer subgroup keys whose four-part identifier matches, merging
 * callouts into one QuestionGraphicData per identifier. Three collectors in viewModelScope then
 * run selection to page, page index back to selection and grouping, and grouping changes to the
 * listener's chosen subgroup. Two flags stop the first two collectors from re-triggering each
 * other.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels

import android.content.res.AssetManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views.GraphicsGroupingUpdateListener
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationQuestionViewModel

import kotlinx.coroutines.launch

class DisambiguationGraphicsViewModel(
    private var question: DisambiguationQuestionViewModel,
    svgCache: SVGCache,
    groupingUpdateListener: GraphicsGroupingUpdateListener? = null,
    assetManager: AssetManager? = null,
    svgRestApi: SVGRestApi,
) : ViewModel() {

    val selectionModel: GraphicsGroupSelectViewModel
    val pageModel: GraphicsPageModel

    // Guard flags that keep page swipes and subgroup selection from re-triggering each other
    internal var isIndexUpdating: Boolean = false
    internal var isSubgroupUpdating: Boolean = false

    init {
        // If no descendant is found, the question passed in is kept.
        this.question = getLastDescendantQuestion(question) ?: question
        val svgModels = mutableListOf<QuestionGraphicData>()

        this.question.questionGraphics?.forEach { graphic ->
            val groupData =
                "${graphic.groupId} ${graphic.groupOrder} ${graphic.subGroupId} ${graphic.subGroupOrder}"

            this.question.answers.forEach { answerModel ->
                answerModel.answer.subGroupKeys?.forEach { key ->
                    val keyData = "${key.groupID} ${key.groupOrder} ${key.subGroupID} ${key.subGroupOrder}"
                    // Each key gathers its own callouts, so a match adds only the callouts of the
                    // key that matched.
                    val calloutNumbers: MutableList<Number> = mutableListOf()
                    // Callouts are looked up by that key's identifier string, and a missing entry
                    // leaves the list empty.
                    answerModel.answer.subGroupCallouts?.get(keyData)
                        ?.toCollection(calloutNumbers)

                    if (groupData == keyData) {
                        val currentSvgViewModel =
                            svgModels.firstOrNull { it.id == groupData }

                        // An entry whose id equals the identifier gets the new callouts appended.
                        // Otherwise a new entry is created, so duplicate matches across answers
                        // end up in one model.
                        currentSvgViewModel?.addCallouts(calloutNumbers.toTypedArray())
                            ?: svgModels.add(QuestionGraphicData(calloutNumbers, graphic))
                    }
                }
            }
        }
        selectionModel = GraphicsGroupSelectViewModel(svgModels)
        // Pages come from the selection model's SVG models, so page order follows that list.
        pageModel =
            GraphicsPageModel(selectionModel.getSVGModels(), svgCache, assetManager, svgRestApi)

        viewModelScope.launch {
            selectionModel.selectedSubgroupFlow.collect { subgroupViewModel ->
                if (subgroupViewModel == null) return@collect
                if (isSubgroupUpdating) return@collect

                // While this flag is set, the index collector skips the page change that this
                // update causes.
                isIndexUpdating = true
                pageModel.updatePageFromClickedGroups(subgroupViewModel)
                isIndexUpdating = false
            }
        }

        viewModelScope.launch {
            pageModel.selectedIndexFlow.collect { index ->
                if (isIndexUpdating) return@collect

                // The emitted index is used directly, so it must lie within svgModels.
                val svgModel = pageModel.svgModels[index]
                isSubgroupUpdating = true

                // Every subgroup whose SVG id matches is selected. If several groupings match, the
                // last one checked becomes currentGrouping.
                selectionModel.groupings.forEach { grouping ->
                    grouping.subgroups.forEach { subgroup ->

                        if (subgroup.svgModel?.svgId == svgModel.svgId) {
                            grouping.selectedSubgroup = subgroup
                            selectionModel.currentGrouping = grouping
                            groupingUpdateListener?.updateGroupingSubgroupFromSwipe(
                                grouping,
                                subgroup,
                                selectionModel
                            )
                        }
                    }
                }
                isSubgroupUpdating = false
            }
        }

        viewModelScope.launch {
            selectionModel.currentGroupingFlow
                .collect { grouping ->
                if (grouping == null) return@collect
                val selectedSubgroupIndex =
                    groupingUpdateListener?.updateSubgroupFromClickedGroup(grouping)

                // A null result (no listener) or a negative index leaves the selection unchanged.
                if (selectedSubgroupIndex != null && selectedSubgroupIndex > -1) {
                    selectionModel.currentGrouping?.selectedSubgroup =
                        grouping.subgroups[selectedSubgroupIndex]
                }
            }
        }

    }

    companion object {
        /**
         * Follows the first child down to a leaf. The leaf is returned only if it has a
         * parentQuestion, so a root with no children and no parent gives null.
         */
        fun getLastDescendantQuestion(root: DisambiguationQuestionViewModel): DisambiguationQuestionViewModel? {
            val firstChild = root.childQuestions.firstOrNull() ?: return root.run {
                if (parentQuestion != null) {
                    this
                } else {
                    null
                }
            }

            return getLastDescendantQuestion(firstChild)
        }
    }
}
