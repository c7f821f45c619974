/*
 * Align-self rule for a single flex item, with the enum constant choosing the css keyword that
 * toCss emits.
 */
package sdk.pendo.io.css

class AlignSelf(value: AlignSelfValue) : CssProperty() {
    override val propertyName = "align-self"
    override val propertyValue = value.css

    enum class AlignSelfValue(val css: String) {
        FLEX_START("flex-start"),
        CENTER("center"),
        FLEX_END("flex-end");
    }
}
