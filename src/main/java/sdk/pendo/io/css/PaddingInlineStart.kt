/*
 * Start-side inline padding in pixels; the integer is printed unchanged, followed by px.
 */
package sdk.pendo.io.css

class PaddingInlineStart(value: Int) : CssProperty() {
    override val propertyName = "padding-inline-start"
    override val propertyValue: String = "${value}px"
}
