package com.belremex.cccone.domainobjects

/**
 * Contains information about a locked CCC.One file.
 */
class LockInformation {
    /**
     * Gets or sets the user object for the user that has the file locked.
     */
    var lockedByUser: UserLockInformation? = null

    /**
     * Gets or sets the name of the machine from which the file was locked.
     */

    var lockedByMachine: String = ""

    /**
     * Gets or sets a [String] containing the date and time at which the file was locked.
     */
    var lockedDateTime: String = ""

}
