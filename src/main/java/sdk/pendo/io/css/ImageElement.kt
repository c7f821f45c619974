/*
 * Image element, derived from TaggedElement rather than Element2, that puts its bitmap into
 * attributes.src as a base64 WebP data URL and appends a position rule to the style. It has no
 * children, and unlike FittedImageElement it applies no object-fit.
 */
package sdk.pendo.io.css

import android.graphics.Bitmap
import org.json.JSONArray
import org.json.JSONObject
import sdk.pendo.io.drawables.BitmapEncoder

class ImageElement(id: Int, zIndex: Int, imageBitmap: Bitmap, elementName: String) : TaggedElement(id, zIndex, elementName, "img") {

    private val bitmap: Bitmap = imageBitmap

    override fun addAttributes(jsonObject: JSONObject, styleAttributes: StringBuilder) {
        val imgJson = JSONObject()
        // When encoding yields null, src is left out, but the style is still set.
        BitmapEncoder.encodeToBase64(bitmap)?.apply {
            imgJson.put("src", "data:image/webp;base64,$this")
        }

        // The enum constant's name is appended, not its css value
        styleAttributes.append("position: ${Position.PositionValue.RELATIVE}")
        jsonObject.put("attributes", imgJson.put("style", styleAttributes.toString()))
    }

    override fun childrenJson(): JSONArray {
        return JSONArray()
    }
}
