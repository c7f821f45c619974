/*
 * Builds the Compose screen for editing account information: a Scaffold with a top bar and a
 * scrollable white column holding three forms and a Save button. The same view model and delegate
 * are passed down to every form and the button, so all state and outcomes go through them. Leaving
 * without saving happens in two ways, the system back handler or the top-bar arrow, and both call
 * delegate.onClosed(didSave = false). Tapping anywhere on the screen hides the keyboard and clears
 * focus. Save asks the view model to validate, then hands success or failure to the delegate.
 */
package com.belremex.cccone.views.myAccount.view.edit

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.views.diagnostic.liveScan.addBackHandler
import com.belremex.cccone.views.myAccount.viewmodel.MyAccountEditViewModel
import com.belremex.framework.core.android.tools.KeyboardUtil
import kotlinx.coroutines.launch

@Composable
fun EditMyAccountView(viewModel: MyAccountEditViewModel, delegate: EditMyAccountDelegate) {
    val composableScope = rememberCoroutineScope()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // The handler passed to addBackHandler launches the close call in this remembered scope, so it
    // follows the composable's lifecycle.
    addBackHandler(true, composableScope) {
        composableScope.launch {
            delegate.onClosed(didSave = false)
        }
    }
    Scaffold(
        modifier = Modifier.pointerInput(Unit) {
            // The tap detector sits on the whole Scaffold, so any tap outside a text field
            // dismisses the keyboard. The cast requires LocalContext to be an Activity, or the tap
            // throws.
            detectTapGestures(onTap = {
                KeyboardUtil.hide(context as Activity)
                focusManager.clearFocus()
            })
        },
        topBar = {
            EditMyAccountTopBar(
                onBackPressed = {
                    delegate.onClosed(didSave = false)
                })
        }
    ) { paddingValues ->
        EditAccountContent(paddingValues, viewModel, delegate)
    }
}


@Composable
fun EditAccountContent(
    paddingValues: PaddingValues,
    viewModel: MyAccountEditViewModel,
    delegate: EditMyAccountDelegate,
) {
    val scrollState = rememberScrollState()

    // Bottom padding keeps the content above the soft keyboard
    val contentModifier =
        Modifier
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = with(LocalDensity.current) {
                    // The IME inset arrives in pixels and is converted with the current density.
                    // For example, 840 px at density 2.625 gives 320 dp, and 0 when the keyboard
                    // is closed.
                    WindowInsets.ime.getBottom(LocalDensity.current).toDp()
                }
            )
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState)
    // Children stack top to bottom in this order, so the Save button always scrolls in last, below
    // the emergency contact form.
    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PersonalInformationForm(
            vm = viewModel, delegate
        )
        ContactInformationForm(viewModel, delegate)
        EmergencyContactForm(viewModel, delegate)
        EditAccountSaveButton(viewModel, delegate)
    }
}


@Composable
fun EditAccountSaveButton(viewModel: MyAccountEditViewModel, delegate: EditMyAccountDelegate) {
    val buttonShape = RectangleShape
    val buttonColors = ButtonDefaults.buttonColors(
        primaryBlue,
        Color.White
    )
    val elevation =
        ButtonDefaults.elevation(
            3.dp
        )
    val buttonModifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = 25.dp,
                top = 15.dp,
                end = 25.dp,
                bottom = 50.dp
            )
            .height(40.dp)
    Button(
        onClick = {
            if (viewModel.validate()) {
                delegate.tryUpdateEmployeeInfo()
            } else {
                // The failure is recorded on the view model before the delegate reacts, so
                // tracking happens even if onInvalidRequest navigates or shows UI.
                viewModel.trackValidateError()
                delegate.onInvalidRequest()
            }
        },
        modifier = buttonModifier,
        elevation = elevation,
        shape = buttonShape,
        colors = buttonColors,
        content = { Text("Save") })
}


@Composable
private fun EditMyAccountTopBar(onBackPressed: () -> Unit) {
    // contentColor is white, but the title and icon set black explicitly, which keeps them visible
    // on the white bar.
    TopAppBar(
        title = { Text(text = "Edit Contact Information", color = Color.Black) },
        navigationIcon = {
            IconButton(
                onClick = { onBackPressed() },
                content = { Icon(Icons.Filled.ArrowBack, "backIcon", tint = Color.Black) }
            )
        },
        backgroundColor = Color.White,
        contentColor = Color.White,
        elevation = 0.dp
    )
}

/**
 * Previews only the top bar, using a no-op back action, so it needs no view model or delegate.
 */
@Preview(showBackground = true)
@Composable
fun Preview_EditAccountTopBar() {
    EditMyAccountTopBar(onBackPressed = { })
}
