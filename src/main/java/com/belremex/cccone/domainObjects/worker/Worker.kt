/*
 * Holds a worker's profile as one mutable record: personal details, home address, two phones, an
 * emergency contact, and the repair facility's address, phone and coordinates.
 */
package com.belremex.cccone.domainobjects.worker

/**
 * Every one of the 33 properties is a nullable var with no default or check, so callers pass all
 * of them and must handle null; phone types and the relationship are raw Ints, and
 * EmergencyContactRelationshipType.fromValue turns emergencyContactRelationship into the enum,
 * giving null for unknown codes.
 */
class Worker (
    var firstName: String?,
    var middleInitial: String?,
    var lastName: String?,
    var displayName: String?,
    var repairFacilityName: String?,
    var jobTitle: String?,
    var attachmentGuid: String?,
    var birthDate: String?,
    var streetAddress: String?,
    var streetAddress2: String?,
    var city: String?,
    var stateCode: String?,
    var zip: String?,
    var phoneNumber: String?,
    var phoneType: Int?,
    var alternativePhoneNumber: String?,
    var alternativePhoneType: Int?,
    var email: String?,
    var emergencyContactName: String?,
    var emergencyContactRelationship: Int?,
    var emergencyContactPrimaryPhone: String?,
    var emergencyContactPrimaryPhoneType: Int?,
    var emergencyContactSecondaryPhone: String?,
    var emergencyContactSecondaryPhoneType: Int?,
    var repairFacilityStreetAddress: String?,
    var repairFacilityStreetAddress2: String?,
    var repairFacilityCity: String?,
    var repairFacilityStateCode: String?,
    var repairFacilityZip: String?,
    var repairFacilityPhoneNumber: String?,
    var repairFacilityPhoneType: Int?,
    var repairFacilityLongitude: Float?,
    var repairFacilityLatitude: Float?
) {}
