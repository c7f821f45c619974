/*
 * Hands IntEnumSerializer the serial name and all CustomerVisitStageType constants in declaration
 * order.
 */
package com.belremex.cccone.domainObjects.rfcloud.repairOrder

import com.belremex.cccone.xrfmobile.core.serialization.IntEnumSerializer

object CustomerVisitStageTypeSerializer : IntEnumSerializer<CustomerVisitStageType>("CustomerVisitStageType", CustomerVisitStageType.entries.toTypedArray())
