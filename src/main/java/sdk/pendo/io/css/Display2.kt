/*
 * Display rule; DivElement starts with FLEX, and each constant renders as its lowercase css
 * keyword.
 */
package sdk.pendo.io.css

class Display2(value: DisplayValue) : CssProperty() {
    override val propertyName = "display"
    override val propertyValue = value.css

    enum class DisplayValue(val css: String) {
        FLEX("flex"),
        BLOCK("block"),
        INLINE("inline"),
        NONE("none");
    }
}
