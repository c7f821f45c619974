package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject

import kotlinx.serialization.Serializable

/**
 * Data class used to serialize API error detail for user notification.
 *
 * This class maps the JSON sample given below from the errors details return to string:
 *
 * ```json
 * {
 *      "field": "",
 *      "value": null,
 *      "issue": "Is out of your crop area."
 * }
 * ```
 *
 * @property [value] the value causing the error.
 * @property [issue] the issue of the value causing the error.
 * @property [field] the field the error refers to.
 */
@Serializable
data class PartsServiceErrorDetail(
    val value: String? = null,
    val issue: String? = null,
    val field: String? = null,
)
