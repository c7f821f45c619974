/*
 * Draws a form dropdown field that shows the selected item or a placeholder and opens a modal
 * bottom sheet picker when tapped. Field state comes from the view model's model flow, collected
 * as Compose state. A tap runs a shared action that hides the keyboard, clears focus, waits 500
 * ms, then either calls onEmptyMenu or marks the view model focused and shows the sheet. Picking
 * an item or dismissing sets focus back to false and hides the sheet, and a pick is then passed to
 * onItemSelected. renderAsUnderline chooses between a plain underlined row and the labelled
 * TextBoxView.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.activity
import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.component.picker.BottomSheetPickerView
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.framework.core.android.tools.KeyboardUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun <T> FormFieldDropDownView(
    modifier: Modifier = Modifier,
    viewModel: DropDownFormFieldPropertyViewModel<T>,
    dropDownBackgroundColor: Color? = null,
    itemView: (@Composable (item: PickerItem<T>)-> Unit)? = null,
    onEmptyMenu: (() -> Unit)? = null,
    renderAsUnderline: Boolean = false,
    uppercaseSheetTitle: Boolean = true,
    trailingGlyphRes: Int = R.drawable.ic_diagnostic_chevron_right,
    trailingGlyphRotationDegrees: Float = 90f,
    onItemSelected: (item: PickerItem<T>)-> Unit,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Reads of viewModelState.value inside the lambdas below see the latest model when they run,
    // and each new emission recomposes the field.
    val viewModelState = viewModel.model.collectAsState()
    val scope = rememberCoroutineScope()
    // The open or closed state of the sheet lives only here, not in the view model, and plain
    // remember does not keep it across configuration changes.
    val isShowPicker = remember { mutableStateOf(false) }
    // Remembering the lambda keeps its identity stable across recompositions, and it is rebuilt
    // only when a key changes; isShowPicker is itself remembered, so it need not be a key.
    val action: () -> Unit = remember(scope, context, focusManager, viewModelState, viewModel, onEmptyMenu) {
        {
            scope.launch {
                // The keyboard is hidden only when an activity can be resolved from the context;
                // focus is cleared either way.
                context.activity()?.let { KeyboardUtil.hide(it) }
                focusManager.clearFocus()
                // The empty check below runs after this pause, so it uses the items present 500 ms
                // after the tap, not those present at tap time; each quick repeat tap launches its
                // own coroutine.
                delay(500)

                // With no items the sheet stays closed and the view model's focus is left
                // unchanged.
                if (viewModelState.value.items.isEmpty()) {
                    onEmptyMenu?.invoke()
                    isShowPicker.value = false
                } else {
                    // Setting focus to true turns the trailing icon and the placeholder blue until
                    // the sheet is dismissed or an item is picked.
                    viewModel.onFocusChanged(true)
                    isShowPicker.value = true
                }
            }
        }
    }

    // Focused gives blue; otherwise grey at full alpha only when the field is enabled and not
    // read-only, else at half alpha.
    val rightIconView: @Composable () -> Unit = {
        val tint = if (viewModelState.value.isFocused) {
            primaryBlue
        } else {
            midGrey.copy(alpha = if (viewModelState.value.isEnabled && !viewModelState.value.isReadOnly) 1.0f else .5f)
        }

        Icon(painter = painterResource(trailingGlyphRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 2.dp)
                .requiredSize(10.dp)
                .rotate(trailingGlyphRotationDegrees),
            tint = tint
        )
    }

    val selectedContent: @Composable () -> Unit = {
        val selectedItem = viewModelState.value.selectedItem
        if (selectedItem != null) {
            Text(text = selectedItem.display, color = primaryText, fontSize = 15.sp)
        } else {
            // A null placeholder shows empty text, and its dimming depends only on isEnabled,
            // unlike the icon, which also dims for read-only.
            Text(text = viewModelState.value.placeholder ?: "", color = if (viewModelState.value.isFocused) {
                primaryBlue
            } else {
                lightGrey.copy(alpha = if (viewModelState.value.isEnabled) 1.0f else .5f)
            }, fontSize = 15.sp)
        }
    }

    Box(modifier = modifier) {
        if (renderAsUnderline) {
            // This variant shows no label, error state, supporting text or background colour; only
            // enablement, content and icon carry over.
            UnderlineFormField(
                isEnabled = viewModelState.value.isEnabled,
                isReadOnly = viewModelState.value.isReadOnly,
                action = action,
                fieldContent = selectedContent,
                rightView = rightIconView,
            )
        } else {
            TextBoxView(
                label = viewModelState.value.label,
                isEnabled = viewModelState.value.isEnabled,
                isReadOnly = viewModelState.value.isReadOnly,
                isFocused = viewModelState.value.isFocused,
                isError = viewModelState.value.hasRequiredFieldError,
                supportingText = viewModelState.value.validationError?.message,
                supportingTextColor = when {
                    // Colour priority is required-field error red, then warning orange, then
                    // secondary text; isError above reflects only the required-field error, even
                    // when validationError has a message.
                    viewModelState.value.hasRequiredFieldError -> Color.Red
                    viewModelState.value.hasWarning -> warningOrange
                    else -> secondaryText
                },
                contentBackgroundColor = dropDownBackgroundColor,
                rightView = rightIconView,
                action = action,
                textFieldContent = {
                    selectedContent.invoke()
                }
            )
        }

        // The sheet is composed only while the flag is true, so a new sheet state is made each
        // time it opens.
        if (isShowPicker.value) {
            val bottomSheetState = rememberModalBottomSheetState()
            val onDismissRequest = remember(viewModel) { {
                viewModel.onFocusChanged(false)
                isShowPicker.value = false
            } }
            // The flag is cleared before the callback runs, and the pick is not written to the
            // view model here; only onItemSelected receives it.
            val onItemSelectedInner = remember(viewModel, onItemSelected) { { item: PickerItem<T> ->
                viewModel.onFocusChanged(false)
                isShowPicker.value = false
                onItemSelected(item)
            } }
            // An empty dragHandle lambda draws no handle, and RectangleShape gives the sheet
            // square corners.
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                sheetState = bottomSheetState,
                shape = RectangleShape,
                dragHandle = {}
            ) {
                // A null label gives an empty sheet title.
                BottomSheetPickerView(
                    sheetState = bottomSheetState,
                    title = viewModelState.value.label ?: "",
                    items = viewModelState.value.items,
                    itemView = itemView,
                    selectedItem = viewModelState.value.selectedItem,
                    uppercaseTitle = uppercaseSheetTitle,
                    onItemClick = onItemSelectedInner
                )
            }
        }
    }
}

@Composable
private fun UnderlineFormField(
    isEnabled: Boolean,
    isReadOnly: Boolean,
    action: () -> Unit,
    fieldContent: @Composable () -> Unit,
    rightView: @Composable () -> Unit,
) {
    val baseModifier = Modifier.fillMaxWidth()
    // Taps do nothing unless the field is enabled and not read-only; no ripple is shown then.
    val clickableModifier = if (isEnabled && !isReadOnly) {
        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            onClick = action,
        )
    } else {
        Modifier
    }

    Row(
        modifier = baseModifier
            .then(clickableModifier)
            .drawBehind {
                // The line is centred on the bottom edge of the full row, padding included,
                // because drawBehind comes before padding in the chain.
                val strokeWidth = 1.dp.toPx()
                drawLine(
                    color = dividerGrey,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = strokeWidth,
                )
            }
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the content take all spare width, which keeps the trailing icon at the
        // right end.
        Box(modifier = Modifier.weight(1f)) {
            fieldContent()
        }
        rightView()
    }
}

@Composable
@PreviewLightDark
fun PreviewFormFieldDropDownView() {
    val options = listOf("Option 1", "Option 2", "Option 3")
    val optionItems = options.map {
        // Only "Option 1" is marked selected, matching the selectedItem passed below.
        PickerItem(id = it, display = it, value = it, isSelected = it == "Option 1")
    }

    val item = PickerItem(id = "Option 1", display = "Option 1", value = "Option 1", isSelected = true )
    val dropDownFieldProperty = DropDownFieldProperty(
        id = "01",
        label = "Select Option",
        selectedItem = item,
        items = optionItems
    )
    // onItemSelected is a no-op below, so picking in the preview closes the sheet but leaves
    // "Option 1" shown.
    val mockViewModel = DropDownFormFieldPropertyViewModel(initialState = dropDownFieldProperty)
    Surface(modifier = Modifier
        .background(color = Color.White)
        .padding(10.dp), content = {
        FormFieldDropDownView(
             viewModel = mockViewModel,
             onItemSelected = {}
        )
    })
}
