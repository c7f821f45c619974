// Stand-in for the Pendo SDK's sdk.pendo.io.views.custom.MarginDrawable, which no registry here serves:
// DrawableUtils in this tree only unwraps it to the drawable it holds.
package sdk.pendo.io.views.custom

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

class MarginDrawable(drawable: Drawable?) : DrawableWrapper(drawable)
