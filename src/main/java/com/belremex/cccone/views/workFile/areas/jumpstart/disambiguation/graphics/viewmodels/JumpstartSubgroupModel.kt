/*
 * Holds one subgroup's id, name, tag and sort order with its owning group's id, name and order,
 * plus a mutable SVG model and selection flag.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels

import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGModel

class JumpstartSubgroupModel(
    val id: String,
    val name: String,
    val tag: Int,
    val sortOrder: Short,

    val groupId: String,
    val groupName: String,
    val groupSortOrder: Short,
    var svgModel: SVGModel? = null,
    var isSelected : Boolean = false
)
