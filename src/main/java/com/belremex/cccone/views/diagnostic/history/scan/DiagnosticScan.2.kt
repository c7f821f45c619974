package com.belremex.cccone.views.diagnostic.history.scan

/** Contains information about a specific diagnostic scan (or report). */
data class DiagnosticScan(
    val repairOrderNumber: String?,
    val ownerName: String?,
    val estimatorInitials: String?,
    val vehicleDescription: String?,
    val scanTypeDate: String?,
    val primaryPhotoGuid: String?,
    val isEstimator: Boolean
)

/** Gets a ' ' separated concatenation of first letter of first and last names. */
internal fun String.getServiceWriterInitials(): String {
    /**
     * Splits on single spaces only, so a leading or double space yields empty parts, which give an
     * empty letter. "Ann Lee Ray" gives "A L"; "Ann" gives "A"; "" gives "".
     */
    val names = this.split(" ")
    return if (names.size > 1) {
        val firstName = names[0]
        val lastName = names[1]
        "${if (firstName.isNotEmpty()) firstName[0] else ""} ${if (lastName.isNotEmpty()) lastName[0] else ""}"
    } else if (names.size == 1) {
        val firstName = names[0]
        if (firstName.isNotEmpty()) firstName[0] else ""
    } else {
        ""
    }.toString()
}
