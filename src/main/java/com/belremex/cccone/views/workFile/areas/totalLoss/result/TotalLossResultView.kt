/*
 * Shows a full-screen total loss result in Compose, placing a close icon, a title, a result area,
 * a DONE label and an optional jumpstart button with ConstraintLayout on the secondary background.
 * The result area picks a view from the model's result. The close icon and DONE both call the
 * optional onClosed callback. The jumpstart button calls onJumpStartBegin and is composed only
 * when the model allows jumpstart and the caller reports no estimate lines.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.result

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.purple
import com.belremex.cccone.app.ui.compose.theme.secondaryBg

/**
 * When onClosed is null, the close icon and DONE still render and take clicks but do nothing.
 */
@Composable
fun TotalLossResultView(
    model: TotalLossResultViewModel,
    onJumpStartBegin: () -> Unit,
    onClosed: (() -> Unit)? = null,
    hasEstimateLines: Boolean = false
) {
    // Back presses are not intercepted here
    BackHandler(enabled = false) {
        // Because enabled is false this lambda does not run, so onClosed is reached only through
        // the close icon or DONE.
        onClosed?.invoke()
    }


    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(secondaryBg)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The jumpStart reference is bound only when the button below is composed; otherwise
            // it stays unused.
            val (close, mainTitle, content, jumpStart, doneButton) = createRefs()

            Icon(
                painterResource(com.belremex.framework.ui.R.drawable.icon_close_24dp),
                "",
                modifier = Modifier
                    .padding(start = 10.dp, top = 35.dp)
                    .height(24.dp)
                    .width(24.dp)
                    .constrainAs(close) {
                        // The icon is anchored to the top-start corner, and the padding set before
                        // constrainAs insets it from that corner.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .clickable {
                        // Clickable comes after the width and height modifiers, so the tap target
                        // is the 24dp icon rather than the padded area.
                        onClosed?.invoke()
                    },
                tint = midGrey
            )
            Text(
                "Predicted Result", modifier = Modifier
                    .padding(top = 100.dp)
                    .constrainAs(mainTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }, color = midGrey, fontWeight = FontWeight.Medium, fontSize = 26.sp
            )
            Box(modifier = Modifier
                .constrainAs(content) {
                    // The content hangs below the title with no bottom link, so its height follows
                    // wrapContentHeight and the chosen result view.
                    top.linkTo(mainTitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .wrapContentHeight()
                .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 20.dp),
                contentAlignment = Alignment.Center) {
                // INV gets the no-prediction view; any other value, such as PTL in the preview,
                // goes to ResultView.
                if (model.result == TotalLossPrediction.INV) {
                    NoPredictionsResultView(model)
                } else {
                    ResultView(model)
                }
            }
            Text(
                "DONE", modifier = Modifier
                    .padding(top = 10.dp, bottom = 35.dp)
                    .constrainAs(doneButton) {
                        // DONE is pinned to the parent's bottom, and its 35dp bottom padding lifts
                        // it off the edge.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clickable {
                        onClosed?.invoke()
                    }, color = midGrey, fontWeight = FontWeight.Medium, fontSize = 19.sp
            )

            // Both conditions must hold: with isJumpstartAvailable true and hasEstimateLines true
            // the button is hidden. Callers that omit hasEstimateLines get its default of false,
            // so the model alone decides.
            if (
                model.isJumpstartAvailable &&
                !hasEstimateLines
            ) {
                Button(
                    onClick = { onJumpStartBegin() },
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .height(40.dp)
                        .constrainAs(jumpStart) {
                            // The button is linked above DONE, with its 20dp bottom padding as the
                            // gap between them.
                            bottom.linkTo(doneButton.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = purple,
                        contentColor = Color.White
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 3.dp)
                ) {
                    Text("BEGIN JUMPSTART")
                }
            }
        }
    }
}

@Preview("TotalLossResultViewResult")
@Composable
fun Preview_TotalLossResultViewResult() {
    val context = LocalContext.current
    // A PTL result makes the content area use ResultView, and jumpstart is available.
    val model = TotalLossResultViewModel(
        TotalLossPrediction.PTL,
        isJumpstartAvailable = true
    )
    // With hasEstimateLines left at its default, the jumpstart button shows but its lambda is
    // empty. Closing finishes the host only when the context is a ComponentActivity.
    TotalLossResultView(model, {
    }, {
        (context as? ComponentActivity)?.finish()
    })
}
