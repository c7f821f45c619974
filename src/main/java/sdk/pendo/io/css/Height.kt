package sdk.pendo.io.css

class Height(height: Int?, value: HeightUnit) : CssProperty() {
    override val propertyName = "height"
    /**
     * The number is used only for non-AUTO units: Height(40, LENGTH) gives "40px", Height(null,
     * PERCENT) gives "%".
     */
    override val propertyValue = if (height != null && value != HeightUnit.AUTO) {
        "$height${value.css}"
    } else {
        value.css
    }

    enum class HeightUnit(val css: String) {
        LENGTH("px"),
        AUTO("auto"),
        PERCENT("%");
    }
}
