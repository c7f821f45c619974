/*
 * Compose previews that each render QuickNavEditItemView for one QuickNavSettingType. Every
 * preview follows the same path: build a QuickNavSettingModel from a type and a display title,
 * wrap it in QuickNavEditItemViewModel, and pass that to the view.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun Preview_QuickNavEditItemView_Scan(){
    // Built directly in the composable rather than remembered, so a recomposition creates a new
    // model and view model.
    val model = QuickNavSettingModel(
        type = QuickNavSettingType.Scan,
        title = "Scan"
    )

    QuickNavEditItemView(
        viewModel = QuickNavEditItemViewModel(model = model)
    )
}

@Preview
@Composable
fun Preview_QuickNavEditItemView_FastID(){
    // Each preview uses a different type, so each view model's key, taken from the type's ordinal,
    // differs.
    val model = QuickNavSettingModel(
        type = QuickNavSettingType.FastID,
        title = "Fast ID"
    )

    QuickNavEditItemView(
        viewModel = QuickNavEditItemViewModel(model = model)
    )
}

@Preview
@Composable
fun Preview_QuickNavEditItemView_KPIs(){
    val model = QuickNavSettingModel(
        type = QuickNavSettingType.KPIs,
        title = "KPIs"
    )

    QuickNavEditItemView(
        viewModel = QuickNavEditItemViewModel(model = model)
    )
}

@Preview
@Composable
fun Preview_QuickNavEditItemView_Diagnostics(){
    val model = QuickNavSettingModel(
        type = QuickNavSettingType.Diagnostics,
        title = "Diagnostics"
    )

    QuickNavEditItemView(
        viewModel = QuickNavEditItemViewModel(model = model)
    )
}

@Preview
@Composable
fun Preview_QuickNavEditItemView_MyPay(){
    val model = QuickNavSettingModel(
        type = QuickNavSettingType.MyPay,
        title = "My Pay"
    )

    QuickNavEditItemView(
        viewModel = QuickNavEditItemViewModel(model = model)
    )
}
