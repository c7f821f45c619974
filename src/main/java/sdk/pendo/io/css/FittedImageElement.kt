/*
 * Image element that embeds its bitmap under attributes.src as a base64 WebP data URL and adds an
 * object-fit rule, which is CONTAIN unless setObjectFit replaces it. addAttributes writes the
 * accumulated style string into the attributes object, and childrenJson is always empty.
 */
package sdk.pendo.io.css

import android.graphics.Bitmap
import org.json.JSONArray
import org.json.JSONObject
import sdk.pendo.io.drawables.BitmapEncoder

class FittedImageElement(id: Int, zIndex: Int, imageBitmap: Bitmap, elementName: String) : Element2(id, zIndex, elementName, "img") {

    private var bitmap: Bitmap = imageBitmap
    private var objectFit: ObjectFit? = ObjectFit(ObjectFit.ObjectFitValue.CONTAIN)

    override fun addAttributes(jsonObject: JSONObject, styleAttributes: StringBuilder) {
        val imgJson = JSONObject()

        // If encoding returns null, neither src nor object-fit is written, but the style is still
        // attached.
        BitmapEncoder.encodeToBase64(bitmap)?.apply {
            imgJson.put("src", "data:image/webp;base64,$this")
            objectFit?.let { styleAttributes.append(it.toCss()) }
        }

        jsonObject.put("attributes", imgJson.put("style", styleAttributes.toString()))
    }

    /**
     * Passing null removes the object-fit rule from later output.
     */
    fun setObjectFit(objectFit: ObjectFit?) {
        this.objectFit = objectFit
    }

    override fun childrenJson(): JSONArray {
        return JSONArray()
    }
}
