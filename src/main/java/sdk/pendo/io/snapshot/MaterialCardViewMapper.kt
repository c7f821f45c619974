/*
 * Maps a MaterialCardView to a DIV at the card's bounds. Only when the card is checked and has a
 * foreground drawable is that drawable rendered and added as a child image covering the same
 * bounds as the card.
 */
package sdk.pendo.io.snapshot

import com.google.android.material.card.MaterialCardView
import sdk.pendo.io.css.Element2
import sdk.pendo.io.drawables.BitmapRenderer
import sdk.pendo.io.drawables.ViewBoundsUtil
import sdk.pendo.io.nodes.NodeFactory
import sdk.pendo.io.privacy.PrivacyConfig

/**
 * Mapper for [com.google.android.material.card.MaterialCardView]s
 */
class MaterialCardViewMapper : ViewMapper<MaterialCardView> {
    companion object {}

    override fun map(
        id: Int,
        view: MaterialCardView,
        zIndex: Int,
        privacyConfig: PrivacyConfig,
    ): Element2 {
        var componentId = id
        val viewBounds = ViewBoundsUtil.getBounds(view)
        // The structure of expected CSS element (DIV) is:
        //
        // DIV (for the card)
        //     The foreground drawable (if the card is checked and it exists)
        val rootModel = NodeFactory.createDivElement(++componentId, zIndex, viewBounds, view)
        // An unchecked card, a missing foreground or a failed render all leave the DIV empty;
        // otherwise the DIV takes id + 1 and the image id + 2.
        if (view.isChecked && view.foreground != null) {
            val foregroundImage = BitmapRenderer.fromDrawable(
                view.foreground,
                privacyConfig.flags,
                tag = "ForegroundImageBitmap",
            )
            if (foregroundImage != null) {
                val icon2Model = NodeFactory.createImageElement(
                    ++componentId,
                    zIndex,
                    viewBounds,
                    foregroundImage,
                    name = "ForegroundImageBitmap",
                )
                rootModel.addChild(icon2Model)
            }
        }
        return rootModel
    }
}
