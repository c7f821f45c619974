/*
 * Maps a MaterialButton to a DIV at the button's bounds that holds its icon and its text, each
 * only when present. map renders the icon, builds the text element and hands both to dPairTree.
 * dPairTree orders them by icon gravity and puts the icon padding on the side facing the text.
 */
package sdk.pendo.io.snapshot

import android.graphics.Rect
import android.view.Gravity
import com.google.android.material.button.MaterialButton
import sdk.pendo.io.css.DivElement
import sdk.pendo.io.css.Element2
import sdk.pendo.io.css.FittedImageElement
import sdk.pendo.io.css.TextElement
import sdk.pendo.io.drawables.BitmapRenderer
import sdk.pendo.io.drawables.ViewBoundsUtil
import sdk.pendo.io.nodes.NodeFactory
import sdk.pendo.io.privacy.PrivacyConfig

/**
 * Mapper for [com.google.android.material.button.MaterialButton]s
 */
class MaterialButtonMapper : ViewMapper<MaterialButton> {
    companion object {
        private const val SCALE_TYPE = "MaterialButtonIcon"
    }

    override fun map(
        id: Int,
        view: MaterialButton,
        zIndex: Int,
        privacyConfig: PrivacyConfig,
    ): Element2 {
        var componentId = id
        val viewBounds = ViewBoundsUtil.getBounds(view)
        // The structure of expected CSS element (DIV) is:
        //
        // DIV (for the button)
        //     The icon (if it exists)
        //     The text (if it exists)
        val rootModel = NodeFactory.createDivElement(++componentId, zIndex, viewBounds, view)
        // Vertical padding has the button's top and bottom insets subtracted, so paddingTop 16
        // with insetTop 6 gives 10.
        rootModel.setPadding(
            start = view.paddingStart,
            top = view.paddingTop - view.insetTop,
            end = view.paddingEnd,
            bottom = view.paddingBottom - view.insetBottom,
        )
        rootModel.setVerticalGravity(view.gravity)
        val iconImage = BitmapRenderer.fromDrawable(
            view.icon,
            privacyConfig.flags,
            tag = SCALE_TYPE,
        )
        // Ids stay contiguous: with id 10 the DIV is 11, the icon 12 and the text 13, while
        // without an icon the text takes 12.
        if (iconImage != null) {
            componentId++
        }
        val iconModel = iconImage?.let {
            NodeFactory.createImageElement(
                id = componentId,
                zIndex = zIndex,
                bounds = Rect(0, 0, it.width, it.height),
                bitmap = it,
                name = SCALE_TYPE,
            ).apply {
                setAlignment(Gravity.CENTER_VERTICAL)
            }
        }
        // Empty or null text produces no text element, so the DIV may hold only the icon or
        // nothing.
        val textModel = if (!view.text.isNullOrEmpty()) {
            NodeFactory.createTextElement(++componentId, zIndex, privacyConfig, text = null, view)
        } else {
            null
        }
        dPairTree(iconModel, view, rootModel, textModel)
        return rootModel
    }

    // Adds the icon and the text in the order given by the icon gravity
    private fun dPairTree(
        iconModel: Element2?,
        btn: MaterialButton,
        rootModel: DivElement,
        textModel: TextElement?,
    ) {
        // Icon padding is applied only when the icon is a FittedImageElement; other element types
        // get no gap to the text.
        iconModel?.apply {
            when (btn.iconGravity) {
                MaterialButton.ICON_GRAVITY_START -> {
                    (this as? FittedImageElement)?.setPaddingEnd(btn.iconPadding)
                    rootModel.addChild(this)
                    textModel?.apply {
                        rootModel.addChild(this)
                    }
                }
                MaterialButton.ICON_GRAVITY_TEXT_START -> {
                    // An icon without text gets flex-grow 1, and the DIV is centered horizontally,
                    // so the lone icon sits in the middle of the button.
                    if (textModel == null) {
                        if (this is FittedImageElement) {
                            this.setFlexGrow(1)
                        }
                        rootModel.setHorizontalGravity(Gravity.CENTER)
                        rootModel.addChild(this)
                    } else {
                        (this as? FittedImageElement)?.setPaddingEnd(btn.iconPadding)
                        rootModel.addChild(this)
                        rootModel.addChild(textModel)
                    }
                }
                // Both end gravities put the text first and the icon after it, with the gap on the
                // icon's start side.
                MaterialButton.ICON_GRAVITY_END, MaterialButton.ICON_GRAVITY_TEXT_END -> {
                    (this as? FittedImageElement)?.setPaddingStart(btn.iconPadding)
                    textModel?.apply {
                        rootModel.addChild(this)
                    }
                    rootModel.addChild(this)
                }
                // Top gravities keep the icon before the text, with the gap under the icon.
                MaterialButton.ICON_GRAVITY_TOP -> {
                    (this as? FittedImageElement)?.setPaddingBottom(btn.iconPadding)
                    rootModel.addChild(this)
                    textModel?.apply {
                        rootModel.addChild(this)
                    }
                }
                MaterialButton.ICON_GRAVITY_TEXT_TOP -> {
                    (this as? FittedImageElement)?.setPaddingBottom(btn.iconPadding)
                    rootModel.addChild(this)
                    textModel?.apply {
                        rootModel.addChild(this)
                    }
                }
            }
        } ?: run {
            // Without an icon the DIV gets only the text, if there is one.
            textModel?.apply {
                rootModel.addChild(this)
            }
        }
    }
}
