/*
 * Holds one labor assignment with its worker and hours; reading workerName or hoursBreakdown
 * before setting them throws UninitializedPropertyAccessException.
 */
package com.belremex.cccone.domainobjects

/**
 * Represents a work order.
 */
class WorkOrder
{
    
    var laborAssignmentId : Long = 0

    
    var abstractWorkerId : Int = 0

    
    lateinit var workerName : String

    
    var workerType : Int = 0

    
    var teamType : Int? = null

    
    // Raw code; asWagePayType turns it into a WagePayType.
    var payType : Int? = null

    
    var assignedHoursTotal : Double? = null

    
    var clockedHoursTotal : Double? = null

    
    lateinit var hoursBreakdown : List<LaborHours>

    
    var isTeamMember : Boolean? = null
}
