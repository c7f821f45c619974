/*
 * Builds a tree of nodes that hold their views only weakly, so a node does not keep a view alive.
 */
package sdk.pendo.io.screen

import android.view.View
import java.lang.ref.WeakReference

class ViewNode {
    private val children = ArrayList<ViewNode>()
    private val viewRef: WeakReference<Any?>

    constructor() {
        viewRef = WeakReference(null)
    }

    constructor(view: View?) {
        viewRef = WeakReference(view)
    }

    fun addChild(child: ViewNode) {
        children.add(child)
    }

    fun getChildren(): ArrayList<ViewNode> {
        return children
    }

    /**
     * Gives null when the view was collected or the node was made without one.
     */
    fun getView(): View? {
        return if (viewRef.get() is View) {
            viewRef.get() as View?
        } else {
            null
        }
    }
}
