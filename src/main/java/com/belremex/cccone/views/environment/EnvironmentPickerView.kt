/*
 * Shows a vertical list of environments from the view model, draws the selected one in the primary
 * blue and passes taps back to the view model. Both the environment list and the current selection
 * are collected as Compose state. A change to either one recomposes the column. A tap only
 * notifies the view model. The row highlight moves only after the view model publishes the new
 * selection.
 */
package com.belremex.cccone.views.environment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.xrfmobile.authentication.EnvironmentPickerViewModel

@Composable
fun EnvironmentPickerView(
    viewModel: EnvironmentPickerViewModel
) {
    val environments by viewModel.environments.collectAsState()
    val selectedEnvironment by viewModel.selectedEnvironment.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment= Alignment.Start,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp)
    ) {
        Text(
            "Environment\uFE0F",
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 32.dp),
            color = primaryBlue
        )

        environments.forEach {environment ->
            val isSelected = environment.name == selectedEnvironment.name
            val color = if (isSelected) primaryBlue else Color.White
            // Each row remembers its own interaction source, so its ripple state is kept across
            // recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            Text(
                environment.name,
                fontSize = 18.sp,
                color = color,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 10.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(color = primaryBlue)
                    ) {
                        // This call alone does not recolor the row; the change appears when
                        // selectedEnvironment emits the new value.
                        viewModel.onEnvironmentSelected(environment)
                    }
            )
        }
    }

}
