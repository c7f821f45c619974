// Stand-in for the Pendo SDK's element base classes (sdk.pendo.io.css.Element2, TaggedElement,
// TextElement), which no registry here serves. Written from the calls of the SDK classes in this tree:
// an element keeps its CSS declarations and writes itself, with its children, as JSON.
package sdk.pendo.io.css

import android.graphics.Rect
import android.view.Gravity
import org.json.JSONArray
import org.json.JSONObject

abstract class Element2(
    private val id: Int,
    private val zIndex: Int,
    private val elementName: String,
    private val tagName: String,
) {
    private val style = LinkedHashMap<String, String>()

    abstract fun childrenJson(): JSONArray

    open fun buildStyle(): StringBuilder {
        val builder = StringBuilder()
        style.values.forEach { builder.append(it) }
        return builder
    }

    open fun addAttributes(jsonObject: JSONObject, styleAttributes: StringBuilder) {
        jsonObject.put("attributes", JSONObject().put("style", styleAttributes.toString()))
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("id", id)
        json.put("zIndex", zIndex)
        json.put("name", elementName)
        json.put("tag", tagName)
        addAttributes(json, buildStyle())
        json.put("children", childrenJson())
        return json
    }

    protected fun setStyle(key: String, css: String) {
        style[key] = css
    }

    fun setBounds(bounds: Rect) {
        setStyle("position", Position(Position.PositionValue.ABSOLUTE).toCss())
        setStyle("left", "left: ${bounds.left}px; ")
        setStyle("top", "top: ${bounds.top}px; ")
        setStyle("width", "width: ${bounds.width()}px; ")
        setStyle("height", "height: ${bounds.height()}px; ")
    }

    fun setBackgroundColor(color: Int) {
        setStyle("background-color", "background-color: #%06X%02X; ".format(color and 0xFFFFFF, color ushr 24))
    }

    // WidthConstraint and Height are passed here.
    fun setWidth(width: CssProperty) {
        setStyle("width", width.toCss())
    }

    fun setHeight(height: CssProperty) {
        setStyle("height", height.toCss())
    }

    fun setPadding(start: Int, top: Int, end: Int, bottom: Int) {
        setPaddingStart(start)
        setPaddingTop(top)
        setPaddingEnd(end)
        setPaddingBottom(bottom)
    }

    fun setPaddingStart(value: Int) = setStyle("padding-inline-start", PaddingInlineStart(value).toCss())

    fun setPaddingTop(value: Int) = setStyle("padding-top", PaddingTop(value).toCss())

    fun setPaddingEnd(value: Int) = setStyle("padding-inline-end", PaddingInlineEnd(value).toCss())

    fun setPaddingBottom(value: Int) = setStyle("padding-bottom", PaddingBottom(value).toCss())

    fun setMargin(start: Int, top: Int, end: Int, bottom: Int) {
        setStyle("margin-inline-start", MarginInlineStart(start).toCss())
        setStyle("margin-top", MarginTop(top).toCss())
        setStyle("margin-inline-end", MarginInlineEnd(end).toCss())
        setStyle("margin-bottom", MarginBottom(bottom).toCss())
    }

    fun setHorizontalGravity(gravity: Int) {
        val value = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> JustifyContent.JustifyContentValue.CENTER
            Gravity.RIGHT -> JustifyContent.JustifyContentValue.FLEX_END
            else -> JustifyContent.JustifyContentValue.FLEX_START
        }
        setStyle("justify-content", JustifyContent(value).toCss())
    }

    fun setVerticalGravity(gravity: Int) {
        val value = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> AlignItems.AlignItemsValue.CENTER
            Gravity.BOTTOM -> AlignItems.AlignItemsValue.FLEX_END
            else -> AlignItems.AlignItemsValue.FLEX_START
        }
        setStyle("align-items", AlignItems(value).toCss())
    }

    fun setAlignment(gravity: Int) {
        val value = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> AlignSelf.AlignSelfValue.CENTER
            Gravity.BOTTOM -> AlignSelf.AlignSelfValue.FLEX_END
            else -> AlignSelf.AlignSelfValue.FLEX_START
        }
        setStyle("align-self", AlignSelf(value).toCss())
    }

    fun setFlexGrow(grow: Int) {
        setStyle("flex-grow", "flex-grow: $grow; ")
    }
}

abstract class TaggedElement(id: Int, zIndex: Int, elementName: String, tagName: String) :
    Element2(id, zIndex, elementName, tagName)

class TextElement(id: Int, zIndex: Int, text: String) : Element2(id, zIndex, text, "span") {
    private val content = StringBuilder()

    fun addContent(text: String) {
        content.append(text)
    }

    fun setFontSize(size: Int) {
        setStyle("font-size", "font-size: ${size}px; ")
    }

    fun setGravity(gravity: Int) {
        val align = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> "center"
            Gravity.RIGHT -> "right"
            else -> "left"
        }
        setStyle("text-align", "text-align: $align; ")
        setVerticalGravity(gravity)
    }

    override fun addAttributes(jsonObject: JSONObject, styleAttributes: StringBuilder) {
        super.addAttributes(jsonObject, styleAttributes)
        jsonObject.put("text", content.toString())
    }

    override fun childrenJson(): JSONArray = JSONArray()
}
