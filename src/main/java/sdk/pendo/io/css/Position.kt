/*
 * Positioning scheme rule; each constant maps to a lowercase css keyword, for example RELATIVE to
 * relative.
 */
package sdk.pendo.io.css

class Position(value: PositionValue) : CssProperty() {
    override val propertyName = "position"
    override val propertyValue = value.css

    enum class PositionValue(val css: String) {
        ABSOLUTE("absolute"),
        RELATIVE("relative"),
        FIXED("fixed"),
        STICKY("sticky");
    }
}
