package com.belremex.cccone.domainobjects

/**
 * Represents basic information about a repair order for use in calendar events.
 *
 * Includes details such as the repair order ID, owner information, and vehicle details.
 */
class CalendarRepairOrderInfo {

    /**
     * The repair order ID associated with the event.
     */
    var repairOrderID: Long = 0

    /**
     * The ID of the customer visit stage.
     */
    var customerVisitStageID: Int = 0

    /**
     * The first name of the repair order owner.
     */
    var ownerFirstName: String = ""

    /**
     * The last name of the repair order owner.
     */
    var ownerLastName: String = ""

    /**
     * The company name of the repair order owner, if applicable.
     */
    var ownerCompanyName: String = ""

    /**
     * The year of the vehicle associated with the repair order.
     */
    var vehicleYear: Int = 0

    /**
     * The vehicle make code.
     */
    var makeCode: String = ""

    /**
     * The model name of the vehicle.
     */
    var model: String = ""
}
