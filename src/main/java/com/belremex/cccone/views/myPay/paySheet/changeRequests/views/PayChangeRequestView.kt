/*
 * Builds the pay change request screen in Compose. PayChangeRequestView wraps the form in a
 * two-layer bottom-sheet scaffold whose sheet holds a labor-hours picker, and
 * PayChangeRequestContent lists the form fields over a fixed Submit bar. FieldViewContent picks
 * the widget for each field type from the shared PayChangeRequestViewModel, which holds the focus
 * flags of all fields. Tapping an hour field resets focus on every field, marks that one focused
 * and expands the sheet; the sheet reads the same flags to choose which picker to show and clears
 * that flag when the picker closes. MultilineTextBox is the comment box, with its text and focus
 * kept in its own view model.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCCommentsTextField
import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffold
import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.app.ui.compose.component.form.FormFieldRepairOrderSearchView
import com.belremex.cccone.app.ui.compose.component.rememberTwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestCommentsVM
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestDelegate
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestDropDownFieldVM
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestFieldType
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestFieldVM
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetTopBarView
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views.LaborHoursPickerView
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.framework.core.android.tools.KeyboardUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts the form inside the bottom-sheet scaffold, and shows a labor-hours picker in the sheet
 * whenever one of the three hour fields is focused. The scaffold state and coroutine scope made
 * here are passed down to every field, so the hour fields can expand the same sheet that this
 * function's picker callbacks collapse.
 */
@Composable
fun PayChangeRequestView(
    statusBarHeight: Dp,
    vm: PayChangeRequestViewModel,
    changeDelegate: PayChangeRequestDelegate? = null,
    loadingView: LoadingViewController
){
    // for the bottom sheet
    val state = rememberTwoLayerCCCBottomSheetScaffoldState()
    // Scope for the sheet's suspend toggles, launched from the hour fields and from the picker's
    // cancel and done callbacks.
    val coroutineScope = rememberCoroutineScope()

    // for the keyboard
    val context = LocalContext.current
    // Used together with KeyboardUtil.hide: the view-model flags and the Compose focus are
    // separate, so both are cleared on an outside tap or a tap on an hour field.
    val focusManager = LocalFocusManager.current

    // for the focus of composables
    val isLaborHoursFieldFocused = vm.assignedHoursFieldVM.isFocusedFlow.collectAsState()
    // Each collected flag makes the sheet content recompose when that field's focus changes, so
    // the picker appears and disappears with focus.
    val isUnpaidHoursFieldFocused = vm.unpaidHoursFieldVM.isFocusedFlow.collectAsState()
    val isHoursFieldFocused = vm.hoursFieldVM.isFocusedFlow.collectAsState()

    // The sheet's top bar is flat and its bottom padding is zero.
    TwoLayerCCCBottomSheetScaffold(
        modifier = Modifier.pointerInput(Unit) {
            // An outside tap clears three kinds of focus in turn: the view-model flags, the soft
            // keyboard and the Compose focus. The cast requires the LocalContext to be an
            // Activity.
            detectTapGestures (
                onTap = {
                    // clear focus on all fields
                    vm.resetFieldsFocus()

                    // also hide keyboard if open
                    KeyboardUtil.hide(context as Activity)

                    // also clear focus to reset composable focus
                    focusManager.clearFocus()
                }
            )
        }
        .composed { Modifier }
        .padding(top = statusBarHeight),
        coroutineScope = coroutineScope,
        scaffoldState = state,
        topBar = {
            PaysheetTopBarView(
                vm.title,
                isFlat = true)
        },
        bottomContent = {
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(primaryBg),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ){
                // The collected states trigger the recomposition, but the plain isFocused reads
                // below pick the view model. Assigned hours is checked first, then unpaid hours,
                // and hours is the fallback, so if several flags were set at once the
                // assigned-hours picker wins.
                if (isLaborHoursFieldFocused.value || isUnpaidHoursFieldFocused.value || isHoursFieldFocused.value){
                    val laborHoursVM = if (vm.assignedHoursFieldVM.isFocused){
                        vm.assignedHoursFieldVM.laborHoursVM
                    } else if (vm.unpaidHoursFieldVM.isFocused){
                        vm.unpaidHoursFieldVM.laborHoursVM
                    } else {
                        vm.hoursFieldVM.laborHoursVM
                    }
                    // Cancel and done run the same steps here; any difference in what the picker
                    // keeps is inside LaborHoursPickerView.
                    LaborHoursPickerView(
                        vm = laborHoursVM,
                        // when clicked cancel
                        onClosed = {
                            coroutineScope.launch {
                                // toggle the fully expanded state
                                state.toggleFullyExpanded()

                                // Clears the flag in the same order used to pick the picker's view
                                // model, so the field whose picker was shown is the one unfocused.
                                // With neither of the first two focused, the hours field is
                                // cleared.
                                if (vm.assignedHoursFieldVM.isFocused){
                                    vm.assignedHoursFieldVM.isFocused = false
                                } else if (vm.unpaidHoursFieldVM.isFocused){
                                    vm.unpaidHoursFieldVM.isFocused = false
                                } else {
                                    vm.hoursFieldVM.isFocused = false
                                }
                            }
                        },
                        // when clicked done
                        onChecked = {
                            coroutineScope.launch {
                                // toggle the fully expanded state
                                state.toggleFullyExpanded()

                                // Same order as the cancel path above: assigned, then unpaid, then
                                // hours as the fallback.
                                if (vm.assignedHoursFieldVM.isFocused){
                                        vm.assignedHoursFieldVM.isFocused = false
                                } else if (vm.unpaidHoursFieldVM.isFocused){
                                    vm.unpaidHoursFieldVM.isFocused = false
                                } else {
                                    vm.hoursFieldVM.isFocused = false
                                }
                            }
                        }
                    )
                }
            }
        },
        roundedCornerShape = MaterialTheme.shapes.large,
        sheetStateBottomPadding = 0.dp
    ) {
        // The main layer gets the same scaffold state and scope as the sheet, so the hour fields
        // it shows drive the picker above.
        PayChangeRequestContent(
            scaffoldState = state,
            scope = coroutineScope,
            vm = vm,
            changeDelegate = changeDelegate,
            context = context,
            focusManager = focusManager,
            loadingView = loadingView
        )
    }
}

// Hides the spinner, records the failure and shows the error in that order; without hide the
// loading view would stay over the screen.
internal fun payChangeRequestContentOnError(
    loadingVew: LoadingViewController,
    vm: PayChangeRequestViewModel,
    error: Throwable
){
    // hide loading
    loadingVew.hide()

    // track error
    vm.trackCreatePayRequestError()

    // display error
    vm.appDialog.displayError(error, null)
}

/**
 * Lays out the scrollable list of request fields with a Submit bar fixed over its bottom edge. The
 * field list and the button's enabled state come from view-model flows, so both redraw when the
 * view model emits.
 */
@Composable
fun PayChangeRequestContent(scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
                            scope: CoroutineScope,
                            vm: PayChangeRequestViewModel,
                            changeDelegate: PayChangeRequestDelegate?,
                            context: Context,
                            focusManager: FocusManager,
                            loadingView: LoadingViewController
){
    // The list decides which fields appear and in what order; nulls in it are skipped below.
    val requestFields = vm.requestFieldsFlow.collectAsState()
    val isSubmitEnabled = vm.isSubmitButtonEnabledFlow.collectAsState()
    // Read here, during composition, because the Submit button's onClick is not composable and
    // cannot read the local itself.
    val navController = LocalNavController.current

    // imePadding shrinks the Box above the soft keyboard, so the bottom-aligned Submit bar stays
    // visible while typing.
    Box(modifier = Modifier
        .fillMaxSize()
        .imePadding(),
        contentAlignment = Alignment.TopStart
    ){

        // Field rows sit 27dp apart, 32dp in from both sides, and scroll on their own under the
        // fixed bar.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(
                space = 27.dp
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Top gap before the first field.
            Spacer(modifier = Modifier.height(20.dp))
            // Each non-null field view model becomes one row through FieldViewContent, in list
            // order.
            requestFields.value.filterNotNull().forEach { field ->
                FieldViewContent(
                    fieldVM = field,
                    vm = vm,
                    changeDelegate = changeDelegate,
                    scope = scope,
                    scaffoldState = scaffoldState,
                    context = context,
                    focusManager = focusManager
                )
            }
            // Extra space at the end, plus the navigation-bar height below, lets the last field
            // scroll out from under the Submit bar overlaid at the bottom.
            Spacer(modifier = Modifier.height(65.dp))
            Spacer(
                modifier = Modifier.windowInsetsBottomHeight(
                    WindowInsets.navigationBars
                )
            )
        }

        // Declared after the scroll column, so it is drawn on top of it; the 80% white background
        // lets the fields show faintly beneath.
        Column(modifier = Modifier
            .align(Alignment.BottomCenter)
            .background(Color.White.copy(alpha = 0.8f))
            .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The button's enabled state comes only from isSubmitButtonEnabledFlow; a disabled
            // button ignores taps.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 32.dp),
                onClick = {
                    scope.launch {
                        // Runs in the shared scope, so the submit can suspend without blocking the
                        // UI. Each tap while the button is enabled starts another coroutine.
                        submitPayChangeRequest(loadingView, vm, navController)
                    }
                },
                enabled = isSubmitEnabled.value,
                shape = RoundedCornerShape(0.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = primaryBlue,
                    contentColor = Color.White,
                    disabledBackgroundColor = Color(0xFFDEDEDE),
                    disabledContentColor = lightGrey
                )
            ) {
                // Label fixed in code.
                Text("Submit")
            }
            // Keeps the button above the system navigation bar.
            Spacer(
                modifier = Modifier.windowInsetsBottomHeight(
                    WindowInsets.navigationBars
                )
            )
        }
    }
}

/**
 * Renders one form row by matching the field's type. For each type it uses the view model held on
 * the shared vm, such as requestTypeFieldVM, not the fieldVM passed in. Click handlers are wrapped
 * in remember, keyed on the values they capture, so the same lambda is reused across
 * recompositions until one of those values changes.
 */
@Composable
fun FieldViewContent(fieldVM: PayChangeRequestFieldVM,
                     vm: PayChangeRequestViewModel,
                     changeDelegate: PayChangeRequestDelegate?,
                     scope: CoroutineScope,
                     scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
                     context: Context,
                     focusManager: FocusManager
){

    // Read here so the labor-type handler can show its alert bar; it is also a remember key for
    // that handler.
    val dialog = LocalAppDialog.current

    // Types not handled below, and any added later, render nothing.
    when(fieldVM.type) {
        // view for Request Section Content
        PayChangeRequestFieldType.REQUEST_TYPE -> {
            // Tapping resets focus on all fields, focuses this drop-down and asks the delegate to
            // open the picker modal. With a null delegate the field is still focused but no modal
            // opens. With no selection the current value is passed as an empty string.
            PayChangeRequestDropDownView(
                model = vm.requestTypeFieldVM,
                action = remember(vm, changeDelegate){{
                    // clear focus on all fields
                    vm.resetFieldsFocus()

                    // focus clicked drop down
                    vm.requestTypeFieldVM.isFocused = true

                    // open modal for Request Types
                    changeDelegate?.onRequestTypeClicked(
                        items = vm.types,
                        title = R.string.request_type,
                        value = vm.requestTypeFieldVM.selectedItem?.display ?: "",
                        fieldType = PayChangeRequestFieldType.REQUEST_TYPE
                    )
                }}
            )
        }
        // view for RO section content
        PayChangeRequestFieldType.MISSING_RO -> {
            // Picking a repair order resets focus on every field, then stores both the details
            // object and its roNumber in the field view model.
            FormFieldRepairOrderSearchView<RepairOrderDetails>(
                modifier = Modifier,
                viewModel = vm.roFieldVM,
                onValueChanged = remember(vm){{ repairOrderDetails ->
                    // clear focus on all fields
                    vm.resetFieldsFocus()

                    // the search view returns the chosen RO
                    vm.roFieldVM.onValueChanged(repairOrderDetails, repairOrderDetails.roNumber)
                }}
            )
        }
        // view for Labor Type section content
        PayChangeRequestFieldType.LABOR_TYPE -> {
            // Works like the request-type drop-down, but the items come from the field's own
            // pickerItems, not vm.types. The handler is also keyed on dialog, since it uses it.
            PayChangeRequestDropDownView(
                model = vm.laborTypeFieldVM as PayChangeRequestDropDownFieldVM,
                action = remember(
                    vm,
                    changeDelegate,
                    dialog
                ){{
                    // clear focus on all fields
                    vm.resetFieldsFocus()

                    // focus clicked drop down
                    vm.laborTypeFieldVM.isFocused = true

                    // open modal for Labor Types
                    changeDelegate?.onLaborTypeClicked(
                        items = vm.laborTypeFieldVM.pickerItems,
                        title = R.string.labor_type,
                        value = vm.laborTypeFieldVM.selectedItem?.display ?: "",
                        fieldType = PayChangeRequestFieldType.LABOR_TYPE
                    )

                    // Checked after the delegate call, so with an empty list the modal is still
                    // requested and the alert bar is shown with it.
                    if (vm.laborTypeFieldVM.pickerItems.isEmpty()){
                        dialog.displayAlertBar(
                            "Please try to logout and log back in",
                            "Unable to load labor types")
                    }

                }}
            )
        }
        // view for Hours Type section content
        PayChangeRequestFieldType.ASSIGNED_HOURS -> {
            // The order is needed: resetFieldsFocus runs before this field is set, so only one
            // hour flag is true when the sheet picks its picker view model. The keyboard and
            // Compose focus are cleared so the text field and the picker are not open at once.
            HoursFieldView(
                vm = vm.assignedHoursFieldVM,
                hourVM = vm.assignedHoursFieldVM.laborHoursVM,
                action = remember(vm, context, focusManager, scope, scaffoldState){{
                    // clear focus on all fields
                    vm.resetFieldsFocus()

                    // also hide keyboard if open
                    KeyboardUtil.hide(context as Activity)

                    // also clear focus to reset composable focus
                    focusManager.clearFocus()

                    // focus clicked hour field
                    vm.assignedHoursFieldVM.isFocused = true

                    // Toggles only when targetValue is false. Moving from one hour field to
                    // another while the sheet is already open or opening does not collapse it.
                    scope.launch {
                        // keep the fully expanded state toggle
                        if (!scaffoldState.targetValue) scaffoldState.toggleFullyExpanded()
                    }
                }}
            )
        }
        // Same steps as assigned hours, using the unpaid-hours view model, which the sheet checks
        // second.
        PayChangeRequestFieldType.UNPAID_HOURS -> {
            // Sets only unpaidHoursFieldVM's flag, after the reset.
            HoursFieldView(
                vm = vm.unpaidHoursFieldVM,
                hourVM = vm.unpaidHoursFieldVM.laborHoursVM,
                action = remember(vm, context, focusManager, scope, scaffoldState){{
                    // clear focus on all fields
                    vm.resetFieldsFocus()

                    // also hide keyboard if open
                    KeyboardUtil.hide(context as Activity)

                    // also clear focus to reset composable focus
                    focusManager.clearFocus()

                    // focus clicked unpaid hour field
                    vm.unpaidHoursFieldVM.isFocused = true

                    // Same one-way expand as the other hour fields.
                    scope.launch {
                        // keep the fully expanded state toggle
                        if (!scaffoldState.targetValue) scaffoldState.toggleFullyExpanded()
                    }
                }}
            )
        }
        // view for the Amount section content
        PayChangeRequestFieldType.AMOUNT -> {
            // Has no tap handler here, so tapping it does not reset other fields' focus.
            val amountVM = vm.amountFieldVM
            PayChangeCurrencyFieldView(
                vm = amountVM
            )
        }
        // view for the Hours section content
        PayChangeRequestFieldType.HOURS -> {
            // Same steps as the other hour fields; this view model is the fallback when the sheet
            // picks its picker, so it shows whenever its flag is set and the other two are not.
            HoursFieldView(
                vm = vm.hoursFieldVM,
                hourVM = vm.hoursFieldVM.laborHoursVM,
                action = remember(vm, context, focusManager, scope, scaffoldState){{
                    // clear focus on all fields
                    vm.resetFieldsFocus()

                    // also hide keyboard if open
                    KeyboardUtil.hide(context as Activity)

                    // also clear focus to reset composable focus
                    focusManager.clearFocus()

                    // focus clicked hour field
                    vm.hoursFieldVM.isFocused = true

                    // Expands only if the sheet is not already heading to expanded.
                    scope.launch {
                        // keep the fully expanded state toggle
                        if (!scaffoldState.targetValue) scaffoldState.toggleFullyExpanded()
                    }
                }}
            )
        }
        //view for comments section
        PayChangeRequestFieldType.COMMENT -> {
            // The placeholder doubles as the label.
            MultilineTextBox(
                vm = vm.commentsFieldVM,
                placeholder = "Comments"
            )
        }
        else -> {}
    }
}

/**
 * Outlined comment box, up to five lines in 120dp. Text and focus flow both ways: the shown text
 * comes from textFlow and edits are written to vm.text, and Compose focus changes go to
 * vm.updateFocus while the shown focus state comes from isFocusedFlow. A disabled view model draws
 * the placeholder and unfocused border at half alpha.
 */
@Composable
fun MultilineTextBox(
    vm: PayChangeRequestCommentsVM,
    placeholder: String
){

    // Blue selection handles and highlight, provided only to this box through the CompositionLocal
    // below.
    val customColor = TextSelectionColors(
        handleColor = primaryBlue, // handle color of the text field
        backgroundColor = primaryBlue // background color of the selected text
    )

    // Drives the placeholder color: blue while focused, grey otherwise.
    val isFocused = vm.isFocusedFlow.collectAsState()
    // Because the field shows the flow's value, not local state, what appears is whatever the view
    // model emits after each vm.text write.
    val text = vm.textFlow.collectAsState()

    // Scopes the custom selection colors to this box, so other text fields keep their defaults.
    CompositionLocalProvider(LocalTextSelectionColors provides customColor) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // onFocusChanged passes each Compose focus change to the view model, which keeps focus
            // in step with the flags cleared by resetFieldsFocus. The keyboard type is Email.
            CCCCommentsTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .onFocusChanged { vm.updateFocus(it) },
                textStyle = TextStyle(
                    fontSize = 15.sp
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email
                ),
                placeholder = {
                    androidx.compose.material.Text(
                        text = placeholder,
                        color = if (isFocused.value) primaryBlue
                        else lightGrey.copy(alpha = if (vm.isEnabled) 1f else 0.5f),
                        fontSize = 15.sp
                    )
                },
                value = text.value,
                onValueChange = { text -> vm.text = text },
                maxLines = 5,
                verticalPadding = 8.dp,
                horizontalPadding = 8.dp,
                shape = RoundedCornerShape(2.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = primaryBlue,
                    focusedBorderColor = primaryBlue,
                    unfocusedBorderColor = lightText.copy(alpha = if (vm.isEnabled) 1f else 0.5f)
                ))
        }
    }
}
