/*
 * Identifies a cached paystub by a new GUID per instance.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

import com.belremex.framework.core.common.system.Guid

data class PaystubData(val id: String = Guid.newGuid())
