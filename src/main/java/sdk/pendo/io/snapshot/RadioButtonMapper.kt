/*
 * Maps a RadioButton to a DIV at its bounds, with vertical gravity taken from the view. The DIV
 * holds the rendered button drawable when there is one and always a text element after it. The
 * view's padding is put on the text element, not on the DIV.
 */
package sdk.pendo.io.snapshot

import android.graphics.Rect
import android.widget.RadioButton
import sdk.pendo.io.css.Element2
import sdk.pendo.io.drawables.BitmapRenderer
import sdk.pendo.io.drawables.DrawableUtils
import sdk.pendo.io.drawables.ViewBoundsUtil
import sdk.pendo.io.nodes.NodeFactory
import sdk.pendo.io.privacy.PrivacyConfig

/**
 * Mapper for [RadioButton]s
 */
class RadioButtonMapper : ViewMapper<RadioButton> {
    companion object {}

    override fun map(id: Int, view: RadioButton, zIndex: Int, privacyConfig: PrivacyConfig): Element2 {
        var componentId = id
        val viewBounds = ViewBoundsUtil.getBounds(view)
        // The structure of expected CSS element (DIV) is:
        //
        // DIV (for the radio button)
        //     The button drawable (if it exists)
        //     The text
        val rootModel = NodeFactory.createDivElement(++componentId, zIndex, Rect(viewBounds), view)
        rootModel.setVerticalGravity(view.gravity)
        // Renders only the button drawable's current state.
        val buttonDrawable =
            BitmapRenderer.fromDrawable(
                DrawableUtils.getButtonDrawable(view)?.current,
                privacyConfig.flags,
                tag = "RadioButtonDrawable",
            )
        // The drawable image is sized to its bitmap and gets id + 2; without it, the text takes id
        // + 2 instead of id + 3.
        buttonDrawable?.run {
            componentId++
            val model = NodeFactory.createImageElement(
                id = componentId,
                zIndex = zIndex,
                bounds = Rect(0, 0, this.width, this.height),
                bitmap = this,
                name = "RadioButtonDrawable",
            )
            rootModel.addChild(model)
        }
        // The text element is added even when the radio button has no text.
        componentId++
        val textModel = NodeFactory.createTextElement(
            componentId,
            zIndex,
            privacyConfig,
            text = null,
            view,
        ).apply {
            setPaddingStart(view.paddingStart)
            setPaddingEnd(view.paddingEnd)
            setPaddingTop(view.paddingTop)
            setPaddingBottom(view.paddingBottom)
        }
        rootModel.addChild(textModel)
        return rootModel
    }
}
