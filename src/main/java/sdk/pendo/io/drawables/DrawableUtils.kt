/*
 * Finds a representative color for a drawable. flattenDrawables walks composite and wrapping
 * drawables down to their leaf drawables, and getDominantColor scans those leaves in order,
 * keeping the first color it can read. Wrappers not matched by type are opened by reflection
 * through unwrapDrawable. getButtonDrawable returns a compound button's button drawable.
 */
package sdk.pendo.io.drawables

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.widget.CompoundButton
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.shape.MaterialShapeDrawable
import sdk.pendo.io.views.custom.MarginDrawable

@SuppressLint("PrivateApi")
object DrawableUtils {

    fun getButtonDrawable(view: CompoundButton): Drawable? =
        view.buttonDrawable

    /**
     * Get the dominant color of a drawable.
     *
     * @param drawable The drawable to analyze
     * @return The dominant color, or null if none found
     */
    fun getDominantColor(drawable: Drawable?): Int? {
        var foundColor: Int? = null
        drawable?.let { rootDrawable ->
            val leaves = flattenDrawables(rootDrawable)

            // Order matters: check strongest candidates first
            for (leaf in leaves) {
                // Leaves are tried in traversal order, so earlier layers win. Leaves of other
                // types, such as bitmaps, are skipped, and the result stays null if no leaf
                // matches.
                when (leaf) {
                    is ColorDrawable -> {
                        foundColor = leaf.color
                        return@let
                    }

                    is GradientDrawable -> {
                        // A gradient prefers its color state list's default color. Otherwise it
                        // takes the middle gradient color: with three colors, index 1; with two,
                        // index 1 as well. Only when both are absent does the scan move on.
                        foundColor = leaf.color?.defaultColor
                            ?: leaf.colors?.takeIf { it.isNotEmpty() }?.let { it[it.size / 2] }
                        // Note: if colors exist but not defaultColor, we consider it a valid choice
                        if (foundColor != null) {
                            return@let
                        }
                    }

                    is ChipDrawable -> {
                        // Unlike the gradient and shape cases, reaching a chip or material shape
                        // leaf ends the scan whatever tint value it resolves.
                        foundColor = leaf.resolvedTintColor
                        return@let
                    }

                    is MaterialShapeDrawable -> {
                        foundColor = leaf.resolvedTintColor
                        return@let
                    }

                    is ShapeDrawable -> {
                        // Only a plain FILL paint counts; STROKE and FILL_AND_STROKE shapes fall
                        // through to the next leaf.
                        foundColor = leaf.paint
                            .takeIf { p -> p.style == Paint.Style.FILL }
                            ?.color
                        if (foundColor != null) {
                            return@let
                        }
                    }

                }
            }
        }
        return foundColor
    }

    /**
     * Collect leaf drawables from a [drawable] tree, traversing composite drawables but only returning "terminal" leaves.
     */
    private fun collectLeafDrawables(output: ArrayList<Drawable>, drawable: Drawable) {
        // RippleDrawable extends LayerDrawable, so it must be matched before the LayerDrawable
        // branch for the mask to be skipped.
        when (drawable) {
            is RippleDrawable -> {
                // Skip the mask layer; only content children are collected.
                val n = drawable.numberOfLayers
                for (i in 0 until n) {
                    // The mask layer only defines the ripple's bounds and would give a misleading
                    // color.
                    if (drawable.getId(i) != android.R.id.mask) {
                        collectLeafDrawables(output, drawable.getDrawable(i))
                    }
                }
            }

            is LayerDrawable -> {
                val n = drawable.numberOfLayers
                for (i in 0 until n) {
                    collectLeafDrawables(output, drawable.getDrawable(i))
                }
            }

            is StateListDrawable -> {
                // Use current state child
                collectLeafDrawables(output, drawable.current)
            }

            is InsetDrawable -> {
                // A wrapper with a child is replaced by that child's leaves. A wrapper without a
                // child becomes a leaf itself.
                drawable.drawable?.let { collectLeafDrawables(output, it) } ?: output.add(drawable)
            }

            is RotateDrawable -> {
                drawable.drawable?.let { collectLeafDrawables(output, it) } ?: output.add(drawable)
            }

            is ScaleDrawable -> {
                drawable.drawable?.let { collectLeafDrawables(output, it) } ?: output.add(drawable)
            }

            is ClipDrawable -> {
                drawable.drawable?.let { collectLeafDrawables(output, it) } ?: output.add(drawable)
            }

            is LevelListDrawable -> {
                // As with state lists, only the child for the current level is followed.
                collectLeafDrawables(output, drawable.current)
            }

            is MarginDrawable -> {
                drawable.drawable?.let { collectLeafDrawables(output, it) } ?: output.add(drawable)
            }

            else -> {
                // AdaptiveIconDrawable exists only from API 26, hence the version check. The
                // background is collected before the foreground, so its color wins in
                // getDominantColor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable is AdaptiveIconDrawable) {
                    collectLeafDrawables(output, drawable.background)
                    collectLeafDrawables(output, drawable.foreground)
                } else {
                    val unwrapped = unwrapDrawable(drawable)
                    // The identity check stops a drawable that reports itself as its own wrapped
                    // drawable from recursing forever.
                    if (unwrapped != null && unwrapped !== drawable) {
                        collectLeafDrawables(output, unwrapped)
                    } else {
                        // Leaf node (e.g., ColorDrawable, GradientDrawable, VectorDrawable, BitmapDrawable, ShapeDrawable...)
                        output.add(drawable)
                    }
                }
            }
        }
    }

    private fun unwrapDrawable(drawable: Drawable): Drawable? {
        // Any failure to find or call the public getWrappedDrawable method is swallowed by
        // runCatching and treated as "not a wrapper".
        val wrappedGetter = runCatching { drawable.javaClass.getMethod("getWrappedDrawable") }.getOrNull()
        if (wrappedGetter != null) {
            val wrapped = runCatching { wrappedGetter.invoke(drawable) as? Drawable }.getOrNull()
            if (wrapped != null) {
                return wrapped
            }
        }

        // The fallback reads an mDrawable field declared on the concrete class only, since
        // getDeclaredField does not search superclasses. Null is returned when neither route
        // yields a Drawable.
        val mDrawableField =
            runCatching { drawable.javaClass.getDeclaredField("mDrawable").apply { isAccessible = true } }.getOrNull()
        if (mDrawableField != null) {
            val wrapped = runCatching { mDrawableField.get(drawable) as? Drawable }.getOrNull()
            if (wrapped != null) {
                return wrapped
            }
        }

        return null
    }

    /**
     * Returns a flattened list of leaf drawables reachable from the given [drawable].
     */
    fun flattenDrawables(drawable: Drawable?): List<Drawable> {
        // A null root yields an empty list, which leaves getDominantColor returning null.
        if (drawable == null) return emptyList()
        val out = ArrayList<Drawable>(4)
        collectLeafDrawables(out, drawable)
        return out
    }
}
