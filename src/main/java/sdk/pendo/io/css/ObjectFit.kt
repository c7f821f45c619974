/*
 * Controls how an img scales inside its box; FittedImageElement defaults to CONTAIN, which keeps
 * the whole image visible.
 */
package sdk.pendo.io.css

class ObjectFit(value: ObjectFitValue) : CssProperty() {
    override val propertyName = "object-fit"
    override val propertyValue = value.css

    enum class ObjectFitValue(val css: String) {
        CONTAIN("contain"),
        COVER("cover"),
        FILL("fill"),
        SCALE_DOWN("scale-down");
    }
}
