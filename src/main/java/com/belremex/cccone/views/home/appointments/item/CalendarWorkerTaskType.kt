/*
 * Maps a worker task definition id to Estimate for 13 or Repair for 19; every other id gives
 * NotValid.
 */
package com.belremex.cccone.views.home.appointments.item

enum class CalendarWorkerTaskType {
    Estimate,
    Repair,
    NotValid;

    companion object {

        fun of(value: Int): CalendarWorkerTaskType {
            if (value == 13) {
                return Estimate
            }
            if (value == 19) {
                return Repair
            }
            return NotValid

        }
    }
}
