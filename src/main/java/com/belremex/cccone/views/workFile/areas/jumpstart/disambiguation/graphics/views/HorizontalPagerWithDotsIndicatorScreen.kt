/*
 * Shows a swipeable pager of SVG pages with a dots indicator beneath it, and keeps the pager in
 * sync with a GraphicsPageModel in both directions. When the model's selected index changes, the
 * pager scrolls to that page with an animation. When the pager settles on a page, that page goes
 * back to the model through swipeToPage. Page content comes from the model's svgModels list. The
 * preview builds a five-page model over a local cache and a Retrofit-backed API.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.GraphicsPageModel
import retrofit2.Retrofit

@Composable
fun HorizontalPagerWithDotsIndicatorScreen(
    viewModel: GraphicsPageModel,
    modifier: Modifier = Modifier,
    onError: (Exception) -> Unit
) {
    val selectedIndex = viewModel.selectedIndexFlow.collectAsState()
    val pageCount = viewModel.svgModels.size
    val pagerState = rememberPagerState(
        initialPage = selectedIndex.value,
        pageCount = { pageCount }
    )

    // Keyed on the index, so each new selection from the model restarts this effect and cancels
    // any scroll animation still running.
    LaunchedEffect(selectedIndex.value) {
        pagerState.animateScrollToPage(page = selectedIndex.value)
    }

    // snapshotFlow emits the starting page at once and afterwards only when settledPage changes,
    // so the model never hears of pages passed mid-swipe.
    LaunchedEffect(pagerState) {
        // Collect from the pager state a snapshotFlow reading the settledPage
        snapshotFlow { pagerState.settledPage }.collect { page ->

            viewModel.swipeToPage(page)
        }
    }


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the pager all the column height left after the 48dp indicator.
        HorizontalPager(
            modifier = Modifier.weight(1f),
            state = pagerState
        ) { page ->

            ViewPagerItem(
                viewModel =  viewModel.svgModels[page],
                preferredBackground = Color.Gray,
                onError = { error -> onError(error) }
            )

        }
        // currentPage updates during a drag, so the dots move before the page settles and before
        // the model is told.
        ViewPagerDotsIndicator(
            Modifier
                .height(48.dp)
                .fillMaxWidth(), pageCount, pagerState.currentPage
        )
    }
}

@Composable
private fun HorizontalPagerWithDotsIndicatorScreenPreview() {

    val list = listOf(
        SVGModel("0", 0),
        SVGModel("1", 1),
        SVGModel("2", 2),
        SVGModel("3", 3),
        SVGModel("4", 4)
    )
    val context = LocalContext.current
    val cache = SVGCache(context)

    // Built with a placeholder base URL, which build() requires; this preview model must not make
    // real requests.
    val retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .build()

    val api = retrofit.create(SVGRestApi::class.java)

    val model = GraphicsPageModel(list, cache, svgRestApi = api)

    HorizontalPagerWithDotsIndicatorScreen(model, onError = {})
}
