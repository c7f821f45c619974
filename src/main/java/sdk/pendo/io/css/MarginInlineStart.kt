/*
 * Start-side inline margin in pixels; negative values pass through, for example "-4px".
 */
package sdk.pendo.io.css

class MarginInlineStart(value: Int) : CssProperty() {
    override val propertyName = "margin-inline-start"
    override val propertyValue: String = "${value}px"
}
