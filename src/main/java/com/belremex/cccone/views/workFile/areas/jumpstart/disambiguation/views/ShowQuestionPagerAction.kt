/*
 * Prepares the parent disambiguation model's graphics for this question, switches that model to
 * show the pager, then records question-graphic analytics.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationQuestionViewModel

internal class ShowQuestionPagerAction(
    private val model: DisambiguationQuestionViewModel
) : () -> Unit {
    override fun invoke() {
        model.disambiguationViewModel?.prepareGraphicsViewModel(model)
        model.disambiguationViewModel?.shouldShowPager = true
        model.trackQuestionGraphicAnalytics()
    }
}
