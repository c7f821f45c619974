package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.midGrey

import kotlinx.coroutines.channels.Channel

@Suppress("LongParameterList", "MagicNumber")
class JumpstartPoiSelectViewConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val primaryPointIsSelected: Boolean,
    private val selectedPoiText: String,
    private val bottomSheetSelectCallback: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker on every composition records a read of the content, so the
        // surrounding layout sees that the constrained content was recomposed.
        contentTracker.value = Unit
        // Only an unknown source is promoted to content; a source already set elsewhere is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Refs and constraints from the previous pass are cleared first, so that createRefs hands
        // out fresh references rather than adding to stale ones.
        scope.reset()
        val (primaryLabel, poiLabel, poiLeftIcon) = scope.createRefs()
        val transparent = Color.Transparent

        with(scope) {
            Text(
                text = "Primary",
                modifier = Modifier
                    .alpha(if (primaryPointIsSelected) 1F else 0F)
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .constrainAs(primaryLabel, remember { primaryConstraints }),
                color = midGrey,
                fontSize = 11.sp
            )

            BasicTextField(
                value = selectedPoiText,
                onValueChange = remember { selectedPoiTextChanged },
                modifier = Modifier
                    .padding(0.dp)
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .constrainAs(poiLabel, remember(primaryLabel) { secondaryConstraints(primaryLabel) }),
                enabled = false,
                textStyle = TextStyle(
                    color = if (primaryPointIsSelected) colorResource(id = R.color.primaryText) else colorResource(
                        id = R.color.darkText_others
                    ),
                    fontSize = 16.sp
                ),
                maxLines = 1,
                decorationBox = poiTextFieldDecoration
            )

            Button(
                onClick = bottomSheetSelectCallback,
                modifier = Modifier
                    .background(color = transparent)
                    .fillMaxWidth()
                    .constrainAs(poiLeftIcon, remember(poiLabel) { buttonConstraints(poiLabel) }),
                colors = ButtonDefaults.buttonColors(
                    containerColor = transparent,
                ),
                content = poiButtonLabel
            )
        }

        // Layout state is pushed after composition commits, so the channel receives the
        // constraints built in this pass.
        SideEffect {
            scope.updateLayoutState(
                channel = channel,
                start = start,
                end = end,
            )
        }
    }
}
