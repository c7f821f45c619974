/*
 * Bottom padding in pixels; PaddingBottom(6) renders "padding-bottom: 6px; ".
 */
package sdk.pendo.io.css

class PaddingBottom(value: Int) : CssProperty() {
    override val propertyName = "padding-bottom"
    override val propertyValue: String = "${value}px"
}
