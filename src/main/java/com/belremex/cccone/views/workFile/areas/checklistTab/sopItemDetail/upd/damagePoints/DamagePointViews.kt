/*
 * Size constants for a damage point; the radius is half the width, so 10.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePoints

private const val DAMAGE_POINT_WIDTH: Float = 20f
private const val DAMAGE_POINT_RADIUS: Float = DAMAGE_POINT_WIDTH / 2f
