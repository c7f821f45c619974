/*
 * Composes the part detail screen for the part named by partGuid. It shows a toolbar with back, a
 * notification banner, a void toggle card, name, cost and part number inputs, a glass checkbox, an
 * optional repair order link row and a delete button, with a full-screen loading indicator drawn
 * over them. Data flows one way: the view model's partDetail and linkableRepairOrderParts flows
 * are collected here, and every tap, Next key or text change is passed back to the view model. The
 * screen then redraws only when those flows emit. Navigation always goes through the passed
 * controller: back through dismiss, linking through the RepairOrderParts route, and delete through
 * DeletePartButton.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import android.app.Activity
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailViewModel
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.framework.core.android.tools.KeyboardUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.compose.theme.BackgroundColorDark
import com.belremex.cccone.app.ui.compose.theme.Black24
import com.belremex.cccone.app.ui.compose.theme.Grey237
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.app.ui.compose.theme.White
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import org.koin.androidx.compose.koinViewModel
import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.xrfmobile.warningOrange
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.Unit

/**
 * Each child reads partModel.value during composition, so any new partDetail value recomposes the
 * whole body. partModel itself, not its value, is passed to partDetailTitle and
 * partDetailRepairOrderLinkingDisplayValue.
 */
@Composable
fun PartDetailView(
    partGuid: String,
    controller: NavHostController,
) {
    // Keyed by partGuid so each part gets its own view model instance, while recompositions for
    // the same part reuse the one already created.
    val model = koinViewModel<PartDetailViewModel>(key = partGuid)
    // collectAsState with no initial value exists only for a StateFlow, so the first composition
    // already shows the flow's current part and never an empty placeholder.
    val partModel = model.partDetail.collectAsState()
    // This value is read only inside the link icon's click handler, not during composition. A
    // change to the linkable parts therefore causes no redraw; it is picked up at the next tap.
    val linkableRepairOrderPartsModel = model.linkableRepairOrderParts.collectAsState()
    // Guards against popping the back stack twice when back is tapped repeatedly before navigation
    // finishes; remember keeps the flag across recompositions of this screen.
    val isNavigating = remember { mutableStateOf(false) }
    // The top bar title comes from the whole part state. The back action shares the remembered
    // isNavigating flag with dismiss, so repeated taps all check the same flag.
    CustomScreenscaffold(
        systemBarsColor = BackgroundColorDark,
        systemBarsColorDark = BackgroundColorDark,
        topColor = BackgroundColorDark,
        bottomColor = Grey237,
        topBarContent = { modifier ->
            TopToolbar(
                model = TopToolbarModel(
                    title = partDetailTitle(partModel),
                    titleColor = White,
                    hasBack = true,
                ),
                onBack = { dismiss(viewModel = model, isNavigating = isNavigating, navController = controller) }
            )
        }
    ) { modifier ->
        Column(modifier = Modifier.fillMaxSize()) {
            // The banner content comes from the current part state. Dismissing goes through the
            // view model, so the banner disappears only when that state changes.
            NotificationBanner(notificationModel = partModel.value.getBannerModel()) {
                model.dismissBanner()
            }
            // weight(1f) inside a full-width row makes the card span the screen, less its 16dp
            // side padding.
            Row(Modifier.fillMaxWidth()) {
                // Action button group
                Card(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 15.dp)
                        .weight(1.0f),
                    shape = MaterialTheme.shapes.small,
                    content = {
                        Row(Modifier.fillMaxWidth().padding(vertical = 10.dp, horizontal = 15.dp)) {
                            // The toggle handler is fetched once per composition and shared by the
                            // row's click, so the checkbox and its label trigger the same action.
                            val onVoidToggle = model.onVoidToggled()
                            // When this returns false the card still renders, but with an empty
                            // inner row.
                            if (model.getVoidToggleEnabled()) {
                                Row(
                                    modifier = Modifier.clickable(enabled = model.editsEnabled.value) { onVoidToggle() }
                                ) {
                                    // onCheckedChange is null, so the checkbox takes no input of
                                    // its own. The clickable row above handles the tap for the
                                    // whole checkbox-and-label area, and both use editsEnabled so
                                    // their enabled looks stay in step.
                                    Checkbox(checked = partModel.value.getVoided(), enabled = model.editsEnabled.value, colors = CheckboxDefaults.colors(uncheckedColor = Black24), onCheckedChange = null)
                                    // The void label text comes from the view model rather than a
                                    // string resource, so it can change with the model's state.
                                    val voidLabel = model.getLabelText1()
                                    LabelView(voidLabel)
                                }
                            }
                        }
                    },
                    colors = CardDefaults.cardColors(containerColor = Grey237))
            }
            // Pressing Next in the name field calls onPartDescriptionTapped. Where focus lands
            // next is decided there, not by this layout's field order.
            Row(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.padding(16.dp)) {
                    LabelView(stringResource(R.string.part_detail_view_name_hint))
                    // Next on the keyboard hands focus handling to the view model rather than to
                    // the focus manager.
                    InputView(
                        model = partModel.value.getNameInputModel(),
                        modifier = Modifier
                            .padding(
                                start = 10.dp,
                                end = 12.dp,
                                top = 0.dp,
                                bottom = 0.dp,
                            )
                            .fillMaxHeight(),
                        inputState = model.partNameInputState,
                        imeAction = ImeAction.Next,
                        focusManager = LocalFocusManager.current,
                        onNext = { model.onPartDescriptionTapped() },
                        onTextChanged = { model.onPartNameInputChanged(it) },
                    )
                }
            }
            // Only the cost field uses weight(1f), so it stretches over the width left after its
            // label. The other input rows size to their content.
            Row (modifier = Modifier.fillMaxWidth()) {
                // Only this row centres its children vertically, so the cost label lines up with
                // the middle of the field. In the name and part number rows, labels align to the
                // top.
                Row(modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,) {
                    LabelView(stringResource(R.string.part_detail_view_cost_hint))
                    // A decimal keyboard is requested for cost. What the field accepts is still
                    // decided by onCostInputChanged.
                    InputView(
                            model = partModel.value.getCostInputModel(),
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                start = 10.dp,
                                end = 12.dp,
                                top = 0.dp,
                                bottom = 0.dp,
                            ),
                        inputState = model.costInputState,
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Decimal,
                        focusManager = LocalFocusManager.current,
                        onNext = LocalFocusManager.current.let { fm -> { fm.moveFocus(FocusDirection.Next) } },
                        onTextChanged = { model.onCostInputChanged(it) })
                }
            }
            // Next here calls onPartNameTapped, so leaving part number goes through the view model
            // in the same way as leaving the name field.
            Row (modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.padding(16.dp)) {
                        LabelView(stringResource(R.string.part_detail_view_part_number_hint))
                        InputView(
                            model = partModel.value.getPartNumberInputModel(),
                            modifier = Modifier
                                .padding(
                                    start = 10.dp,
                                    end = 12.dp,
                                    top = 0.dp,
                                    bottom = 0.dp,
                                )
                                .fillMaxHeight(),
                            inputState = model.partNumberInputState,
                            imeAction = ImeAction.Next,
                            focusManager = LocalFocusManager.current,
                            onNext = { model.onPartNameTapped() },
                            onTextChanged = { model.onPartNumberInputChanged(it) },
                        )
                    }
            }
            // The glass checkbox has no padding of its own beyond this row's 16dp. Its label size
            // is fixed at 12sp, independent of the other labels on the screen.
            Row(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.padding(16.dp)) {
                    // Both the checked and enabled values come from the part state. Tapping only
                    // reports the event, and the box redraws when that state updates.
                    CheckBox(
                        onCheckChanged = { model.onGlassFlagTapped() },
                        titleRes = R.string.part_detail_view_is_glass,
                        textSize = 12.sp,
                        checked = partModel.value.getGlassFlagState(),
                        enabled = partModel.value.getGlassFlagEnabled()
                    )
                }
            }
            // Related repair order button
            if (model.shouldDisplayRepairOrderLink) {
                // The whole row is left out of composition when shouldDisplayRepairOrderLink is
                // false. That value is read once per composition, not collected as state.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // This row and the one inside it each add 16dp of padding. The label and value
                    // start 32dp in from the outer edge, while the search icon is only 16dp in.
                    Row (modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically){
                        Row(modifier = Modifier.padding(16.dp)) {
                            LabelView(stringResource(R.string.repair_order_search_view_vehicle_hint2))
                            // The displayed repair order value is derived from the full part
                            // state, so it updates whenever partDetail emits.
                            BoldLabelView(
                                    partDetailRepairOrderLinkingDisplayValue(partModel))
                        }
                        // Linking is only possible while the part has no repair order item yet
                        Image(
                            painter = painterResource(com.belremex.framework.ui.R.drawable.ic_search),
                            contentDescription = null,
                            modifier = Modifier
                                .size(
                                    16.dp,
                                    16.dp
                                )
                                .clickable(
                                    enabled = partModel.value.repairOrderPartItemModel == null,
                                    onClick = {
                                        model.onLinkToRepairOrderTapped()
                                        val linkableRepairOrderParts = linkableRepairOrderPartsModel.value
                                        if (linkableRepairOrderParts != null) {
                                            // The linkable parts are read from state at tap time,
                                            // right after onLinkToRepairOrderTapped. Navigation
                                            // happens only when that state is non-null and toJson
                                            // yields a value. Otherwise the tap changes nothing on
                                            // screen, and the serialized list travels inside the
                                            // route.
                                            linkableRepairOrderParts.toJson()
                                                ?.let { NavigationRoutes.RepairOrderParts(it) }
                                                ?.let { controller.navigate(route = it) }
                                        }
                                    })
                        )
                    }
                }
            }
            // Adds fixed space before the delete button, in addition to that button's own 36dp top
            // padding.
            Spacer(modifier = Modifier.size(12.dp))
            // The delete button gets the same view model and controller as the rest of the screen,
            // so a delete acts on this part's state and uses the same back stack.
            // LocalContext.current is read at composition time.
            DeletePartButton(context = LocalContext.current, navController = controller, viewModel = model)

        }

        // Composed after the column, inside the same scaffold content, and shown according to
        // performingNetCall.
        FullScreenLoadingIndicator(model.performingNetCall)
    }
}
