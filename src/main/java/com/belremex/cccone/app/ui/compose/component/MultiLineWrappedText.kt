/*
 * Hosts WrapLikeIOSTextView in Compose through AndroidView, and adds a Layout extension that
 * reduces the paragraph alignment of every line to one value. The factory creates the view once.
 * update pushes text, appearance and color again on each recomposition, so changed arguments reach
 * the existing view. The extension maps each line through the private per-line helper and returns
 * one shared alignment, or MIXED.
 */
package com.belremex.cccone.app.ui.compose.component

import android.text.Layout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.belremex.cccone.R

@Preview
@Composable
fun Preview_WrapLikeIOSText() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(Color.Cyan),
        ) {
            MultiLineWrappedText(
                text = "LoNGGGGGOGOGGGGGGGOGOGOG LoNGGGGGOGOGGGGGGGOGOGOG GGGOGOGOGOGOG Lo",
                color = R.color.midGrey,
                style = R.style.Text_Disambiguation_Question,
            )
        }
    }
}

/**
 * color and style are resource ids, a color resource and a style resource, resolved through the
 * view's context.
 */
@Composable
fun MultiLineWrappedText(
    text: String,
    color: Int,
    style: Int,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        factory = { context ->
            WrapLikeIOSTextView(context).apply {
                setText(text)
                // Appearance is applied before color because a text appearance style can carry its
                // own text color; setting the color afterwards keeps the passed color in effect.
                setTextAppearance(style)
                setTextColor(context.resources.getColor(color, null))
            }
        },
        modifier = modifier,
        update = {
            it.setText(text)
            it.setTextAppearance(style)
            it.setTextColor(it.context.resources.getColor(color, null))
        },
    )
}

/**
 * Zero lines gives LEFT. Lines reporting LEFT, LEFT, CENTER give two distinct values and so MIXED.
 * If no line yields a value, LEFT is returned.
 */
fun Layout.getExplicitAlignment(): ExplicitLayoutAlignment {
    if (lineCount == 0) return ExplicitLayoutAlignment.LEFT
    val explicitLayoutAlignments = mutableListOf<ExplicitLayoutAlignment>()
    for (i in 0 until lineCount) {
        val alignment = getLineExplicitAlignment(i)
        alignment?.let { explicitLayoutAlignments.add(alignment) }
    }
    val distinctExplicitAlignments = explicitLayoutAlignments.distinct()
    if (distinctExplicitAlignments.count() > 1) return ExplicitLayoutAlignment.MIXED
    distinctExplicitAlignments.firstOrNull()?.let {
        return it
    }
    return ExplicitLayoutAlignment.LEFT
}

private fun Layout.getLineExplicitAlignment(line: Int): ExplicitLayoutAlignment? {
    if (line < 0 || line >= lineCount) return null
    // Layout.DIR_LEFT_TO_RIGHT == 1
    val isLtr = getParagraphDirection(line) == 1
    val alignment = getParagraphAlignment(line)

    // Matched by name because ALIGN_LEFT and ALIGN_RIGHT are not part of the public
    // Layout.Alignment API.
    if (alignment.name == "ALIGN_RIGHT") return ExplicitLayoutAlignment.RIGHT
    if (alignment.name == "ALIGN_LEFT") return ExplicitLayoutAlignment.LEFT
    if (alignment == Layout.Alignment.ALIGN_CENTER) return ExplicitLayoutAlignment.CENTER
    if (isLtr && alignment == Layout.Alignment.ALIGN_NORMAL) return ExplicitLayoutAlignment.LEFT
    if (isLtr && alignment == Layout.Alignment.ALIGN_OPPOSITE) return ExplicitLayoutAlignment.RIGHT
    // ALIGN_NORMAL means the start edge, so in right-to-left paragraphs it is RIGHT, while
    // ALIGN_OPPOSITE falls through to LEFT.
    if (alignment == Layout.Alignment.ALIGN_NORMAL) return ExplicitLayoutAlignment.RIGHT
    return ExplicitLayoutAlignment.LEFT
}
