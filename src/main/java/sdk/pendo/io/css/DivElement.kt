/*
 * Container element that collects child elements and serializes them together with its own flex
 * and hidden-overflow style. Children are added in call order through addChild, and childrenJson
 * turns them into a JSON array by calling each child's toJson. buildStyle starts with the base
 * class style and then appends display and overflow.
 */
package sdk.pendo.io.css

import org.json.JSONArray

open class DivElement(id: Int, zIndex: Int, elementName: String) : Element2(id, zIndex, elementName, "div") {

    /**
     * Created lazily on the first addChild; while it is null, childrenJson returns an empty array.
     */
    private var children: MutableList<Element2>? = null
    /**
     * The display and overflow rules are nullable, and a null rule is skipped in buildStyle.
     */
    private var display: Display2? = Display2(Display2.DisplayValue.FLEX)
    private var overflow: Overflow? = Overflow(Overflow.OverflowValue.HIDDEN)

    fun addChild(child: Element2) {
        if (children == null) {
            children = mutableListOf()
        }
        children?.add(child)
    }

    override fun childrenJson(): JSONArray {
        val childJson = JSONArray()

        children?.forEach {
            childJson.put(it.toJson())
        }

        return childJson
    }

    override fun buildStyle(): StringBuilder {
        val styleAttributes = StringBuilder()

        styleAttributes.append(super.buildStyle())

        display?.let { styleAttributes.append(it.toCss()) }
        overflow?.let { styleAttributes.append(it.toCss()) }

        return styleAttributes
    }
}
