/*
 * Maps each damage type to a display title, either a one-letter code or a full label, within a
 * single when expression.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList

import com.belremex.cccone.domainobjects.DamageType

object DamageTypeTitleUtil {

    fun getDamageTypeString(damageType: DamageType, useShortTitle: Boolean): String {
        // The when has no else branch, so every DamageType value needs a branch here for this to
        // compile; adding a value means adding a title pair.
        return when (damageType) {
            DamageType.Unknown -> if (useShortTitle) "U" else "Unknown"
            DamageType.Chip -> if (useShortTitle) "C" else "Chip"
            DamageType.Broken -> if (useShortTitle) "B" else "Broken/Cracked"
            DamageType.Dent -> if (useShortTitle) "D" else "Dent/Ding"
            DamageType.Rust -> if (useShortTitle) "R" else "Rust"
            DamageType.Scratch -> if (useShortTitle) "S" else "Scratch"
            // The short codes are mostly first letters, but SunFade uses F, so the codes stay
            // distinct from Scratch's S.
            DamageType.SunFade -> if (useShortTitle) "F" else "Sun Fade"
            DamageType.MissingPart -> if (useShortTitle) "M" else "Missing Part"
            DamageType.LooseMoulding -> if (useShortTitle) "L" else "Loose Molding"
        }
    }
}
