/*
 * Bottom margin in pixels; MarginBottom(8) renders "margin-bottom: 8px; ".
 */
package sdk.pendo.io.css

class MarginBottom(value: Int) : CssProperty() {
    override val propertyName = "margin-bottom"
    override val propertyValue: String = "${value}px"
}
