// Stand-in for the Pendo SDK's drawing helpers (sdk.pendo.io.drawables.BitmapRenderer, BitmapEncoder,
// ViewBoundsUtil), which no registry here serves. Written from the calls of the SDK classes in this
// tree: draw a view or drawable into a bitmap, encode a bitmap, give a view's bounds on screen.
package sdk.pendo.io.drawables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream

object BitmapRenderer {

    /** The view as drawn, or null while it has no size. */
    fun fromView(view: View, flags: Int, tag: String): Bitmap? {
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** The drawable at its own size (else its bounds' size), or null when it has none. */
    fun fromDrawable(drawable: Drawable?, flags: Int, tag: String): Bitmap? {
        if (drawable == null) {
            return null
        }
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else drawable.bounds.width()
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else drawable.bounds.height()
        if (width <= 0 || height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bounds = Rect(drawable.bounds)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}

object BitmapEncoder {

    /** WebP in Base64, or null when the bitmap can't be compressed. */
    fun encodeToBase64(bitmap: Bitmap): String? {
        val stream = ByteArrayOutputStream()
        @Suppress("DEPRECATION")
        if (!bitmap.compress(Bitmap.CompressFormat.WEBP, 80, stream)) {
            return null
        }
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }
}

object ViewBoundsUtil {

    fun getBounds(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
