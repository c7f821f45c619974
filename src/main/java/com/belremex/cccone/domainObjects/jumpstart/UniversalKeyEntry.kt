/*
 * Immutable record of one universal key plus its group, order, location and description text.
 */
package com.belremex.cccone.domainobjects.jumpstart

data class UniversalKeyEntry(
        val groupId: Int,
        val groupOrder: Int,
        val order: String?,
        val groupName: String?,
        val location: String?,
        val universalKey: Int,
        val description: String?
)
