/*
 * Tests JumpStart on a workfile without an estimate, both end to end and at the level of its
 * question graphics. The first test walks the calls in order: begin, continue and process. It
 * answers the one question, checks what the estimating service received, and hands JumpStart's
 * result back to the workfile activity, which must then fetch the estimate again. The second test
 * builds the question and graphics view models directly, with an SVG API that throws if called,
 * and checks which callout layer is highlighted.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import com.belremex.cccone.domainobjects.jumpstart.DisambiguationAnswer
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationQuestion
import com.belremex.cccone.domainobjects.jumpstart.GraphicData
import com.belremex.cccone.domainobjects.jumpstart.PartSubGroupKey
import com.belremex.cccone.testing.ComposeSemantics
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.nextToQuestion
import com.belremex.cccone.testing.seedJumpStartWorkfile
import com.belremex.cccone.testing.startJumpStart
import com.belremex.cccone.testing.tapAnswer
import com.belremex.cccone.testing.tapNewest
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.DisambiguationGraphicsViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** JumpStart from the estimate tab of a workfile without an estimate: begin (parts), continue (questions), process (answers). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class JumpStartEstimateTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun smartEstimateSendsThePredictedPartAndTheAnswerToTheEstimatingService() {
        seedJumpStartWorkfile(backend)
        // Gives the workfile activity, the intent it started and the JumpStart activity, all three
        // used at the end to return the result.
        val (workfile, started, jumpstart) = startJumpStart(backend)

        // 1-begin: the parts step, with the predicted replacement of the bumper cover already chosen; 2-continue: its question.
        await { "Select Parts" in ComposeSemantics.texts(jumpstart) }
        // The predicted part arrives already set to Replace.
        assertTrue(ComposeSemantics.texts(jumpstart).toString(), "Replace" in ComposeSemantics.texts(jumpstart))
        nextToQuestion(jumpstart)
        tapAnswer(jumpstart, "With sensor holes")
        tapNewest(jumpstart, "NEXT")

        // 3-process, then the session is saved and JumpStart hands the workfile back with its estimate ready.
        await { jumpstart.isFinishing }
        // Universal key 7001 with Replace is the only operation stored for workfile 501.
        assertEquals(listOf(7001 to "Replace"), backend.eaas.jumpstartOperations.getValue(501).operations.map { it.universalKey to it.operation })
        // K-SENSOR is the key of the "With sensor holes" answer tapped above.
        assertEquals(listOf("K-SENSOR"), backend.eaas.jumpstartAnswers.getValue(501).answersKeys)
        // Each request is reduced to its verb plus the last path segment; a PUT ending in
        // "/3-process" becomes "PUT 3-process".
        val sent = backend.requests.map { it.substringBefore(' ') + " " + it.substringAfterLast('/') }
        // indexOf gives -1 if process was never sent, which fails the range check; process must
        // also come before the last save.
        assertTrue(sent.toString(), sent.indexOf("PUT 3-process") in 0 until sent.lastIndexOf("POST save"))

        val result = shadowOf(jumpstart)
        // The result intent has to flag the estimate as ready.
        assertTrue(result.resultIntent.getBooleanExtra(JUMPSTART_IS_ESTIMATE_READY_EXTRA_KEY, false))
        // Counts the estimate fetches before the result is delivered, so the await below needs at
        // least one more.
        val estimateRequests = backend.requests.count { it == "GET api/rfmobile/workfile/501/estimate" }
        // The result is handed to the workfile activity that started JumpStart.
        shadowOf(workfile).receiveResult(started, result.resultCode, result.resultIntent)
        await { backend.requests.count { it == "GET api/rfmobile/workfile/501/estimate" } > estimateRequests }
    }

    @Test
    fun aQuestionGraphicHighlightsOnlyTheCalloutsOfItsOwnSubgroup() {
        // The answer's parts lie in two subgroups of group 1; the graphic shows subgroup 2 (key "1 1 2 1").
        val answer = DisambiguationAnswer("With sensor holes", "K-SENSOR",
            subGroupKeys = listOf(PartSubGroupKey(null, 2, 1, 1, 1), PartSubGroupKey(null, 5, 1, 1, 1)),
            subGroupCallouts = mapOf("1 1 2 1" to arrayOf<Number>(3), "1 1 5 1" to arrayOf<Number>(8)))
        // The graphic's numbers 1, 1, 2, 1 line up with the callout key "1 1 2 1".
        val graphic = GraphicData("G-1", "ART-1", null, 1, 1, 2, 1, "Front Bumper", null, null, "Cover", null, null)
        val question = DisambiguationQuestionViewModel(
            DisambiguationQuestion("Single", "Part", "Which bumper cover?", relatedUniversalKey = 7001, answers = listOf(answer)),
            analyticsServiceStub, listOf(graphic))
        // error() throws if the graphic's SVG file is ever fetched through this API.
        val svgRestApi = object : SVGRestApi { override suspend fun downloadSVGFile(fileUrl: String) = error("not fetched") }

        val graphics = DisambiguationGraphicsViewModel(question, SVGCache(RuntimeEnvironment.getApplication()), svgRestApi = svgRestApi)

        // Only callout 3 of the shown subgroup becomes a selected layer ("Layer_3"); callout 8 of
        // subgroup 5 must not appear.
        assertEquals(listOf("Layer_3"), graphics.selectionModel.getSVGModels().single().selectedLayerId)
    }
}
