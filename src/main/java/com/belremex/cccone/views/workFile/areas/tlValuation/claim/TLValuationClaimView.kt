/*
 * Builds the TL valuation claim screen and the text field used in it. TLValuationClaimView
 * activates its view model, gathers navigation, dialog, focus and a loading controller, and lays
 * out a Scaffold whose top bar and body come from other composables. TLValuationClaimFieldContent
 * renders a CCCTextField whose look and behaviour follow the FormFieldProperty state, sending
 * focus events to TLValuationClaimFocusHandler and edits to TLValuationClaimTextChangeHandler. The
 * field reads textFieldValueState as its value, and the focus handler writes that same state when
 * focus is gained.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.component.CCCTextField
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.app.ui.inputFilter.EmojiInputFilter
import com.belremex.cccone.app.ui.inputFilter.MaxLengthInputFilter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import android.app.Activity
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
 * Content for a TL valuation claim text field, laid out in a Box of the given height.
 */
@Composable
internal fun TLValuationClaimFieldContent(
    height: Dp,
    focusRequester: FocusRequester,
    viewModel: FormFieldPropertyViewModel<*>,
    text: String,
    textSelection: TextRange,
    isErrorIgnored: Boolean,
    readOnlyTextColor: Color?,
    textAlign: TextAlign,
    keyboardOptions: KeyboardOptions?,
    visualTransformation: VisualTransformation?,
    numberFormatter: CCCDecimalNumberFormatter?,
    property: State<FormFieldProperty<*>>,
    onChangeOfValueAndText: ((recordTo: String?, display: String?) -> Unit)?,
    onChange: ((text: String?) -> Unit)?,
    rightView: @Composable (() -> Unit)?,
    textFieldValueState: MutableState<TextFieldValue>,
) {
    // The Box and the field both take height, so the field fills the box exactly, and
    // contentAlignment centres it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.Center,
    ) {
        // Rebuilt only when viewModel, text or textSelection change, so a focus gain restores the
        // latest text; textFieldValueState is not a key, so a new state object passed with the
        // same other values keeps the old handler.
        val focusHandler = remember(viewModel, text, textSelection) {
            TLValuationClaimFocusHandler(viewModel, text, textSelection, textFieldValueState)
        }
        // Enabled, read-only, error, line mode, placeholder and max length are all read from
        // property.value during composition, so the field is redrawn whenever that State changes.
        CCCTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .focusRequester(focusRequester)
                .onFocusChanged(focusHandler),
            value = textFieldValueState.value,
            enabled = (property.value).isEnabled,
            readOnly = (property.value).isReadOnly,
            textStyle = TextStyle(
                color = if ((property.value).isReadOnly && readOnlyTextColor != null) readOnlyTextColor else Color.Unspecified,
                fontSize = 15.sp,
                textAlign = textAlign,
            ),
            onValueChange = remember(numberFormatter, property, onChangeOfValueAndText, onChange) {
                // The key is the State holder, not its value; the handler reads property.value at
                // each edit, so it sees the current display without being recreated.
                TLValuationClaimTextChangeHandler(
                    numberFormatter,
                    onChangeOfValueAndText,
                    onChange,
                    property,
                )
            },
            trailingIcon = rightView,
            isError = if (isErrorIgnored) false else (property.value).hasRequiredFieldError,
            keyboardOptions = keyboardOptions ?: KeyboardOptions(
                keyboardType = if (Number::class.java.isAssignableFrom(
                        String::class.java,
                    )
                ) {
                    KeyboardType.Number
                } else {
                    KeyboardType.Email
                },
            ),
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            singleLine = !(property.value).isMultiLine,
            showPlaceholder = (property.value).placeholder != null &&
                !(property.value).isFocused &&
                (property.value).value == null &&
                (property.value).isMultiLine,
            inputFilters = listOf(
                EmojiInputFilter(),
                MaxLengthInputFilter(maxLength = (property.value).maxLength),
            ),
            colors = TextFieldDefaults.colors(
                disabledTextColor = if ((property.value).isReadOnly && readOnlyTextColor != null) {
                    // A read-only field keeps readOnlyTextColor when disabled as well; without
                    // that colour the theme's light text colour applies.
                    readOnlyTextColor
                } else {
                    com.belremex.cccone.app.ui.compose.theme.lightText
                },
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                cursorColor = com.belremex.cccone.app.ui.compose.theme.primaryBlue,
                errorCursorColor = com.belremex.cccone.app.ui.compose.theme.red,
                selectionColors = TextSelectionColors(
                    handleColor = com.belremex.cccone.app.ui.compose.theme.primaryBlue,
                    backgroundColor = com.belremex.cccone.app.ui.compose.theme.primaryBlue,
                ),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Primary view for the TL valuation claim screen
 */
@Composable
fun TLValuationClaimView(viewModel: TLValuationClaimViewModel) {
    val model = viewModel
    val modelState by model.model.collectAsState() // We collect the StateFlow within the model into a state
    // The navigation controller and dialog are only passed on to the top bar.
    val controller = LocalNavController.current
    val dialog = LocalAppDialog.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Tracks whether the side navigation drawer is open; remembered so it survives recomposition,
    // and handed to the top bar.
    val sideNavDrawerOpen = remember { mutableStateOf(false) }
    // Created once while this composable stays in the composition. The context must be an
    // Activity, otherwise the cast throws ClassCastException; title and message are taken from
    // TLValuationRequestViewModel.
    val loadingController = remember {
        LoadingViewController.create(
            context as Activity,
            TLValuationRequestViewModel.savePromptTitle,
            TLValuationRequestViewModel.savePromptMessage
        )
    }

    // Activate the model whenever its activation state changes and it isn't active yet
    LaunchedEffect(model.isActivated) {
        // The effect runs on first composition and again when its key changes; once isActivated
        // holds true, activate is not called again.
        if (!model.isActivated.value) {
            model.activate()
        }
    }

    // Hide the keyboard and clear focus on tap
    val hideKeyboardOnTapOutside = Modifier.pointerInput(Unit) {
        // Keyed on Unit, so the tap detector is installed once and kept across recompositions;
        // each tap hides the soft keyboard and then clears focus.
        detectTapGestures(onTap = {
            KeyboardUtil.hide(context as Activity)
            focusManager.clearFocus()
        })
    }

    // The tap modifier sits on the whole Scaffold; the top bar collects model.model again for its
    // own State, and the content gets innerPadding so it lays out inside the bar.
    Scaffold(
        modifier = hideKeyboardOnTapOutside,
        topBar = { navigationHeaderContent(model, controller, loadingController, context, dialog, model.model.collectAsState(), sideNavDrawerOpen) },
        containerColor = Color.White,
        content = { innerPadding -> TLValuationClaimViewContent(model, innerPadding) },
    )
}
