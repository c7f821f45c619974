/*
 * Shows the vehicle condition categories of a valuation as a scrolling list. Each row has the
 * category name, an optional warning icon and a strip of rating dots. State flows from the view
 * model's model flow into Compose. Taps go back as view model calls: a row tap selects a category
 * and opens its detail route, and closing either pops the screen or, when the view model reports
 * unsaved changes, runs onSave. onSave saves inside the view model's coroutine scope behind a
 * loading view and offers retry or exit if the save fails.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.vehicleCondition

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.rememberDisposable
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.app.ui.compose.utils.dismiss
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.TLValuationConditionCategoryViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionRating
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionRatingModel
import com.belremex.cccone.views.workFile.areas.tlValuation.common.displaySaveErrorPrompt
import com.belremex.cccone.views.workFile.areas.tlValuation.request.NavigationRoutes
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.disabledGrey
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun TLValuationConditionCategoryView(viewModel: TLValuationConditionCategoryViewModel) {
    // The model flow is collected on the immediate main dispatcher. Every read of model below,
    // including those inside click lambdas, sees the latest collected value.
    val model by viewModel.model.collectAsState(Dispatchers.Main.immediate)
    // The cast throws if the provided navigation controller is not a NavHostController. onSave
    // needs the concrete type.
    val navController =
        LocalNavController.current as NavHostController
    val dialog = LocalAppDialog.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // This flag persists across recompositions and is handed to dismiss together with the nav
    // controller whenever onSave leaves the screen.
    val isNavigating = remember { mutableStateOf(false) }
    // The loading controller is created once per composition and reused by every save attempt,
    // including retries. The context must be an Activity, or the cast throws.
    val loadingController = rememberDisposable {
        LoadingViewController.Factory.create(
            context as Activity,
            TLValuationRequestViewModel.savePromptTitle,
            TLValuationRequestViewModel.savePromptMessage
        )
    }

    // A tap anywhere in the scaffold not consumed by a child hides the soft keyboard and drops
    // focus.
    Scaffold(
        modifier = Modifier
            .pointerInput(Unit) {
                // Tapping outside an input hides the keyboard and clears focus
                detectTapGestures(
                    onTap = {
                        KeyboardUtil.hide(context as Activity)
                        focusManager.clearFocus()
                    }
                )
            },
        topBar = {
            CCCNavigationHeaderView(
                title = model.title,
                isCloseButtonVisible = true,
                onCloseOrBackPressed = { if (viewModel.isDirty()) onSave(viewModel, loadingController, isNavigating, navController, dialog, context) else {
                    // On a clean model the screen is popped first, and only then is the view model
                    // told it was dismissed. No save happens on this path.
                    navController.popBackStack()
                    viewModel.onDismissed()
                } },
            )
        },
        containerColor = Color.White,
        content = { innerPadding ->

            Column(
                verticalArrangement = Arrangement.spacedBy(0.dp),
                modifier = Modifier
                    .padding(
                        top = innerPadding.calculateTopPadding() + 20.dp,
                        bottom = 20.dp
                    )
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // Rows are built in the order of model.categories, each at a fixed 55dp height. An
                // empty list leaves only the header and padding.
                for (ccc in model.categories) {

                    Column(
                        verticalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .height(55.dp)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(24.dp),
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .clickable(
                                    onClick = {
                                        viewModel.onVehicleConditionCategoryTapped(ccc)
                                        val categoryDetail = model.selectedVehicleCondition
                                        if (categoryDetail != null) {
                                            // Navigation happens only if the model holds a
                                            // selected condition right after the tap is reported.
                                            // The detail receives it serialized into the route as
                                            // JSON; when it is null, the tap only updates the view
                                            // model.
                                            navController.navigate(
                                                NavigationRoutes.VehicleConditionDetailView(categoryDetail.toJson())
                                            )
                                        }

                                    }
                                )
                                .padding(horizontal = 18.dp),
                        ) {

                            Text(
                                text = ccc.name,
                                fontSize = 15.sp,
                                color = midGrey,
                                modifier = Modifier
                                    .weight(1f)
                            )
                            // The icon has no content description, so accessibility services skip
                            // it.
                            if (ccc.displayWarningIndicator) {
                                Image(
                                    painterResource(R.drawable.ic_valuation_info),
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp)
                                )
                            }
                            // Each row passes its own rating options and current rating. The dot
                            // count equals the number of options.
                            RatingsIndicatorView(
                                ratings = ccc.ratings,
                                rating = ccc.rating
                            )

                        }
                        HorizontalDivider()
                    }

                }
            }
        }
    )
}

/**
 * Runs in the view model's scope rather than a composition scope, so the save is not cancelled
 * when this screen leaves composition. On success the loading view is hidden before dismissal.
 */
private fun onSave(
    viewModel: TLValuationConditionCategoryViewModel, loadingView: LoadingViewController,
    isNavigating: MutableState<Boolean>, navController: NavHostController,
    appDialog: ApplicationDialog, context: Context
) {
    viewModel.viewModelScope.launch {
        try {
            loadingView.show()
            viewModel.saveConditions()
            loadingView.hideAsync()
            viewModel.onDismissed()
            isNavigating.dismiss(navController)
        } catch (e: CancellationException) {
            loadingView.hideAsync()
            viewModel.onResetAndDismiss()
            isNavigating.dismiss(navController)
        } catch (e: Exception) {
            loadingView.hideAsync()
            // On any other failure, the error is reported through the app dialog and then a
            // save-error prompt is shown. Retry calls onSave again, which launches a fresh
            // coroutine with the same loading view. Exit discards the changes and leaves the
            // screen.
            val error = KMPErrorFactory.createError(e)
            appDialog.displayErrorAsync(error, "Failed to save conditions")
            displaySaveErrorPrompt(
                context,
                onRetry = {onSave(viewModel, loadingView, isNavigating,navController, appDialog, context)},
                onExit = {
                    viewModel.onResetAndDismiss()
                    isNavigating.dismiss(navController)
                })
        }
    }
}

/**
 * Draws one dot per rating option, in list order. A dot is blue or grey depending on how its
 * option compares with the selected rating.
 */
@Composable
fun RatingsIndicatorView(ratings: List<VehicleConditionRatingModel>, rating: VehicleConditionRating?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Ratings at or above the selected one are highlighted
        for (r in ratings) {
            // With no selected value, or an option without a rating, the dot is always grey. The
            // null checks also let the comparison below use the values without further checks.
            if (rating?.rawValue == null || r.rating == null)
                CircleView(color = disabledGrey);
            else (if (r.rating!!.rawValue >= rating.rawValue.toByte()) primaryBlue else disabledGrey).let {
                CircleView(
                    color = it
                )
            }
        }
    }
}

@Composable
fun CircleView(color: Color) {
    // The clip is applied before background so the 8dp fill is drawn as a circle rather than a
    // square.
    Box(
        modifier= Modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(color)
    )
}

/**
 * This preview renders one hard-coded category row without a view model, so it needs no
 * navigation, dialog or loading setup.
 */
@Composable
@Preview
fun TLValuationConditionCategoryView_Column_Preview() {
    // There are four rating options with Rating2 selected. The last two dots come out blue
    // whenever the raw values rise in list order.
    val ratings = listOf(
        VehicleConditionRatingModel(VehicleConditionRating.Rating0, "One"),
        VehicleConditionRatingModel(VehicleConditionRating.Rating1, "Two"),
        VehicleConditionRatingModel(VehicleConditionRating.Rating2, "Three"),
        VehicleConditionRatingModel(VehicleConditionRating.Rating3, "Four"),
    )
    val selectedRating = VehicleConditionRating.Rating2

    Column(
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .height(55.dp)
            .background(Color.White)
    ) {
        // Unlike the live row, this preview row pads on all sides and is not clickable. It always
        // shows the warning icon and uses secondaryText for the name.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(18.dp),
        ) {

            Text(
                text = "MECHANICAL",
                fontSize = 15.sp,
                color = secondaryText,
                modifier = Modifier
                    .weight(1f)
            )
            Image(
                painterResource(R.drawable.ic_valuation_info),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            RatingsIndicatorView(
                ratings = ratings,
                rating = selectedRating
            )
        }
    }
}
