/*
 * Per-item alignment along the inline axis; each constant renders as its css keyword, and RIGTH
 * gives right.
 */
package sdk.pendo.io.css

class JustifySelf(value: JustifySelfValue) : CssProperty() {
    override val propertyName = "justify-self"
    override val propertyValue = value.css

    enum class JustifySelfValue(val css: String) {
        START("start"),
        LEFT("left"),
        CENTER("center"),
        END("end"),
        RIGTH("right");
    }
}
