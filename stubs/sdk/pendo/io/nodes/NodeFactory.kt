// Stand-in for the Pendo SDK's sdk.pendo.io.nodes.NodeFactory, which no registry here serves. Written
// from the calls of the SDK classes in this tree: builds the div, image and text elements of a view.
package sdk.pendo.io.nodes

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import sdk.pendo.io.css.DivElement
import sdk.pendo.io.css.FittedImageElement
import sdk.pendo.io.css.TextElement
import sdk.pendo.io.drawables.DrawableUtils
import sdk.pendo.io.privacy.PrivacyConfig

object NodeFactory {

    fun createDivElement(id: Int, zIndex: Int, bounds: Rect, view: View): DivElement {
        return DivElement(id, zIndex, view.javaClass.simpleName).apply {
            setBounds(bounds)
            DrawableUtils.getDominantColor(view.background)?.let { setBackgroundColor(it) }
        }
    }

    fun createImageElement(id: Int, zIndex: Int, bounds: Rect?, bitmap: Bitmap, name: String): FittedImageElement {
        return FittedImageElement(id, zIndex, bitmap, name).apply {
            bounds?.let { setBounds(it) }
        }
    }

    /** text: the text to show, else the view's own. */
    fun createTextElement(id: Int, zIndex: Int, privacyConfig: PrivacyConfig, text: String?, view: TextView): TextElement {
        return TextElement(id, zIndex, view.javaClass.simpleName).apply {
            addContent(text ?: view.text?.toString().orEmpty())
            setFontSize(view.textSize.toInt())
            setGravity(view.gravity)
        }
    }
}
