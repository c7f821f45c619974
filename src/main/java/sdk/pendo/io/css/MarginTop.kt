/*
 * Top margin in pixels; MarginTop(12) renders "margin-top: 12px; ".
 */
package sdk.pendo.io.css

class MarginTop(value: Int) : CssProperty() {
    override val propertyName = "margin-top"
    override val propertyValue: String = "${value}px"
}
