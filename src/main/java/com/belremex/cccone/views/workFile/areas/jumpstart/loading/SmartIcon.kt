/*
 * Draws a row of nine thin vertical bars that, when animated, rise, fall and shift color in a
 * staggered wave. SmartIcon turns animateWave into a starting height ratio and passes it, with a
 * delay for each bar, to BarComponent. BarComponent runs two infinite transitions, one for color
 * and one for height, each starting after that delay. Each bar is a fixed-size colored column with
 * a filled box anchored at its bottom.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.waveBlue
import com.belremex.cccone.app.ui.compose.theme.waveDarkPurple

@Composable
fun SmartIcon(barHeight: Dp,
              animateWave: Boolean = false,
              barWidth: Dp = 3.dp,
              background: Color = primaryBg
){
    // Reset on every recomposition from animateWave, to 0.25 when animating and 0 otherwise; it
    // only feeds the height transition's initial value.
    val startingRatio = remember { mutableFloatStateOf(0.25f) };
    //the bars start their animation from 0 when the wave is not animated
    if (!animateWave) startingRatio.value = 0.0f else startingRatio.value = 0.25f

    // The delays step by 150 ms from 100, so the ninth bar starts 1200 ms after the first and
    // peaks travel left to right.
    val offsets = listOf(100,250,400,550,700,850,1000,1150,1300)
    Row (verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(3.dp)) {

        offsets.forEach { offset ->
            BarComponent(
                barWidth, barHeight, background, offset, startingRatio.value, animateWave)
        }
    }
}

//ratio is the starting height; if we're not animating the wave, it will be visible.
@Composable
fun BarComponent(barWidth: Dp,
                 barHeight: Dp,
                 drawColor: Color,
                 delayMillis: Int,
                 initialValue: Float = 0.25f,
                 animate: Boolean = false
){
    //color used when not animating
    val defaultColor = waveBlue
    // create transition
    val transition  = rememberInfiniteTransition()

    // Color swings from waveBlue to waveDarkPurple over 825 ms and back; StartOffset delays only
    // the first cycle, so the stagger between bars persists.
    val color  = transition.animateColor(waveBlue,waveDarkPurple,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 825, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(delayMillis)
        ))

    // For example, with initialValue 0.25 and barHeight 60 dp, the box eases between 15 dp and 60
    // dp.
    val ratio = transition.animateFloat(
        initialValue = initialValue ,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 825, easing = EaseInOut),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(delayMillis)
        ))

    // Arrangement.Bottom pins the inner box to the column's bottom, so the bar grows upward over
    // the drawColor background.
    Column(modifier = Modifier
        .width(barWidth)
        .height(barHeight)
        .background(drawColor),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start ) {
        // When animate is false the transitions still run, but their values are ignored: the box
        // stays at a quarter of barHeight in waveBlue.
        Box(
            modifier = Modifier
                .width(barWidth)
                .height(if (animate) barHeight * ratio.value else barHeight * 0.25f) //start at 1/4
                .background(if(animate) color.value else defaultColor)
        )
    }

}


@Preview(showBackground = true)
@Composable
fun Preview_SmartIcon(){
    // Renders a 60 dp tall icon with the wave animation on.
    SmartIcon(60.dp,  true)
}
