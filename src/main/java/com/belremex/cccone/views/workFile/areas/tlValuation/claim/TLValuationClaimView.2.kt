package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import android.app.Activity
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.framework.core.android.tools.KeyboardUtil

/**
 * Primary view for the TL valuation claim screen
 */
@Composable
fun TLValuationClaimView(viewModel: TLValuationClaimViewModel) {
    val model = viewModel
    val modelState by model.model.collectAsState() // We collect the StateFlow within the model into a state
    val controller = LocalNavController.current
    val dialog = LocalAppDialog.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val sideNavDrawerOpen = remember { mutableStateOf(false) }
    // Remembered so the same loading controller survives recomposition. The cast assumes this view
    // is hosted directly in an Activity context; a wrapped context would throw ClassCastException
    // here.
    val loadingController = remember {
        LoadingViewController.create(
            context as Activity,
            TLValuationRequestViewModel.savePromptTitle,
            TLValuationRequestViewModel.savePromptMessage
        )
    }

    // Activate the model whenever its activation state changes and it isn't active yet
    LaunchedEffect(model.isActivated) {
        // The key is the activation state object itself, not its value, so the effect does not
        // restart when the value flips. The check keeps activate() from running twice when the
        // effect relaunches.
        if (!model.isActivated.value) {
            model.activate()
        }
    }

    // Hide the keyboard and clear focus on tap
    val hideKeyboardOnTapOutside = Modifier.pointerInput(Unit) {
        // Only taps are consumed; scrolls and drags still reach the content. The pointerInput key
        // is Unit, so the handler keeps the context and focus manager captured on first
        // composition.
        detectTapGestures(onTap = {
            KeyboardUtil.hide(context as Activity)
            focusManager.clearFocus()
        })
    }

    // The top bar reads modelState, so it recomposes whenever the model's StateFlow emits.
    Scaffold(
        modifier = hideKeyboardOnTapOutside,
        topBar = { TLValuationClaimViewTopBar(model, controller, loadingController, context, dialog, modelState, sideNavDrawerOpen) },
        containerColor = Color.White,
        content = { innerPadding -> TLValuationClaimViewContent(model, innerPadding) },
    )
}
