/*
 * Builds the shared insurance-loss record from three getters on the app object, and a missing loss
 * date stays null rather than being converted.
 */
package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.domainobjects.WorkfileInsuranceLoss
import com.belremex.cccone.xrfmobile.services.toLocalDateTime

fun WorkfileInsuranceLoss.toSharedWorkfileInsuranceLoss(): com.belremex.cccone.domainObjects.rfcloud.claim.WorkfileInsuranceLoss{
    return com.belremex.cccone.domainObjects.rfcloud.claim.WorkfileInsuranceLoss(
        typeOfLoss = getTypeOfLoss(),
        lossCategory = getLossCategory(),
        lossDateTime = getLossDateTime()?.toLocalDateTime(),
    )
}
