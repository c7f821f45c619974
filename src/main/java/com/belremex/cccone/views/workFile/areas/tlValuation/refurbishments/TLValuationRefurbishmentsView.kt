/*
 * Shows the refurbishments list of a valuation and routes taps to the view model and the
 * navigation controller. The view model's model flow is collected as Compose state, and every part
 * of the screen reads from it: the title, whether the add button shows, the list rows and the
 * current selection. On first composition the view model is activated if its isActivated value is
 * false. Tapping a row or the add button first asks the view model to choose a refurbishment, then
 * navigates to the detail route with that selection serialized by toJson. Back pops the stack
 * before calling onDismissed.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCFloatingActionButton
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.TLValuationRefurbishmentsViewModel
import com.belremex.cccone.views.workFile.areas.tlValuation.request.NavigationRoutes
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.core.android.tools.KeyboardUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun TLValuationRefurbishmentsView(viewModel: TLValuationRefurbishmentsViewModel) {
    // Main.immediate applies emissions at once when collection is already on the main thread, so
    // the UI does not wait for an extra dispatch before it reads the new model.
    val model by viewModel.model.collectAsState(Dispatchers.Main.immediate)

    val scrollState = rememberScrollState()

    val navController = LocalNavController.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // This scope belongs to the composition, so add work launched from it is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The key is the isActivated object and not its value, so the effect runs again only if that
    // object changes. The value is checked once each time the effect starts.
    LaunchedEffect(viewModel.isActivated) {
        if (!viewModel.isActivated.value) {
            try {
                viewModel.activate()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving composition still stops the coroutine.
                // Without this, the general catch below would log it as an activation failure.
                throw e
            } catch (e: Exception) {
                tracerX.traceError("Failed to activate Refurbishments view", e)
            }
        }
    }

    Scaffold(
        modifier = Modifier.pointerInput(Unit) {
            // A tap anywhere on the scaffold hides the keyboard and clears focus. This requires
            // the local context to be an Activity, because the cast fails otherwise.
            detectTapGestures(onTap = {
                KeyboardUtil.hide(context as Activity)
                focusManager.clearFocus()             })
        },
        topBar = {
            CCCNavigationHeaderView(
                title = model.title,
                isBackButtonVisible = true,
                onCloseOrBackPressed = {
                    navController.popBackStack()
                    viewModel.onDismissed()
                }
            )
        },
        floatingActionButton = {
            if (model.isAddButtonVisible) {
                // The width is fixed at 165 dp and FabPosition.Center places the button at the
                // horizontal middle.
                CCCFloatingActionButton(
                    modifier = Modifier.width(165.dp),
                    title = "ADD",
                    iconResId = R.drawable.ic_add,
                    onPressed = {
                        coroutineScope.launch {
                            // The view model is expected to set selectedRefurbishment here.
                            // Navigation happens only if the model read afterwards holds a
                            // non-null selection; with null, nothing happens.
                            viewModel.onAddRefurbishmentPressed()
                            model.selectedRefurbishment?.let {
                                navController.navigate(
                                    NavigationRoutes.RefurbishmentsDetailView(
                                        it.toJson()
                                    )
                                )
                            }
                        }
                    }
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = Color.White
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(
                    top = 20.dp + contentPadding.calculateTopPadding(),
                    bottom = 20.dp
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(30.dp)
        ) {
            // With no refurbishments the empty view fills the column, and 75 dp of bottom padding
            // is added to it. Any non-empty list takes the scrolling branch.
            when {
                model.refurbishments.isEmpty() -> {
                    TLValuationRefurbishmentsEmptyView(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 75.dp)
                    )
                }

                else -> {
                    // Only this inner column scrolls. Its scroll state is remembered at the top of
                    // the function, so the position survives recomposition.
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                    ) {
                        // Rows follow the model's list order, and each row captures its own
                        // refurbishment for the click handler.
                        model.refurbishments.forEach { refurbishment ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // This follows the same order as the add button: select
                                        // through the view model first, then navigate only if the
                                        // model shows a selection. The call runs synchronously in
                                        // the click handler, without a coroutine.
                                        viewModel.onRefurbishmentSelected(refurbishment)

                                        model.selectedRefurbishment?.let {
                                            navController.navigate(
                                                NavigationRoutes.RefurbishmentsDetailView(
                                                    it.toJson()
                                                )
                                            )
                                        }
                                    }
                                    .padding(18.dp)
                                    .height(55.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = refurbishment.title,
                                    color = Color.Gray,
                                    fontSize = 15.sp
                                )
                                // The weighted spacer takes the leftover width, which pushes the
                                // chevron to the trailing edge whatever the title's length.
                                Spacer(modifier = Modifier.weight(1f))
                                Icon(
                                    imageVector = Icons.Default.ChevronRight,
                                    contentDescription = null,
                                    tint = Color.Gray
                                )
                            }
                            // A divider is drawn after every row, including the last one.
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}
