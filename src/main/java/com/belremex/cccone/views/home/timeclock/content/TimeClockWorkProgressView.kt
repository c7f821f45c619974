/*
 * Draws the time clock's work-progress ring from a ring model that it collects from the view
 * model. The public composable collects the model with lifecycle awareness and passes it to a
 * private Canvas renderer. For each ring, the renderer draws a grey full-circle track and then
 * paints colored arcs over it, one per segment. When overflow segments exist, they go on an outer
 * ring, and the current-cycle ring moves inward by one stroke plus spacing. Segment positions are
 * fractions of a full turn, measured clockwise from twelve o'clock.
 */
package com.belremex.cccone.views.home.timeclock.content

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockRingModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockRingViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockSegment

@Composable
internal fun TimeClockWorkProgressView(
	viewModel: TimeClockRingViewModel,
	modifier: Modifier = Modifier
) {
	val ringModel by viewModel.model.collectAsStateWithLifecycle()
	TimeClockWorkProgressRing(model = ringModel, modifier = modifier)
}

@Composable
private fun TimeClockWorkProgressRing(
	model: TimeClockRingModel,
	modifier: Modifier = Modifier
) {
	Canvas(modifier = modifier) {
		val strokePx = workProgressStroke.toPx()
		// Places the inner ring's centerline inside the outer ring plus the gap. With 8px stroke
		// and 6px spacing, this is 4 + 8 + 6 = 18px: the outer ring's inner edge sits at 8px and
		// the inner ring's outer edge at 14px, leaving a 6px gap.
		val innerOffset = strokePx / 2f + strokePx + workProgressSpacing.toPx()
		// The stroke is centered on the arc path, so insetting by half the stroke keeps the whole
		// stroke inside the canvas.
		val outerOffset = strokePx / 2f
		val minDimension = size.minDimension
		val hasOverflow = model.overflowSegmentPositions.isNotEmpty()

		// Outer overflow ring (drawn only when there are overflow segments)
		if (hasOverflow) {
			val (topLeft, arcSize) = arcBounds(minDimension, outerOffset)
			drawTrack(strokePx, topLeft, arcSize)
			drawSegments(strokePx, model.overflowSegmentPositions, topLeft, arcSize)
		}

		// Inner current cycle ring (always drawn)
		val innerInset = if (hasOverflow) innerOffset else outerOffset
		val (topLeft, arcSize) = arcBounds(minDimension, innerInset)
		drawTrack(strokePx, topLeft, arcSize)
		drawSegments(strokePx, model.segmentPositions, topLeft, arcSize)
	}
}

/**
 * The parameter size is the square's side, while this.size is the canvas. The square is centered
 * on the canvas and then shrunk by inset on every side. For example, a 200x110 canvas with size
 * 110 and inset 4 gives topLeft (49, 4) and an arc of 102x102.
 */
private fun DrawScope.arcBounds(size: Float, inset: Float): Pair<Offset, Size> {
	val arcSize = size - inset * 2f
	val left = (this.size.width - size) / 2f + inset
	val top = (this.size.height - size) / 2f + inset
	return Offset(left, top) to Size(arcSize, arcSize)
}

private fun DrawScope.drawTrack(strokePx: Float, topLeft: Offset, arcSize: Size) {
	// A 360-degree sweep draws a closed background circle. Callers draw it before the segments so
	// the colored arcs paint over it.
	drawArc(
		color = workProgressTrack,
		startAngle = 0f,
		sweepAngle = 360f,
		useCenter = false,
		topLeft = topLeft,
		size = arcSize,
		style = Stroke(width = strokePx, cap = StrokeCap.Butt)
	)
}

private fun DrawScope.drawSegments(
	strokePx: Float,
	segments: List<TimeClockSegment>,
	topLeft: Offset,
	arcSize: Size
) {
	segments.forEach { segment ->
		if (segment.endPosition <= segment.startPosition) return@forEach

		// The -90 offset moves position 0 to the top of the ring. For example, position 0.25 maps
		// to 0 degrees, which is three o'clock.
		val startAngle = -90f + (360f * segment.startPosition.toFloat())
		// A segment from 0.25 to 0.42 sweeps 0.17 * 360 = 61.2 degrees.
		val sweepAngle = 360f * (segment.endPosition - segment.startPosition).toFloat()
		// Only Break gets its own color; every other punch type, Repair included, is drawn green.
		val color = when (segment.punchCategoryType) {
			PunchType.Break -> workProgressBreak
			else -> green
		}

		drawArc(
			color = color,
			startAngle = startAngle,
			sweepAngle = sweepAngle,
			useCenter = false,
			topLeft = topLeft,
			size = arcSize,
			style = Stroke(width = strokePx, cap = StrokeCap.Butt)
		)
	}
}

@Preview
@Composable
private fun TimeClockWorkProgressInnerPreview() {
	// The last segment has zero length and exercises the skip in drawSegments.
	TimeClockWorkProgressRing(
		model = TimeClockRingModel(
			segmentPositions = listOf(
				TimeClockSegment(PunchType.Work, "work", 0.00, 0.25, 0.25),
				TimeClockSegment(PunchType.Break, "break", 0.25, 0.42, 0.17),
				TimeClockSegment(PunchType.Repair, "repair", 0.42, 0.70, 0.28),
				TimeClockSegment(PunchType.Work, "zero", 0.70, 0.70, 0.0)
			),
			totalHoursInSeconds = 8 * 3600L + 24 * 60L
		),
		modifier = Modifier.size(110.dp)
	)
}

@Preview
@Composable
private fun TimeClockWorkProgressOverflowPreview() {
	// The inner ring is full at 1.00 and the two overflow segments fill the outer ring, so both
	// rings appear.
	TimeClockWorkProgressRing(
		model = TimeClockRingModel(
			segmentPositions = listOf(
				TimeClockSegment(PunchType.Work, "work", 0.00, 0.45, 0.45),
				TimeClockSegment(PunchType.Break, "break", 0.45, 0.78, 0.33),
				TimeClockSegment(PunchType.Repair, "repair", 0.78, 1.00, 0.22)
			),
			overflowSegmentPositions = listOf(
				TimeClockSegment(PunchType.Work, "overflow-work", 0.00, 0.26, 0.26),
				TimeClockSegment(PunchType.Break, "overflow-break", 0.26, 0.46, 0.20)
			),
			totalHoursInSeconds = 63072L
		),
		modifier = Modifier.size(110.dp)
	)
}

/**
 * Both rings use this width, and it also feeds the inner ring's inset.
 */
private val workProgressStroke: Dp = 8.dp
private val workProgressSpacing: Dp = 6.dp
private val workProgressTrack = Color(0xFFE5E5EA)
private val workProgressBreak = Color(0xFFF57C00)
