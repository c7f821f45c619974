/*
 * Height rule built from an optional number plus a unit.
 */
package sdk.pendo.io.css

class Height(size: Int?, unit: HeightUnit) : CssProperty() {
    override val propertyName = "height"
    /**
     * Height(50, LENGTH) gives "50px". With AUTO or a null size, only the unit's css string is
     * used, so Height(50, AUTO) gives "auto".
     */
    override val propertyValue = if (size != null && unit != HeightUnit.AUTO) {
        "$size${unit.css}"
    } else {
        unit.css
    }

    enum class HeightUnit(val css: String) {
        LENGTH("px"),
        AUTO("auto"),
        PERCENT("%");
    }
}
