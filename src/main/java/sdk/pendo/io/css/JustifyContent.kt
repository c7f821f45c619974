/*
 * Distribution of flex children along the main axis. FLEX_START and FLEX_END render as left and
 * right, while the space-* values pass through under their own names.
 */
package sdk.pendo.io.css

class JustifyContent(value: JustifyContentValue) : CssProperty() {
    override val propertyName = "justify-content"
    override val propertyValue = value.css

    enum class JustifyContentValue(val css: String) {
        FLEX_START("left"),
        CENTER("center"),
        FLEX_END("right"),
        SPACE_BETWEEN("space-between"),
        SPACE_AROUND("space-around"),
        SPACE_EVENLY("space-evenly");
    }
}
