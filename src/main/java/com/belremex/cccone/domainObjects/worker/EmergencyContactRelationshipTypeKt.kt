/*
 * Parses a relationship name back into the enum, the reverse of the companion's toString; the
 * JvmName annotation fixes the Java class name that holds this top-level function.
 */
@file:JvmName("EmergencyContactRelationshipTypeKt")

package com.belremex.cccone.domainobjects.worker

import com.belremex.framework.core.common.exceptions.CCCException

/**
 * Matching is exact and case-sensitive, so "spouse" throws CCCException, unlike fromValue, which
 * returns null.
 */
fun String.toEmergencyContactRelationshipType() = when(this) {
    "Spouse" -> EmergencyContactRelationshipType.Spouse
    "Relative" -> EmergencyContactRelationshipType.Relative
    "Other" -> EmergencyContactRelationshipType.Other
    "Friend" -> EmergencyContactRelationshipType.Friend
    else -> throw CCCException("Can not find matching EmergencyContactRelationshipType")
}
