package com.belremex.cccone.views.myAccount.util

import com.belremex.cccone.app.AppViewModel

class RequiredFieldUtil {

    companion object {

        private val hrPayRequiredFields = listOf(
            "address1",
            "city",
            "state",
            "postalCode",
            "primaryEmail",
            "birthDate",
        )

        /**
         * Returns if the field is required.
         * If HR Pay is enabled, fields in the HR Pay list are always required.
         * Otherwise, looks if the field is required in required fields metadata.
         */
        fun isEmployeeFieldRequired(appVM: AppViewModel, field: String): Boolean {
            // With HR Pay, these fields are always required.
            if (appVM.hasHrPayFeature() && field in hrPayRequiredFields) return true

            // Otherwise, let's look in the required fields metadata.
            return isFieldRequired(appVM, "Employee", field)
        }

        private fun isFieldRequired(
            appVm: AppViewModel,
            category: String,
            fieldName: String,
        ): Boolean {
            val cachedReferenceData = appVm.provideReferenceDataService().getCachedReferenceData()
            // Only the first category with a matching name is used if several share it.
            val inputFieldCategory =
                cachedReferenceData?.inputFieldCategories?.items?.firstOrNull { it.name == category }
            // Field names are matched exactly as given, with no case folding.
            val field = inputFieldCategory?.fields?.get(fieldName)
            // Missing reference data, category or field all count as not required rather than
            // failing.
            return field?.isRequired ?: false
        }
    }

}
