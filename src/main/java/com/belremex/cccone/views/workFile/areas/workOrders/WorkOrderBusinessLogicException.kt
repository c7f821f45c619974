/*
 * Signals a work-order business logic failure, passing only its message to
 * CCCBusinessLogicException.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException

class WorkOrderBusinessLogicException(message: String) : CCCBusinessLogicException(message)
