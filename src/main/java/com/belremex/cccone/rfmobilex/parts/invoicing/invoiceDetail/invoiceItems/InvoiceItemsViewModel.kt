package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.domainObjects.rfcloud.repairer.PartAccount

/**
 * accountType and name each fill two constructor slots, and accountID is passed as text.
 */
fun PartAccount.toAccount(): Account {
    return Account(
        accountType,
        accountTypeDefinitionName,
        isCustom,
        grossProfitGoalPercent,
        accountType,
        name,
        accountDefinitionID,
        accountID.toString(),
        name,
        `sequence`,
        isActive
    )
}
