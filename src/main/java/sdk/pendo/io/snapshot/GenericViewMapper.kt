/*
 * Turns a view with no dedicated mapper into a single element at the view's bounds. A view whose
 * class is exactly named View becomes a plain DIV. Any other class becomes a light gray
 * placeholder carrying its class name, drawn as centered text when privacy flags are on.
 */
package sdk.pendo.io.snapshot

import android.graphics.Color
import android.view.Gravity
import android.view.View
import sdk.pendo.io.css.DivElement
import sdk.pendo.io.css.Element2
import sdk.pendo.io.css.TextElement
import sdk.pendo.io.drawables.ViewBoundsUtil
import sdk.pendo.io.nodes.NodeFactory
import sdk.pendo.io.privacy.PrivacyConfig
import sdk.pendo.io.privacy.PrivacyFlags

/**
 * Mapper for any [View]
 */
class GenericViewMapper<T : View> : ViewMapper<T> {
    override fun map(id: Int, view: T, zIndex: Int, privacyConfig: PrivacyConfig): Element2 {
        val bounds = ViewBoundsUtil.getBounds(view)
        // Plain Views are mapped as empty DIVs
        val model = if (view.javaClass.simpleName == "View") {
            NodeFactory.createDivElement(id + 1, zIndex, bounds, view)
        } else {
            val unsupportedViewModel = when {
                PrivacyFlags.isEnabled() -> {
                    TextElement(id = id + 1, zIndex = zIndex, text = view.javaClass.simpleName).apply {
                        addContent(view.javaClass.simpleName)
                        // Font size is the view height capped at 40, so a 24 px tall view gets 24
                        // and a 100 px one gets 40.
                        setFontSize(minOf(40, view.height))
                        setGravity(Gravity.CENTER)
                    }
                }
                else -> {
                    DivElement(id = id + 1, zIndex = zIndex, view.javaClass.simpleName)
                }
            }
            unsupportedViewModel.apply {
                setBounds(bounds)
                setBackgroundColor(Color.LTGRAY)
            }
        }
        return model
    }
}
