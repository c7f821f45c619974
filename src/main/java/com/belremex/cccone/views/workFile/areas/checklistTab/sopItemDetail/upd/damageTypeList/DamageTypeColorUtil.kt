/*
 * Maps each damage type to its background color by resolving app color resources through
 * ColorResCache.getOrResolve with the stored context.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList

import android.content.Context
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.DamageType
import com.belremex.framework.core.android.tools.ColorResCache.Companion.getOrResolve

class DamageTypeColorUtil(private val ctx: Context) {
    fun colorForDamageType(damageType: DamageType): Int {
        // This when is used as an expression with no else branch, so it must cover every
        // DamageType. Adding a constant will not compile until that constant is mapped here.
        return when (damageType) {
            DamageType.Chip -> getOrResolve(ctx, R.color.damage_type_chip_background_color)
            DamageType.Broken -> getOrResolve(ctx, R.color.damage_type_broken_background_color)
            DamageType.Dent -> getOrResolve(ctx, R.color.damage_type_dent_background_color)
            DamageType.Rust -> getOrResolve(ctx, R.color.damage_type_rust_background_color)
            DamageType.Scratch -> getOrResolve(ctx, R.color.damage_type_scratch_background_color)
            DamageType.SunFade -> getOrResolve(ctx, R.color.damage_type_sunfade_background_color)
            DamageType.MissingPart -> getOrResolve(ctx, R.color.damage_type_missingpart_background_color)
            DamageType.LooseMoulding -> getOrResolve(ctx, R.color.damage_type_loosemoulding_background_color)
            // Unknown yields 0, which as an ARGB color int is fully transparent.
            DamageType.Unknown -> 0
        }
    }
}
