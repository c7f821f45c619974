/*
 * Renders the scrollable editing form for one invoice part. It has text fields for part number and
 * description, an account drop-down, two three-column grids that set expected values beside
 * entered ones, a flag-reason drop-down, and a delete button for parts that already exist. Field
 * content comes from the sub-models of PartDetailViewModel, and user edits go back through its
 * on…Changed callbacks. Warning overlays and the discount message are read from the
 * PartDetailModel held in state. The first grid writes the measured width of the discount label
 * into gridWidth, and the message below that grid reads it back to line up its text.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.compose.component.TextBoxLabelPosition
import com.belremex.cccone.app.ui.compose.component.form.FormFieldCurrencyView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDropDownView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldTextFieldView
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartsModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailViewModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.cccone.xrfmobile.core.ui.componentModel.WarningFieldValidationError

/**
 * Lays out the part form inside a scaffold, so `it` carries the scaffold insets. gridWidth is
 * shared mutable state that the discount label writes and the discount warning text reads in the
 * same pass.
 */
@Composable
internal fun PartDetailViewContent(
    it: PaddingValues,
    model: PartDetailViewModel,
    gridWidth: MutableIntState,
    context: Context,
    controller: NavHostController,
    state: State<PartDetailModel>,
    rightViewState: State<*>
) {
    // Used as the gap between the three grid columns.
    val horizontalSpacing = 20.dp
    // Used between sections and between grid rows.
    val verticalSpacing = 30.dp
    // The two padding modifiers add up, so the top padding is 20dp plus the inset top. Padding
    // comes before verticalScroll, so the insets stay fixed while the content scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = 20.dp,
                bottom = 0.dp
            )
            .padding(
                start = 20.dp,
                end = 54.dp,
                top = it.calculateTopPadding(),
                bottom = it.calculateBottomPadding()
            )
            .verticalScroll(rememberScrollState())
    ) {
        Box(modifier = Modifier) {
            FormFieldTextFieldView(
                viewModel = model.partNumber,
                onChange = { model.onPartNumberChanged(it) },
                textAlign = TextAlign.Start,
                labelPosition = TextBoxLabelPosition.Top
            )
            // Box stacks its children, so the icon is drawn over the text field only while the
            // model flags a warning.
            if (state.value.partNumber.hasWarning) {
                WarningIconOverlay()
            }
        }

        Spacer(modifier = Modifier.height(verticalSpacing))

        Box(modifier = Modifier) {
            // rightView puts the search icon inside the description field; it can start linking to
            // a repair order part.
            FormFieldTextFieldView(
                viewModel = model.partDescription,
                onChange = { model.onPartDescriptionChanged(it) },
                textAlign = TextAlign.Start,
                labelPosition = TextBoxLabelPosition.Top,
                rightView = { PartDescriptionRightView(model, rightViewState, controller, state) }
            )
            if (state.value.partDescription.hasWarning) {
                WarningIconOverlay()
            }
        }

        Spacer(modifier = Modifier.height(verticalSpacing))

        Box(modifier = Modifier) {
            FormFieldDropDownView(
                viewModel = model.account,
                onItemSelected = {
                    model.onAccountChanged(it)
                }
            )
            if (state.value.account.hasWarning) {
                WarningIconOverlay()
            }
        }

        Spacer(modifier = Modifier.height(verticalSpacing))
        GridHeaderView()
        Spacer(modifier = Modifier.height(verticalSpacing))
        // Items fill row by row, three to a row: label, expected value, entered value. The six
        // items make the List Price and Discount rows. The grid sits inside a vertically scrolling
        // Column, so it needs a finite maximum height; unbounded height would make Compose throw.
        LazyVerticalGrid(
            columns = GridCells.Fixed(count = 3),
            verticalArrangement = Arrangement.spacedBy(verticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 10000.dp)
        ) {
            item {
                LabelView("List Price")
            }
            item {
                // The expected column gives an empty change handler, so edits here never reach the
                // view model.
                FormFieldCurrencyView(
                    viewModel = model.expectedUnitListPrice,
                    onValueChanged = { },
                    textAlign = TextAlign.End
                )
            }
            item {
                FormFieldCurrencyView(
                    viewModel = model.unitListPrice,
                    onValueChanged = { model.onUnitListPriceChanged(it) },
                    textAlign = TextAlign.End
                )
            }
            item {
                // Records the label cell's width in pixels. The warning text below uses it to
                // indent past the label column.
                LabelView("Discount %", modifier = Modifier.onGloballyPositioned {
                        gridWidth.intValue = it.size.width
                    })
            }
            item {
                // isErrorIgnored is set only on this expected discount field; the entered discount
                // field beside it leaves it unset.
                FormFieldTextFieldView(
                    viewModel = model.expectedDiscountPercentage,
                    textAlign = TextAlign.End,
                    isErrorIgnored = true
                )
            }
            item {
                Box(modifier = Modifier) {
                    FormFieldTextFieldView(
                        viewModel = model.discountPercentage,
                        textAlign = TextAlign.End
                    )
                    // The overlay on the entered discount is driven by the expected discount's
                    // warning, not by its own sub-model. It sits 30dp/10dp in, which differs from
                    // the default used for the other fields.
                    if (state.value.expectedDiscountPercentage.hasWarning) {
                        WarningIconOverlay(30.dp, 10.dp)
                    }
                }
            }
        }

        // The cast assumes that whenever hasWarning is true, the validation error is a
        // WarningFieldValidationError. The start padding converts the label width from pixels to
        // dp and adds 20dp for the column gap. For example, 300px at density 2 gives 150dp + 20dp
        // = 170dp, so the message starts under the expected column.
        if (state.value.expectedDiscountPercentage.hasWarning) {
            val validationMessage =
                (model.expectedDiscountPercentage.model.value.validationError as WarningFieldValidationError).validationMessage
            // Indent the warning past the label so it lines up under the field column.
            Text(
                text = validationMessage,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        start = with(LocalDensity.current) { gridWidth.intValue.toDp() } + 20.dp,
                        top = 5.dp
                    ),
                color = warningOrange,
                fontSize = 11.sp
            )
            // A 15dp spacer replaces the usual 30dp when the message line is shown, which keeps
            // the gap before the next grid tighter.
            Spacer(modifier = Modifier.height(15.dp))
        } else {
            // With no warning, the normal section gap is used.
            Spacer(modifier = Modifier.height(verticalSpacing))
        }

        // Twelve items make four rows: Cost, Quantity, Extended Cost and Margin. Each row has the
        // same label / expected / entered layout and column widths as the first grid, so the
        // columns line up across both grids.
        LazyVerticalGrid(
            columns = GridCells.Fixed(count = 3),
            verticalArrangement = Arrangement.spacedBy(verticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 10000.dp)
        ) {
            item {
                LabelView("Cost")
            }
            item {
                FormFieldCurrencyView(
                    viewModel = model.expectedUnitCost,
                    onValueChanged = { },
                    textAlign = TextAlign.End
                )
            }
            item {
                FormFieldCurrencyView(
                    viewModel = model.unitCost,
                    onValueChanged = { model.onUnitCostChanged(it) },
                    textAlign = TextAlign.End
                )
            }
            item {
                LabelView("Quantity")
            }
            // No onChange is passed, so nothing typed in the expected quantity reaches the view
            // model.
            item {
                FormFieldTextFieldView(
                    viewModel = model.expectedReceiveQuantity,
                    textAlign = TextAlign.End
                )
            }
            // Only the entered quantity, list price, unit cost and the header fields forward edits
            // in the two grids.
            item {
                FormFieldTextFieldView(
                    viewModel = model.receiveQuantity,
                    onChange = { model.onReceiveQuantityChanged(it) },
                    textAlign = TextAlign.End
                )
            }
            item {
                LabelView("Extended Cost")
            }
            item {
                FormFieldCurrencyView(
                    viewModel = model.expectedExtendedCost,
                    onValueChanged = { },
                    textAlign = TextAlign.End
                )
            }
            // Both extended-cost and both margin cells use empty change handlers, so this screen
            // never sends their values to the view model.
            item {
                FormFieldCurrencyView(
                    viewModel = model.extendedCost,
                    onValueChanged = { },
                    textAlign = TextAlign.End
                )
            }
            item {
                LabelView("Margin")
            }
            item {
                FormFieldCurrencyView(
                    viewModel = model.expectedMarginCost,
                    onValueChanged = { },
                    textAlign = TextAlign.End
                )
            }
            item {
                FormFieldCurrencyView(
                    viewModel = model.marginCost,
                    onValueChanged = { },
                    textAlign = TextAlign.End
                )
            }
        }

        Spacer(modifier = Modifier.height(verticalSpacing))

        HorizontalDivider(color = dividerGrey)

        Spacer(modifier = Modifier.height(verticalSpacing))

        // Unlike the header fields, the flag reason has no warning overlay.
        FormFieldDropDownView(
            viewModel = model.flagReason,
            onItemSelected = { model.onFlagReasonChanged(it) }
        )

        // isNewPart is read from the view model, not from state, so the delete button is hidden
        // while a new part is being created.
        if (!model.isNewPart) {
            Spacer(modifier = Modifier.height(verticalSpacing))

            DeletePartButton(context, controller, model)
        }
    }
}

/**
 * Search icon beside the description; while the part is not linked, a tap lists the repair order
 * parts it can be linked to.
 */
@Composable
private fun PartDescriptionRightView(
    model: PartDetailViewModel,
    rightViewState: State<*>,
    controller: NavHostController,
    state: State<PartDetailModel>
) {
    Icon(
        painter = painterResource(com.belremex.framework.ui.R.drawable.ic_search),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .clickable(enabled = state.value.repairOrderPartItemModel == null) {
                // The view model is told about the tap before rightViewState is read. Navigation
                // happens only if the value is a LinkableRepairOrderPartsModel and toJson returns
                // non-null; otherwise the tap only calls the view model.
                model.onLinkToRepairOrderTapped()
                (rightViewState.value as? LinkableRepairOrderPartsModel)?.toJson()?.let {
                    // The linkable parts travel to the repair order parts destination as a JSON
                    // string inside the route object.
                    controller.navigate(NavigationRoutes.RepairOrderParts(it))
                }
            }
    )
}
