/*
 * Turns one Alignment choice into a CSS text-align declaration, exposed as name and keyword
 * through the CssProperty overrides.
 */
package sdk.pendo.io.css

class TextAlignProperty(value: Alignment) : CssProperty() {

    override val propertyName get() = property

    override val propertyValue get() = cssValue

    enum class Alignment(private val css: String) {

       LEFT("left"),
       CENTER("center"),
       RIGHT("right"),
       INHERIT("inherit");

       fun getCss() = css
    }

    private val property = "text-align"

    /**
     * Set once at construction, so each instance keeps a single keyword, such as "inherit" for
     * INHERIT.
     */
    private val cssValue = value.getCss()
}
