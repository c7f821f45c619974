/*
 * Mutable holder of lock-owner details. The id is reachable only through getId and setId, while
 * the names are plain properties.
 */
package com.belremex.cccone.domainobjects

class UserLockInformation {
    private var id = 0
    var name = ""
    var workerDisplayName = ""
    var displayName = ""

    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }
}
