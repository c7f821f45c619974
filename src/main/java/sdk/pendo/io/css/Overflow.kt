/*
 * Overflow rule; DivElement applies HIDDEN by default, so content beyond the box is clipped.
 */
package sdk.pendo.io.css

class Overflow(value: OverflowValue) : CssProperty() {
    override val propertyName = "overflow"
    override val propertyValue = value.css

    enum class OverflowValue(val css: String) {
        VISIBLE("visible"),
        HIDDEN("hidden"),
        SCROLL("scroll"),
        AUTO("auto");
    }
}
