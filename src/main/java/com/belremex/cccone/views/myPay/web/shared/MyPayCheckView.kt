/*
 * Shows a pay web page inside a scaffold with a top bar, and covers it with a loading view or an
 * error panel depending on the view model's loading state. On first composition a launched effect
 * asks the view model for the page URL and stores it, which lets MyPayCheckWebView load it.
 * Failures from getting the URL, from retrying, and from the web view write into shared remembered
 * state: the error text, whether retry is offered, and whether the profile link is shown. The
 * error panel reads that state. onGetURLError is the shared path that moves the model into its
 * error state and fills that state.
 */
package com.belremex.cccone.views.myPay.web.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.error.toFriendlyErrorMessage
import com.belremex.cccone.app.ui.compose.component.FullScreenLoadingCloudView
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.services.payroll.PayrollManagementServiceError
import com.belremex.cccone.views.diagnostic.liveScan.addBackHandler
import com.belremex.cccone.views.myPay.web.checkIntro.CheckWebViewDelegate
import com.belremex.cccone.views.myPay.web.checkIntro.MyPayCheckViewModel
import com.belremex.cccone.views.myPay.web.checkIntro.MyPayWebTopBar
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.WebViewLoadingState
import com.belremex.cccone.R

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun MyPayCheckView(
    viewModel: MyPayCheckViewModel,
    delegate: CheckWebViewDelegate,
    navPath: String,
    title: String? = null,
    statusBarHeight: Dp = 0.dp,
    blobDownloadScript: String,
    onError: (Exception, String?) -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val loadingState by viewModel.loadingStateFlow.collectAsState()
    // Starts empty until the launched effect sets it, so the web view is first composed with an
    // empty URL.
    val url = remember { mutableStateOf("")}
    val errorMessage = remember { mutableStateOf("") }
    // Retry is offered by default; only the missing-profile error case turns it off.
    val allowRetry = remember { mutableStateOf(true) }
    val isEmployeeProfileMissingInfo = remember { mutableStateOf(false) }

    // A system back press closes the screen through the delegate, the same as the top bar's back
    // action.
    addBackHandler(true, composableCoroutineScope = scope) {
        scope.launch { delegate.onClosed() }
    }

    Scaffold(
        modifier = Modifier.padding(top = statusBarHeight),
        topBar = { MyPayWebTopBar(navPath = navPath, title = title, onBackPressed = {
            delegate.onClosed()
        }) {
            // The trailing lambda passed to the top bar forwards its info action to the delegate.
            delegate.onInfoClicked()
        } }) { innerPadding ->
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(start = 18.dp, end = 18.dp)
                .background(Color.White),
                contentAlignment = Alignment.Center){

                // A constant key makes the effect run once when it enters composition, not on
                // every recomposition. It is cancelled when the view leaves composition.
                LaunchedEffect(key1 = "MyPayWeb", block = {
                    try {
                        url.value = viewModel.getURL()
                    } catch (error: CancellationException) {
                        // Cancellation is rethrown so leaving the screen stops the coroutine
                        // instead of being shown as a URL error.
                        throw error
                    } catch (error: Exception) {
                        onGetURLError(
                            model = viewModel,
                            allowRetry = allowRetry,
                            errorMessage = errorMessage,
                            isEmployeeProfileMissingInfo = isEmployeeProfileMissingInfo,
                            onError = onError,
                            e = error
                        )
                    }
                })

                // Composed before the state overlays, so the Box draws the loading and error views
                // on top of the web page. Web view errors update the message and retry flag here
                // but do not change the loading state themselves.
                MyPayCheckWebView(url = url.value, viewModel = viewModel, blobDownloadScript = blobDownloadScript,
                    onPromptForFolder = {
                        delegate.onPromptForFolder(it)
                    }, onError = {
                        errorMessage.value = it.toFriendlyErrorMessage()
                        allowRetry.value = true
                        onError(it, null)
                    }
                )

                // Only the loading and error states add an overlay; any other state leaves the web
                // page visible.
                when (loadingState) {
                    WebViewLoadingState.IsLoading -> {
                        FullScreenLoadingCloudView()
                    }

                    WebViewLoadingState.LoadingError -> {

                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.White)
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_cloudsad_outlined),
                                contentDescription = "",
                                modifier = Modifier.size(width = 78.dp, height = 54.dp)
                            )

                            Text(
                                modifier = Modifier.padding(top = 13.dp),
                                text = "An error occurred",
                                color = secondaryText,
                                fontSize = 22.sp
                            )

                            Text(
                                modifier = Modifier.padding(top = 13.dp),
                                text = errorMessage.value,
                                color = secondaryText,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )

                            // Hidden after a missing-profile error, so the user is sent to update
                            // their info instead of retrying.
                            if(allowRetry.value){
                                TextButton(
                                    onClick = {
                                        scope.launch {
                                            try {
                                                // Clears the profile flag first, so a reload that
                                                // fails for another reason does not keep showing the
                                                // update link.
                                                allowRetry.value = true
                                                isEmployeeProfileMissingInfo.value = false
                                                viewModel.reloadPage()
                                            } catch (error: PayrollManagementServiceError){
                                                onGetURLError(
                                                    model = viewModel,
                                                    allowRetry = allowRetry,
                                                    errorMessage = errorMessage,
                                                    isEmployeeProfileMissingInfo = isEmployeeProfileMissingInfo,
                                                    onError = onError,
                                                    e = error
                                                )
                                            } catch (error: CancellationException){
                                                throw error
                                            } catch (error: Exception){
                                                // Other failures only switch to the error state.
                                                // errorMessage keeps its previous text.
                                                viewModel.loadingState = WebViewLoadingState.LoadingError
                                                onError(error, null)
                                            }
                                        }
                                    }
                                ) {
                                    Text(text = stringResource(id = R.string.retry))
                                }
                            }

                            // Set only by onGetURLError for MissingEmployeeProfileInfoError.
                            if (isEmployeeProfileMissingInfo.value){
                                TextButton(onClick = { delegate.navigateToMyAccount() }) {
                                    Text(text = stringResource(id = R.string.update_employee_info))
                                }
                            }
                        }

                    }

                    else -> {}
                }
        }
    }
}

/**
 * Puts the model into LoadingError, which makes MyPayCheckView show its error panel. It then sets
 * the panel's message and buttons and reports the error to the caller. The launched effect and the
 * retry button both call it.
 */
private fun onGetURLError(
    model: MyPayCheckViewModel,
    allowRetry: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    isEmployeeProfileMissingInfo: MutableState<Boolean>,
    onError: (Exception, String?) -> Unit,
    e: Exception
){
    model.loadingState = WebViewLoadingState.LoadingError
    allowRetry.value = true
    errorMessage.value = e.toFriendlyErrorMessage()
    // For this error, retry is turned off and the update link is shown. If the exception has a
    // message, that text replaces the friendly message; if the message is null, the friendly text
    // set above stays.
    if (e is PayrollManagementServiceError.MissingEmployeeProfileInfoError){
        isEmployeeProfileMissingInfo.value = true
        allowRetry.value = false
        e.message?.let { errorMessage.value = it }
    }
    // Every path through this function reports the error to the caller, with this fixed context
    // string as the second argument.
    onError(e, "Failed to get component URL")
}
