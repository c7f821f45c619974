package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.DamagePanel
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.views.workFile.areas.vehicle.vehicleTypeNameForUPDImage
import com.belremex.framework.core.common.api.Tracer

/**
 * Resolves drawables for a vehicle damage panel by building a resource name from the vehicle's UPD
 * image prefix and the panel side, then reading the matching static int field of the generated
 * R.drawable class by reflection. getImageDrawable adds a thumbnail suffix, plain or selected, and
 * a fixed scale suffix, while getVehicleImageDrawable uses the bare name. A name with no matching
 * resource is traced and returns null rather than throwing.
 */
object DamagePanelImageUtil {

    fun getImageDrawable(ctx: Context, damagePanel: DamagePanel, vehicle: Vehicle, isSelected: Boolean) : Drawable? {
        val imgPrefix = vehicle.vehicleTypeNameForUPDImage
        val selectionSuffix = if (isSelected) "_tn_selected" else "_tn"

        // For a selected Left panel the name is the prefix followed by
        // "_left_tn_selected_scale_400"; unselected it ends "_left_tn_scale_400".
        val imgName = when(damagePanel) {
            com.belremex.cccone.domainobjects.DamagePanel.Left -> "${imgPrefix}_left${selectionSuffix}_scale_400"
            com.belremex.cccone.domainobjects.DamagePanel.Right -> "${imgPrefix}_right${selectionSuffix}_scale_400"
            com.belremex.cccone.domainobjects.DamagePanel.Top -> "${imgPrefix}_top${selectionSuffix}_scale_400"
            com.belremex.cccone.domainobjects.DamagePanel.Front -> "${imgPrefix}_front${selectionSuffix}_scale_400"
            com.belremex.cccone.domainobjects.DamagePanel.Back -> "${imgPrefix}_back${selectionSuffix}_scale_400"
            else -> ""
        }

        try {
            val clazz = R.drawable::class.java
            val field = clazz.getField(imgName)

            // R.drawable fields are static, so no instance is passed.
            val drawableRes = field.getInt(null)

            // The result can still be null even when the field exists, since
            // ContextCompat.getDrawable returns a nullable Drawable.
            return ContextCompat.getDrawable(ctx, drawableRes)
        }
        catch (ex: NoSuchFieldException) {
            Tracer.traceError(ex, "Cannot find UPD vehicle panel")
        }
        catch (ex: IllegalAccessException) {
            Tracer.traceError(ex, "Cannot find UPD vehicle panel")
        }

        return null
    }

    fun getVehicleImageDrawable(context: Context, damagePanel: DamagePanel, vehicle: Vehicle) : Drawable? {
        val imgPrefix = vehicle.vehicleTypeNameForUPDImage

        // Same lookup as getImageDrawable but without the thumbnail and scale suffixes, so a Front
        // panel gives the prefix followed by "_front".
        val imgName = when(damagePanel) {
            DamagePanel.Left -> "${imgPrefix}_left"
            DamagePanel.Right -> "${imgPrefix}_right"
            DamagePanel.Top -> "${imgPrefix}_top"
            DamagePanel.Front -> "${imgPrefix}_front"
            DamagePanel.Back -> "${imgPrefix}_back"
            else -> ""
        }

        try {
            val clazz = R.drawable::class.java
            val field = clazz.getField(imgName)

            val drawableRes = field.getInt(null)

            return ContextCompat.getDrawable(context, drawableRes)
        }
        catch (ex: NoSuchFieldException) {
            Tracer.traceError(ex, "Cannot find UPD vehicle panel")
        }
        catch (ex: IllegalAccessException) {
            Tracer.traceError(ex, "Cannot find UPD vehicle panel")
        }

        return null
    }
}
