/*
 * End-side inline margin, always in px, so MarginInlineEnd(0) gives "0px".
 */
package sdk.pendo.io.css

class MarginInlineEnd(value: Int) : CssProperty() {
    override val propertyName = "margin-inline-end"
    override val propertyValue: String = "${value}px"
}
