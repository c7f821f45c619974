/*
 * Base for all typed style rules, and sealed, so subclasses are fixed at compile time; toCss
 * renders one declaration such as "display: flex; ", with a trailing space so that appended
 * declarations chain.
 */
package sdk.pendo.io.css

sealed class CssProperty {
    abstract val propertyName: String
    abstract val propertyValue: String
    fun toCss() = "$propertyName: $propertyValue; "
}
