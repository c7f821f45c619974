/*
 * Lists the six payroll component screens and turns each one into a readable name.
 */
package com.belremex.cccone.views.myPay.shared

enum class MyPayCheckComponentType {
    SSN,
    TaxWitholdings,
    PayPreference,
    PayHistory,
    TaxDocuments,
    ContractorSetup;

    companion object {
        /**
         * The when covers every constant, so a new constant will not compile until it gets a name
         * here; for example, PayHistory yields "Pay History".
         */
        fun toName(type : MyPayCheckComponentType) : String
        {
            val searchTerm = when (type){
                SSN -> "Social Security Number"
                TaxWitholdings -> "Tax Withholdings"
                PayPreference -> "Pay Preference"
                PayHistory -> "Pay History"
                TaxDocuments -> "Tax Documents"
                ContractorSetup -> "Contractor Setup"
            }

            return searchTerm
        }
    }
}
