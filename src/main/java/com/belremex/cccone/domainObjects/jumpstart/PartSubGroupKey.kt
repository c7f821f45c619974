/*
 * Holds a nullable key with subgroup and group IDs and their ordering values, all stored as
 * shorts.
 */
package com.belremex.cccone.domainobjects.jumpstart

class PartSubGroupKey(val key: String?,
                      val subGroupID: Short,
                      val groupID: Short,
                      val subGroupOrder: Short,
                      val groupOrder: Short)
