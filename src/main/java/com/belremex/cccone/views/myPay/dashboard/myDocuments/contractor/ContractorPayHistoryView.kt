/*
 * Shows a contractor's pay statements as a scrolling list of date and amount rows, with paging
 * buttons in a bottom bar and a placeholder when the list is empty. ContractorPayHistoryView
 * collects items, hasNext and hasPre from the view model's state flows, so the list and the bottom
 * bar recompose whenever the view model publishes new values. Tapping a row's download button
 * starts a coroutine that fetches the paystub and opens it in a PDF viewer, while the paging
 * buttons call the view model directly. One LoadingViewController is kept for the life of the
 * composition and shows progress for both paths.
 */
package com.belremex.cccone.views.myPay.dashboard.myDocuments.contractor

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.chatBotDisconnected
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.pdf.launchPDFViewer
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.myPay.web.checkIntro.MyPayWebTopBar
import com.belremex.cccone.views.myPay.web.checkIntro.CheckWebViewDelegate
import com.belremex.cccone.xrfmobile.primaryBlue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Draws one statement row, with the date on the left, the amount in the middle and a download icon
 * on the right, followed by a divider. It holds no state, and the download action comes from the
 * caller.
 */
@Composable
fun ContractorPayStatementItemView(
    item: ContractorPayStatementItemViewModel,
    onDownloadPaystub: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // A null date is shown as empty text, so the row still has three children spaced by
            // SpaceBetween.
            Text(
                text = item.date ?: "",
                color = midGrey,
                fontSize = 15.sp
            )

            Text(
                text = item.amount,
                color = midGrey,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )

            // Only invokes the callback; the download, the loading overlay and the error reporting
            // all live in the caller's closure.
            IconButton(
                onClick = { onDownloadPaystub() },
                modifier = Modifier.size(30.dp)
            ) {
                ContractorPayHistoryIcon()
            }
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = chatBotDisconnected)
    }

}


/**
 * Screen for the paged pay history. Vertical space is laid out as the statusBarHeight padding, the
 * top bar, the list or placeholder, and a bottom bar that appears only when paging is possible.
 */
@Composable
fun ContractorPayHistoryView(
    viewModel: ContractorPayHistoryViewModel,
    delegate: CheckWebViewDelegate,
    navPath: String,
    title: String? = null,
    statusBarHeight: Dp = 0.dp) {

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // remember keeps a single controller across recompositions. The composition's context must be
    // an Activity, because the cast fails for any other context.
    val loadingViewController =
        remember { LoadingViewController.create(context as Activity, "Loading...") }
    // Each of these three values is read through a delegate, so any new emission from the view
    // model recomposes the parts that read it.
    val items by viewModel.itemsStateFlow.collectAsState()
    val hasNext by viewModel.hasNextStateFlow.collectAsState()
    val hasPre by viewModel.hasPreStateFlow.collectAsState()

    // Because the effect is keyed on Unit, it is set up once. onDispose releases the remembered
    // controller when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            loadingViewController.dispose()
        }
    }

    Scaffold(
        modifier = Modifier
            .padding(top = statusBarHeight),
        topBar = {
            MyPayWebTopBar(
                navPath,
                title,
                onBackPressed = { delegate.onClosed() },
                onActionPressed = { delegate.onInfoClicked() }
            )
        },
        bottomBar = {
            if (hasNext || hasPre) {
                // The bar is 80dp high: a 1dp divider on top of a 79dp row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                ) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = chatBotDisconnected
                    )

                    Row(
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxWidth()
                            .height(79.dp)
                            .padding(horizontal = 50.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows the overlay, then calls onPrevious outside any coroutine. The
                        // finally block hides the overlay whether the call returns or throws, and
                        // any exception goes to onNavError instead of crashing the click.
                        ContentNavButton(
                            isActive = hasPre,
                            isNext = false,
                            onClick = {
                                loadingViewController.show("Loading previous...")
                                try {
                                    viewModel.onPrevious()
                                } catch (error: Exception) {
                                    viewModel.onNavError(error)
                                } finally {
                                    loadingViewController.hide()
                                }
                            }
                        )
                        // Works the same way as the previous button but calls onNext. The two
                        // buttons are pushed to opposite ends by SpaceBetween inside 50dp of side
                        // padding.
                        ContentNavButton(
                            isActive = hasNext,
                            isNext = true,
                            onClick = {
                                loadingViewController.show("Loading next...")
                                try {
                                    viewModel.onNext()
                                } catch (error: Exception) {
                                    viewModel.onNavError(error)
                                } finally {
                                    loadingViewController.hide()
                                }
                            }
                        )
                    }
                }
            }
        },
        content = {
            paddingValues: PaddingValues ->

            Column(modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An empty list shows the placeholder branch. The divider only appears above a
                // list that has rows.
                if (items.isNotEmpty())
                {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = chatBotDisconnected
                    )

                    // Scrollable list of contractor pay statement items
                    LazyColumn(modifier = Modifier.weight(1f)) {

                        // Inside this lambda, `it` is the row's item, and the download closure
                        // captures that item.
                        items(items) {
                            ContractorPayStatementItemView(it, onDownloadPaystub = {
                                scope.launch {
                                    // The coroutine runs in the composition's scope, so leaving
                                    // the screen cancels any download still in progress.
                                    try {
                                        // show is called inside the try, so the hideAsync in
                                        // finally always runs after it, whether the download
                                        // succeeds, fails or is cancelled.
                                        loadingViewController.show("Downloading paystub...")
                                        // A null result opens nothing and reports no error. When
                                        // data is returned, the viewer title is built from the
                                        // row's date; for example, a date of 03/15 gives "03/15
                                        // Paystub".
                                        viewModel.downloadPayStub(it)?.let { data ->
                                            val filename = "${it.date} Paystub"
                                            launchPDFViewer(data, filename, context)
                                        }
                                    } catch (error: CancellationException) {
                                        // CancellationException is rethrown before the general
                                        // Exception handler can catch it. This lets cancellation
                                        // finish the coroutine instead of being reported as a
                                        // download error.
                                        throw error
                                    } catch (error: Exception) {
                                        // Every other failure, including one thrown while
                                        // launching the viewer, is passed to the view model.
                                        viewModel.onDownloadPaystubError(error)
                                    } finally {
                                        loadingViewController.hideAsync()
                                    }
                                }
                            })
                        }
                    }
                }
                else {
                    Column(
                        modifier = Modifier.padding(23.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally) {

                        // This spacer and the one at the bottom share the leftover height equally,
                        // which centres the icon and the text vertically.
                        Spacer(Modifier.weight(1f))
                        Image(
                            painter = painterResource(R.drawable.ic_pay_history),
                            contentDescription = "",
                            modifier = Modifier
                                .size(52.dp)
                                .aspectRatio(1f)
                        )

                        // The text fills the width and is centred, so it lines up under the 52dp
                        // icon.
                        Text(
                            text = "No pay history",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 25.dp),
                            color = midGrey,
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center)

                        Spacer(Modifier.weight(1f))
                    }
                }
            }

        }
    )
}

/**
 * Square paging button. When inactive, it is disabled, has a transparent background and shows a
 * dimmed arrow. When active, it has a primaryBlue background and a white arrow.
 */
@Composable
fun ContentNavButton(
    isActive: Boolean,
    isNext: Boolean,
    onClick: () -> Unit
) {
    IconButton(
        onClick = {
            if (isActive) {
                // The isActive check repeats the enabled flag, so onClick never runs for an
                // inactive button, even if the flag and the check were to disagree during
                // recomposition.
                onClick()
            }
        },
        modifier = Modifier
            .size(30.dp)
            .background(
                if (isActive) primaryBlue else Color.Transparent,
                shape = RectangleShape
            ),
        enabled = isActive
    ) {
        // isNext chooses both the arrow drawable and the content description. The 18 by 20dp icon
        // sits inside the 30dp button.
        Icon(
            painter = painterResource(
                if (isNext) R.drawable.ic_swipe_arrow_right else R.drawable.ic_swipe_arrow_left
            ),
            contentDescription = if (isNext) "Next" else "Previous",
            modifier = Modifier.size(width = 18.dp, height = 20.dp),
            tint = if (isActive) Color.White else midGrey.copy(alpha = 0.7f)
        )
    }
}
