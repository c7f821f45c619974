/*
 * Lays out the account screen as a Scaffold with the top bar above a scrolling column. The column
 * stacks the header, contact info, emergency contact and workplace sections, with 15dp spacers
 * between them. Every section gets the same view model, but only the top bar and header get the
 * delegate.
 */
package com.belremex.cccone.views.myAccount.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.views.myAccount.viewmodel.IMyAccountViewModel

@Composable
fun MyAccountView(
    viewModel: IMyAccountViewModel,
    delegate: MyAccountViewDelegate
) {
    Scaffold(
        topBar = { MyAccountTopBar(delegate) },
        content = { scaffoldPaddingValues ->
            MyAccountContent(scaffoldPaddingValues, viewModel, delegate);
        }
    );
}

@Composable
fun MyAccountContent(
    padding: PaddingValues,
    viewModel: IMyAccountViewModel,
    delegate: MyAccountViewDelegate
) {
    // The state is remembered so the scroll position survives recomposition.
    val scrollStateVert = rememberScrollState();
    // The padding is applied before the background and scroll modifiers, so both start inside the
    // Scaffold's insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .background(color = primaryBg)
            .verticalScroll(scrollStateVert),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MyAccountHeader(viewModel, delegate);
        Spacer(modifier = Modifier.height(15.dp));
        MyAccountContactInfo(viewModel);
        Spacer(modifier = Modifier.height(15.dp));
        MyAccountEmergencyContact(viewModel);
        Spacer(modifier = Modifier.height(15.dp));
        MyAccountWorkplace(viewModel);
        // This trailing spacer leaves a 15dp gap after the last section at the bottom of the
        // scroll.
        Spacer(modifier = Modifier.height(15.dp));
    }
}
