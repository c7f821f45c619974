/*
 * Converts damage point lists and damage panels to and from JSON through the framework
 * JsonSerializer, and builds a one-line text summary of damage for each panel. Deserialization
 * passes a Gson TypeToken so that the generic list type is kept at runtime. Each method unwraps
 * the serializer's nullable result with !!, so a null result throws NullPointerException rather
 * than returning.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePoints

import com.belremex.cccone.domainobjects.DamagePanel
import com.belremex.cccone.domainobjects.DamagePoint
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel.DamagePanelViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList.DamageTypeTitleUtil
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.reflect.TypeToken

object DamagePointsUtil {

    fun deserializeUPDDocument(json: String): List<DamagePoint> {
        val gson = JsonSerializer<List<DamagePoint>>()
        // An anonymous TypeToken subclass captures the full List<DamagePoint> type, which a plain
        // class literal would lose to erasure.
        val objectType = object : TypeToken<List<DamagePoint>>() {
        }.type

        return gson.deserialize<List<DamagePoint>>(json, objectType)!!
    }

    fun serializeUPDDocument(damagePoints: List<DamagePoint>): String {
        val gson = JsonSerializer<List<DamagePoint>>()
        return gson.serialize(damagePoints)!!
    }

    fun serializeDamagePanel(damagePanel: DamagePanel): String {
        val gson = JsonSerializer<DamagePanel>()
        return gson.serialize(damagePanel)!!
    }

    fun deserializeDamagePanel(json: String): DamagePanel {
        val gson = JsonSerializer<DamagePanel>()
        val objectType = object : TypeToken<DamagePanel>() {
        }.type

        return gson.deserialize<DamagePanel>(json, objectType)!!
    }

    /**
     * Panels appear in the order given, and damage types appear in the first-seen order kept by
     * groupBy. A panel with no points adds nothing. For example, a panel with two Dents and one
     * Scratch yields "<panel>: Dent (2), Scratch (1); ", where <panel> is the panel's toString.
     */
    fun generateNotesForDamagePanels(damagePanels: List<DamagePanelViewModel>, damagePoints: List<DamagePoint>): String {
        val sb = StringBuilder()

        for (damagePanelViewModel in damagePanels) {
            val damagePanel = damagePanelViewModel.damagePanel

            // Get all damage points for a given DamagePanel
            val damagePointsForDamagePanel = damagePoints.filter { dp -> dp.damagePanel == damagePanel }

            // Group by Damage Type
            val groupedDamagePoints = damagePointsForDamagePanel.groupBy { dp -> dp.damageType }

            if (groupedDamagePoints.isNotEmpty()) {
                sb.append(String.format("%s: ", damagePanel))

                // Generate something like 'Dent (5), Scratch (6); etc...'
                var count = 0
                for (damageType in groupedDamagePoints.keys) {
                    val pointCount = groupedDamagePoints[damageType]!!.size
                    val damageTypeName = DamageTypeTitleUtil.getDamageTypeString(damageType, false)
                    // The last damage type of a panel ends with "; " and the others end with ", ",
                    // so semicolons separate panels.
                    val separator = if (count == groupedDamagePoints.size - 1) "; " else ", "
                    sb.append("$damageTypeName ($pointCount)$separator")
                    count++
                }
            }
        }

        if (sb.isNotEmpty()) {
            // Removes the second-to-last character, which is the ";" of the final "; ". For
            // example, "P: Dent (2); " becomes "P: Dent (2) ", with one trailing space left.
            sb.deleteCharAt(sb.toString().length - 2)
        }

        return sb.toString()
    }
}
