/*
 * Builds the jumpstart graphics disambiguation screen: a graphics pager at the top, then two
 * read-only fields showing the currently selected group and subgroup, and a top bar with a DONE
 * action. The selections come from the view model's selection flows, which are collected as
 * Compose state, so the fields recompose whenever a selection changes. A null selection shows
 * placeholder text and hides the small label above the field. Tapping a field runs the matching
 * group or subgroup callback. Both the back handler and DONE end in onClosed.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.views.diagnostic.liveScan.addBackHandler
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.DisambiguationGraphicsViewModel
import kotlinx.coroutines.launch

@Composable
fun DisambiguationGraphicsView(
    viewModel: DisambiguationGraphicsViewModel,
    bottomSheetGroupCallback: () -> Unit = {},
    bottomSheetSubgroupCallback: () -> Unit = {},
    onClosed: () -> Unit,
    onError: (Exception) -> Unit
) {
    // This scope is remembered across recompositions; it is handed to addBackHandler, and the
    // closing callback is launched on it.
    val coroutineScope = rememberCoroutineScope()
    addBackHandler(true, coroutineScope) {
        coroutineScope.launch {
            onClosed()
        }
    }
    //retrieve currently selected items or reset to default value.
    val groupName = viewModel.selectionModel.selectedGroupNameFlow.collectAsState()
    // A null flow value means nothing is selected. For example, null gives isGroupSelected false
    // and groupText "Group", so the placeholder shows and the label above it is fully transparent.
    val isGroupSelected = groupName.value != null
    val groupText = groupName.value ?: "Group"

    val subgroupName = viewModel.selectionModel.selectedSubgroupNameFlow.collectAsState()
    // Uses the same null rule as the group field, with "Subgroup" as the placeholder.
    val isSubgroupSelected = subgroupName.value != null
    val subgroupText = subgroupName.value ?: "Subgroup"

    Scaffold(topBar = { JumpstartGraphicsTopBar(onDone = onClosed) }) { padding ->
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(padding)) {
            Column(modifier = Modifier
                .fillMaxSize()
                .background(Color.White)) {
                // weight(1f, fill = false) lets the pager use the leftover height without being
                // forced to fill it, which keeps the selection rows below it on screen; pager
                // failures are passed on through onError.
                HorizontalPagerWithDotsIndicatorScreen(viewModel.pageModel, modifier = Modifier.weight(1f, fill = false), onError)
                Divider(color = dividerGrey)
                Spacer(modifier = Modifier.height(20.dp))
                GroupSelectionView(groupText, isGroupSelected, bottomSheetGroupCallback)
                // The trailing true makes the label above this field read "Subgroup" instead of
                // "Group".
                GroupSelectionView(subgroupText, isSubgroupSelected, bottomSheetSubgroupCallback, true)
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }


}

@Composable
fun GroupSelectionView(selectedText: String,
                       isGroupSelected: Boolean,
                       bottomSheetSelectCallback: () -> Unit,
                       isSubgroup: Boolean = false) {
    // The constraints put the label above the text field and lay the button exactly over the
    // field.
    ConstraintLayout(modifier = Modifier.padding(horizontal = 17.dp, vertical = 20.dp)) {
        val (groupTitleLabel, groupValueField, groupButton) = createRefs()

        // The label is hidden with alpha 0 rather than being removed, so its height stays reserved
        // and the field does not jump when a selection appears.
        androidx.compose.material.Text(modifier = Modifier
            .alpha(if (isGroupSelected) 1f else 0f)
            .fillMaxWidth()
            .background(Color.White)
            .constrainAs(groupTitleLabel) { top.linkTo(parent.top) },
            text = if (isSubgroup) "Subgroup" else "Group",
            color = primaryBlue,
            fontSize = 11.sp)

        // The field is disabled and its onValueChange is a no-op, so it only displays the text,
        // wrapping to at most two lines; the decorationBox draws the bare inner field with nothing
        // added.
        BasicTextField(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .constrainAs(groupValueField) {
                top.linkTo(groupTitleLabel.bottom)
                bottom.linkTo(parent.bottom)
            },
            value = selectedText,
            onValueChange = {},
            enabled = false,
            textStyle = TextStyle(color = colorResource(id = R.color.primaryText), fontSize = 15.sp),
            decorationBox = {
                it()
            }, singleLine = false, maxLines = 2)

        // This transparent, empty button is pinned to all four edges of the value field, so
        // tapping the text area runs bottomSheetSelectCallback even though the field itself is
        // disabled.
        Button(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxWidth()
                .constrainAs(groupButton) {
                    top.linkTo(groupValueField.top)
                    bottom.linkTo(groupValueField.bottom)
                    start.linkTo(groupValueField.start)
                    end.linkTo(groupValueField.end)
                },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent
            ),
            onClick = bottomSheetSelectCallback
        ) {}
    }
}

/**
 * Setting the normal and scrolled container colors both to white keeps the bar from changing color
 * when content scrolls under it; the clickable DONE text calls onDone directly.
 */
@Composable
fun JumpstartGraphicsTopBar(onDone: () -> Unit) {
    CenterAlignedTopAppBar(
        title = { Text(text = "Jumpstart Graphics") },
        actions = {
            Text(modifier = Modifier
                .padding(end = 16.dp)
                .clickable { onDone() },
                text = "DONE",
                letterSpacing = 1.sp,
                color = primaryBlue,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold)
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White, scrolledContainerColor = Color.White)
    )
}
