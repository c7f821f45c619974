/*
 * Fixed phase names as compile-time constants, reached from Java through the class RepairPhaseKt.
 */
@file:JvmName("RepairPhaseKt")

package com.belremex.cccone.domainObjects.rfcloud.repairOrder

const val StartedPhaseName = "Started"

const val CompletedPhaseName = "Completed"

const val DeliveredPhaseName = "Delivered"

const val ArrivedPhaseName = "Arrived"
