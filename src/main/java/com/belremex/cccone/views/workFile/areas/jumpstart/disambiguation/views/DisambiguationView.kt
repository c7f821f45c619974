package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.views.workFile.areas.jumpstart.analyticsServiceStub
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationQuestionViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationViewModel
import com.belremex.framework.ui.R

import retrofit2.Retrofit

/**
 * The root view layout for the disambiguation flow.
 *
 * Handles rendering the top bar as well as the body scroll view containing the
 * [DisambiguationQuestionView]s.
 *
 * @param model The view model for the disambiguation flow.
 * @param onBack The action used when the users tap the "back" button.
 * @param onNext The action used when the users tap the "next" button.
 */
@Composable
fun DisambiguationView(model: DisambiguationViewModel, onBack: (() -> Unit)? = null, onNext: () -> Unit) {
    // The Scaffold's padding values are applied inside the scroll modifier, so the top bar inset
    // scrolls with the content instead of staying fixed.
    Scaffold(
        modifier = Modifier.background(Color.White),
        topBar = { DisambiguationTopBar(onBack = onBack, onNext = onNext) },
        content = { paddingValues ->
            val questionModels = model.getQuestionListFlow().collectAsState()
            val scrollState = rememberScrollState()

            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState, flingBehavior = ScrollableDefaults.flingBehavior())
                .padding(paddingValues), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Questions come from questionListFlow, but showDivider checks against
                // viewModel.questions, so the two lists must agree on which question is last.
                questionModels.value.forEach { questionModel ->
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Remembered so the same no-op lambda instance is passed on every
                        // recomposition, keeping the onGloballyPositioned modifier equal between
                        // passes.
                        val onPositioned = remember { { _: LayoutCoordinates -> } }

                        // The positioning callback currently does nothing; it is the hook for
                        // reading each question's layout coordinates.
                        DisambiguationQuestionView(model = questionModel, modifier = Modifier.onGloballyPositioned(onPositioned))

                        // The divider sits inside the per-question column, so it scrolls with and
                        // follows its own question rather than the list.
                        if (showDivider(model, questionModel)) {
                            Spacer(Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(primaryBg)
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Indicates if a [DisambiguationQuestionView] should show a divider below it.
 *
 * @param viewModel The main [DisambiguationViewModel]
 * @param questionModel The question view model that will be checked to see if its related view should show a divider.
 *
 * @return Returns `true` if the question view should show a divider; otherwise, `false`.
 */
private fun showDivider(viewModel: DisambiguationViewModel, questionModel: DisambiguationQuestionViewModel): Boolean {
    // Throws NoSuchElementException if viewModel.questions is empty, so this must only be reached
    // while questions has at least one entry. The last question never gets a divider, and neither
    // does a question with child questions. Matching is by id, so a question sharing the last
    // question's id also loses its divider.
    return viewModel.questions.last().id != questionModel.id &&
            (questionModel.childQuestions.isEmpty())
}

/**
 * Renders the top bar for the disambiguation view.
 *
 * @param shouldShowNext Whether the "next" button is shown.
 * @param onBack The action to use when the users tap the "back" button.
 * @param onNext The action to use when the users tap the "next" button.
 */
@Composable
fun DisambiguationTopBar(shouldShowNext: Boolean = true, onBack: (() -> Unit)? = null, onNext: () -> Unit) {
    // Both the normal and scrolled container colors are white, so the bar does not change tint
    // when content scrolls under it.
    TopAppBar(
        title = {
                Text("")
        },
        navigationIcon = {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable(onClick = remember(onBack) { { onBack?.invoke() } }),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chevron and the BACK label sit in one clickable row, so either one triggers
                // onBack.
                Image(
                    painterResource(R.drawable.ic_chevron_left),
                    contentDescription = "",
                    modifier = Modifier.size(9.dp, 16.dp),
                    colorFilter = ColorFilter.tint(midGrey)
                )
                Text("BACK", color = primaryBlue, fontWeight = FontWeight.SemiBold)
            }
        },
        actions = {
            if(shouldShowNext) {
                // Uses the material3 Text to match the material3 TopAppBar, while the title and
                // back label use the material Text.
                androidx.compose.material3.Text(
                    "NEXT",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable(onClick = remember(onNext) { { onNext() } }),
                    color = primaryBlue,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.sp,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            scrolledContainerColor = Color.White
        )
    )
}

/**
 * A preview for the disambiguation view.
 */
@Preview("Preview - Empty Disambiguation", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun Preview_DisambiguationView() {
    val response = DisambiguationResponse()
    val analyticsService = analyticsServiceStub
    val cache = SVGCache(LocalContext.current)
    // The builder is given a placeholder base URL, which build() requires; the created SVGRestApi
    // service is only passed through to the view model here.
    val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    val apiService = retrofit.create(SVGRestApi::class.java)
    // The two nulls and the stub analytics service keep the preview free of live dependencies. The
    // empty response gives a question list with nothing to render.
    val model = DisambiguationViewModel(
        response,
        analyticsService,
        cache,
        null,
        null,
        apiService
    )
    Surface {
        DisambiguationView(model, onBack = {}, onNext = {})
    }
}
