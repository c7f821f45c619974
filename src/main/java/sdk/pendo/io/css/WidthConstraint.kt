package sdk.pendo.io.css

class WidthConstraint(size: Int?, unit: Unit) : CssProperty() {

    override val propertyName get() = property

    override val propertyValue get() = cssValue

    enum class Unit(private val css: String) {

        LENGTH("px"),
        AUTO("auto"),
        PERCENT("%");

        fun getCss() = css
    }

    private val property = "width"

    private val cssValue : String

    init {
        // "auto" and a missing width use the unit's keyword alone; otherwise the width gets the unit as suffix
        cssValue = if (size != null && unit != Unit.AUTO) {
            // Width 50 with LENGTH gives "50px" and with PERCENT gives "50%"; with AUTO the width
            // is ignored.
            "$size${unit.getCss()}"
        } else {
            unit.getCss()
        }
    }
}
