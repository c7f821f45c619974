/*
 * Shows a full-screen greeting with up to two start buttons and passes taps straight to the
 * caller's lambdas. The plain Boolean controls the JumpStart button. The two optional StateFlows
 * are collected into Compose State, so a new emission redraws the icon animation, the prompt text
 * and the total loss button. A null flow falls back to a default: the icon animates and the total
 * loss button is hidden.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.purple
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Displays the jumpstart start screen with a greeting and the available start options.
 *
 * @param isJumpStartPermitted designates whether or not to include the JumpStart button.
 * @param firstName the first name for the current user
 * @param shouldAnimate designates whether or not the JumpStart icon animation should execute.
 * When absent, the icon animates.
 * @param showTotalLossButton designates whether or not to include the total loss button.
 */
@Composable
fun JumpstartStartView(
    isJumpStartPermitted: Boolean,
    firstName: String,
    shouldAnimate: StateFlow<Boolean>? = null,
    showTotalLossButton: StateFlow<Boolean>? = null,
    launchTotalLossCallback: () -> Unit = { },
    launchJumpStartCallback: () -> Unit = { })
{
    // collectAsState keeps a subscription while this composable is on screen, so reading .value
    // below recomposes on each emission; a null flow gives a null State.
    val animate = shouldAnimate?.collectAsState()
    // This local State hides the parameter of the same name for the rest of the body, so later
    // reads get the collected Boolean State rather than the flow.
    val showTotalLossButton = showTotalLossButton?.collectAsState()

    // The outer column fills the screen and centres the inner group vertically; the inner column
    // stacks its children from the top.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(primaryBg),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // A null flow or a null State both give true, so the icon animates unless the caller
            // passes a flow holding false.
            SmartIcon(barHeight = 52.dp, animateWave = animate?.value ?: true)

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = "Hi $firstName!",
                modifier = Modifier.padding(vertical = 10.dp),
                color = midGrey,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
            )

            // With no flow the test is false, giving "Ready to start an estimate?"; a flow holding
            // true gives "Where do you want to start?". The same test gates the outlined button
            // below, so prompt and button always agree.
            val string = if (showTotalLossButton?.value ?: false) {
                "Where do you want to start?"
            } else {
                "Ready to start an estimate?"
            }

            Text(
                text = string,
                modifier = Modifier.padding(bottom = 33.dp),
                color = midGrey,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
            )

            // This is a plain Boolean, not a flow, so a change only shows when the caller
            // recomposes with a new value.
            if (isJumpStartPermitted)
            {
                Button(
                    onClick = { launchJumpStartCallback() },
                    modifier = Modifier
                        .height(40.dp)
                        .width(250.dp),
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = purple,
                        contentColor = Color.White),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 3.dp)
                ){
                    Text(
                        "SMART AI ESTIMATE",
                        fontFamily = meta_medium,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }

            // The null-to-false rule matches the prompt choice above.
            if (showTotalLossButton?.value ?: false) {

                // Padding on an empty Spacer acts as a 27dp gap between the two buttons.
                Spacer(modifier = Modifier.padding(top = 27.dp))

                OutlinedButton(
                    onClick = { launchTotalLossCallback() },
                    modifier = Modifier
                        .height(40.dp)
                        .width(250.dp),
                    shape = RectangleShape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = primaryBg,
                        contentColor = purple
                    ),
                    border = BorderStroke(1.dp, purple)
                ) {
                    Text(
                        "MANUAL TOTAL LOSS",
                        fontFamily = meta_medium,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 1.sp
                    )
                }
            }
        }

    }
}

@Preview
@Composable
fun Preview_JumpstartStartView()
{
    // No shouldAnimate is passed, so the icon animates, and the true flow shows the total loss
    // button and its prompt.
    JumpstartStartView(true, "John", showTotalLossButton = MutableStateFlow(true))
}
