/*
 * Holds one graphic's art id and image URL, its group and subgroup ids and sort orders, and three
 * nullable descriptions for each level.
 */
package com.belremex.cccone.domainobjects.jumpstart

class GraphicData(
    val id: String?,
    val artId: String?,
    val artImageUrl: String?,
    val groupId: Short,
    val groupOrder: Short,
    val subGroupId: Short,
    val subGroupOrder: Short,
    val groupDescription: String?,
    val groupDescription1: String?,
    val groupDescription2: String?,
    val subGroupDescription: String?,
    val subGroupDescription1: String?,
    val subGroupDescription2: String?
)
