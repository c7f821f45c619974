/*
 * Maps a ProgressBar to a vertically centered DIV at the bar's bounds that holds up to two images.
 * The first is the background layer of the progress drawable, which is skipped for rating bars;
 * the second is the drawable currently shown. Each image is sized to its rendered bitmap, and the
 * second also gets the view's padding as margins. With id 5 the DIV is 6, the background 7 and the
 * bar drawable 8, or 7 when no background was rendered.
 */
package sdk.pendo.io.snapshot

import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.RatingBar
import sdk.pendo.io.css.Element2
import sdk.pendo.io.css.Height
import sdk.pendo.io.css.ObjectFit
import sdk.pendo.io.css.WidthConstraint
import sdk.pendo.io.drawables.BitmapRenderer
import sdk.pendo.io.drawables.ViewBoundsUtil
import sdk.pendo.io.nodes.NodeFactory
import sdk.pendo.io.privacy.PrivacyConfig

/**
 * Mapper for [ProgressBar]s
 */
class ProgressBarMapper : ViewMapper<ProgressBar> {
    companion object {
        private const val PROGRESS_BAR_DRAWABLE_NAME = "ProgressBarDrawable"
    }

    override fun map(
        id: Int,
        view: ProgressBar,
        zIndex: Int,
        privacyConfig: PrivacyConfig,
    ): Element2 {
        var componentId = id
        val viewBounds = ViewBoundsUtil.getBounds(view)
        // The structure of expected CSS element (DIV) is:
        //
        // DIV (for the progress bar)
        //     The progress drawable (if it exists)
        val rootModel = NodeFactory.createDivElement(++componentId, zIndex, Rect(viewBounds), view)
        rootModel.setVerticalGravity(Gravity.CENTER_VERTICAL)
        // Renders the background layer of progress bars that aren't rating bars
        if (view !is RatingBar) {
            (view.progressDrawable as? LayerDrawable)
                ?.findDrawableByLayerId(android.R.id.background)
                ?.let {
                    // Only a LayerDrawable with a layer tagged android.R.id.background gets here;
                    // any other drawable, or a render that returns null, adds nothing.
                    BitmapRenderer.fromDrawable(
                        it,
                        privacyConfig.flags,
                        tag = "ProgressBarBackground",
                    )
                }?.also {
                    componentId++
                    rootModel.addChild(
                        NodeFactory.createImageElement(
                            componentId,
                            zIndex,
                            Rect(0, 0, it.width, it.height),
                            it,
                            "ProgressBarBackground",
                        ),
                    )
                }
        }
        // From API 29 the bar's current drawable, indeterminate or progress according to its mode,
        // is used in its current state. Older APIs choose between the indeterminate drawable's
        // current state and the whole progress drawable.
        val scaleImageBitmap = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> BitmapRenderer.fromDrawable(
                view.currentDrawable?.current,
                privacyConfig.flags,
                tag = PROGRESS_BAR_DRAWABLE_NAME,
            )
            view.isIndeterminate -> BitmapRenderer.fromDrawable(
                view.indeterminateDrawable?.current,
                privacyConfig.flags,
                tag = PROGRESS_BAR_DRAWABLE_NAME,
            )
            else -> BitmapRenderer.fromDrawable(
                view.progressDrawable,
                privacyConfig.flags,
                tag = PROGRESS_BAR_DRAWABLE_NAME,
            )
        }
        // Don't add a bitmap if there isn't one
        scaleImageBitmap?.let {
            componentId++
            val model = NodeFactory.createImageElement(
                id = componentId,
                zIndex = zIndex,
                bounds = null,
                bitmap = it,
                name = PROGRESS_BAR_DRAWABLE_NAME,
            ).apply {
                setWidth(
                    WidthConstraint(size = it.width, unit = WidthConstraint.Unit.LENGTH),
                )
                setHeight(Height(size = it.height, unit = Height.HeightUnit.LENGTH))
                setObjectFit(objectFit = ObjectFit(ObjectFit.ObjectFitValue.COVER))
                // The view's padding is reproduced as margins on the image, since the DIV itself
                // gets no padding.
                setMargin(
                    view.paddingStart,
                    view.paddingTop,
                    view.paddingEnd,
                    view.paddingBottom,
                )
            }
            rootModel.addChild(model)
        }
        return rootModel
    }
}
