/*
 * Wraps an align-items flex rule as a CssProperty whose value is the chosen enum constant's css
 * string.
 */
package sdk.pendo.io.css

class AlignItems(value: AlignItemsValue) : CssProperty() {
    override val propertyName = "align-items"
    override val propertyValue = value.css

    enum class AlignItemsValue(val css: String) {
        FLEX_START("flex-start"),
        CENTER("center"),
        FLEX_END("flex-end");
    }
}
