/*
 * Maps an ImageView to a DIV at the view's bounds, with the view's padding, that holds at most one
 * image element rendered from the view. The scale type becomes CSS sizing: fixed pixel sizes for
 * MATRIX and CENTER, and 100% width and height plus an object-fit value for the crop, inside, fit
 * and fill types. Gravity on the DIV and negative margins on the image reproduce where the
 * drawable sits inside the view. If no bitmap is rendered, the DIV is returned empty.
 */
package sdk.pendo.io.snapshot

import android.graphics.RectF
import android.view.Gravity
import android.widget.ImageView
import sdk.pendo.io.css.Element2
import sdk.pendo.io.css.Height
import sdk.pendo.io.css.ObjectFit
import sdk.pendo.io.css.WidthConstraint
import sdk.pendo.io.drawables.BitmapRenderer
import sdk.pendo.io.drawables.ViewBoundsUtil
import sdk.pendo.io.nodes.NodeFactory
import sdk.pendo.io.privacy.PrivacyConfig

/**
 * Mapper for [ImageView]s
 */
class ImageViewMapper : ViewMapper<ImageView> {
    companion object {
        private const val PERCENTAGE_SIZE = 100
    }

    override fun map(id: Int, view: ImageView, zIndex: Int, privacyConfig: PrivacyConfig): Element2 {
        // Ids are handed out by pre-increment, so the DIV gets id + 1 and the image, if any, gets
        // id + 2.
        var componentId = id
        val imageViewBounds = ViewBoundsUtil.getBounds(view)
        // The structure of expected CSS element (DIV) is:
        //
        // DIV (for the image view)
        //     The image (if it exists)
        val rootModel = NodeFactory.createDivElement(++componentId, zIndex, imageViewBounds, view)
        rootModel.setPadding(
            view.paddingStart,
            view.paddingTop,
            view.paddingEnd,
            view.paddingBottom,
        )
        // Centered by default; FIT_START and FIT_END override these two gravities after the image
        // is sized.
        rootModel.setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
        rootModel.setVerticalGravity(Gravity.CENTER_VERTICAL)
        // A null result skips the whole block below.
        val imageElement = BitmapRenderer.fromView(
            view,
            privacyConfig.flags,
            tag = "ImageView" + view.javaClass.simpleName,
        )
        imageElement?.let {
            val viewDrawable = view.drawable
            // Uses the drawable's own size when it is positive and otherwise falls back to the
            // bitmap's size, for example when there is no drawable or it reports -1 as a color
            // drawable does.
            val intrinsicWidth = viewDrawable?.intrinsicWidth?.takeIf { intWidth ->
                intWidth > 0
            } ?: it.width
            val intrinsicHeight = viewDrawable?.intrinsicHeight?.takeIf { intHeight ->
                intHeight > 0
            } ?: it.height
            val iconModel = NodeFactory.createImageElement(
                id = ++componentId,
                zIndex = zIndex,
                bounds = null,
                bitmap = it,
                name =
                "ImageView" + view.javaClass.simpleName,
            )
            when (view.scaleType) {
                ImageView.ScaleType.MATRIX -> {
                    // Maps the drawable's intrinsic rectangle through the view's image matrix and
                    // uses the result as a fixed size. A 100 by 50 drawable under a matrix that
                    // scales by 2 becomes 200 by 100 px. No object-fit is set because the matrix
                    // already fixed the size.
                    val scaleImageBounds = RectF(
                        0f,
                        0f,
                        intrinsicWidth.toFloat(),
                        intrinsicHeight.toFloat(),
                    )
                    view.imageMatrix.mapRect(scaleImageBounds)
                    iconModel.setWidth(
                        WidthConstraint(
                            size = scaleImageBounds.width()
                                .toInt(),
                            unit = WidthConstraint.Unit.LENGTH,
                        ),
                    )
                    iconModel.setHeight(
                        Height(
                            size = scaleImageBounds.height()
                                .toInt(),
                            unit = Height.HeightUnit.LENGTH,
                        ),
                    )
                    iconModel.setObjectFit(objectFit = null)
                }

                // The crop, inside, fit and fill types all stretch the image box over the DIV's
                // content area. They differ only in object-fit: cover, scale-down, contain or
                // fill.
                ImageView.ScaleType.CENTER_CROP -> {
                    iconModel.setWidth(
                        WidthConstraint(size = PERCENTAGE_SIZE, unit = WidthConstraint.Unit.PERCENT),
                    )
                    iconModel.setHeight(
                        Height(
                            size = PERCENTAGE_SIZE,
                            unit = Height.HeightUnit.PERCENT,
                        ),
                    )
                    iconModel.setObjectFit(ObjectFit(ObjectFit.ObjectFitValue.COVER))
                }
                ImageView.ScaleType.CENTER_INSIDE -> {
                    iconModel.setWidth(
                        WidthConstraint(size = PERCENTAGE_SIZE, unit = WidthConstraint.Unit.PERCENT),
                    )
                    iconModel.setHeight(
                        Height(
                            size = PERCENTAGE_SIZE,
                            unit = Height.HeightUnit.PERCENT,
                        ),
                    )
                    iconModel.setObjectFit(ObjectFit(ObjectFit.ObjectFitValue.SCALE_DOWN))
                }
                ImageView.ScaleType.FIT_CENTER,
                ImageView.ScaleType.FIT_START,
                ImageView.ScaleType.FIT_END,
                -> {
                    iconModel.setWidth(
                        WidthConstraint(size = PERCENTAGE_SIZE, unit = WidthConstraint.Unit.PERCENT),
                    )
                    iconModel.setHeight(
                        Height(
                            size = PERCENTAGE_SIZE,
                            unit = Height.HeightUnit.PERCENT,
                        ),
                    )
                    iconModel.setObjectFit(ObjectFit(ObjectFit.ObjectFitValue.CONTAIN))
                }
                ImageView.ScaleType.FIT_XY -> {
                    iconModel.setWidth(
                        WidthConstraint(size = PERCENTAGE_SIZE, unit = WidthConstraint.Unit.PERCENT),
                    )
                    iconModel.setHeight(
                        Height(
                            size = PERCENTAGE_SIZE,
                            unit = Height.HeightUnit.PERCENT,
                        ),
                    )
                    iconModel.setObjectFit(ObjectFit(ObjectFit.ObjectFitValue.FILL))
                }
                else -> {
                    // The remaining scale type, CENTER, draws the drawable at its intrinsic pixel
                    // size with no scaling.
                    iconModel.setWidth(
                        WidthConstraint(intrinsicWidth, WidthConstraint.Unit.LENGTH),
                    )
                    iconModel.setHeight(
                        Height(intrinsicHeight, Height.HeightUnit.LENGTH),
                    )
                    iconModel.setObjectFit(objectFit = null)
                }
            }
            // When the view doesn't crop to its padding, the drawable may spill into that padding.
            // The image therefore gets negative margins that cancel the DIV's padding, so a
            // paddingStart of 8 becomes a start margin of -8.
            if (!view.cropToPadding && (
                    view.paddingStart != 0 ||
                        view.paddingTop != 0 ||
                        view.paddingEnd != 0 ||
                        view.paddingBottom != 0
                )
            ) {
                iconModel.setMargin(
                    start = -view.paddingStart,
                    top = -view.paddingTop,
                    end = -view.paddingEnd,
                    bottom = -view.paddingBottom,
                )
            }
            // Runs after the sizing so it can replace the centered gravity set above. FIT_START
            // pins the image to the top start corner and FIT_END to the bottom end corner.
            when (view.scaleType) {
                ImageView.ScaleType.FIT_START -> {
                    rootModel.setHorizontalGravity(Gravity.START)
                    rootModel.setVerticalGravity(Gravity.TOP)
                }
                ImageView.ScaleType.FIT_END -> {
                    rootModel.setHorizontalGravity(Gravity.END)
                    rootModel.setVerticalGravity(Gravity.BOTTOM)
                }
                else -> Unit
            }
            rootModel.addChild(iconModel)
        }
        return rootModel
    }
}
