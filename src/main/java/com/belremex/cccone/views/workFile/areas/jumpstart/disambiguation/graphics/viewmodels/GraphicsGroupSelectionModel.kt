package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels

import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGModel
import com.belremex.framework.core.common.collections.compactMap
import java.net.URL

/**
 * Convert a question's graphic data to a [JumpstartSubgroupModel]
 */
fun QuestionGraphicData.toSubgroupModel(isSelected: Boolean, tag: Int) =
    JumpstartSubgroupModel(
        id = "${data.subGroupId} ${(data.subGroupOrder)}",
        name = data.subGroupDescription.orEmpty(),
        tag = tag,
        sortOrder = data.subGroupOrder,
        groupId = "${data.groupId} ${(data.groupOrder)}",
        groupName = data.groupDescription.orEmpty(),
        groupSortOrder = data.groupOrder,
        svgModel = SVGModel(
            data.artId.orEmpty(),
            tag,
            callouts?.takeIf { it.isNotEmpty() }?.compactMap { "Layer_$it" }?.toMutableList() ?: mutableListOf(),
            false,
            data.artImageUrl?.takeIf { it.isNotEmpty() }?.let { URL(it) },
            data.artId
        ),
        isSelected = isSelected
    )
