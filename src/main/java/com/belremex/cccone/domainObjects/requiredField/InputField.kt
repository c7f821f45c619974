package com.belremex.cccone.domainobjects.requiredField

import java.io.Serializable

/**
 * Plain class, not a data class, so equality and hashCode are by identity; two fields with equal
 * values are never equal. Serializable so it can be passed in a Bundle or Intent, which requires
 * every property type to serialize too. The min and max bounds are typed as Number so integer and
 * decimal limits both fit, and a null bound or regex means no check of that kind.
 */
class InputField(
    val id: Int,
    val categoryID: Int,
    /// <summary>
    /// Gets the Key which identifies the InputField
    /// </summary>
    val key: String,
    /// <summary>
    /// Gets the Name of the InputField
    /// </summary>
    val name: String,
    /// <summary>
    /// Gets the Path within the end to end json model.   Example for vehicle year> vehicle.year
    /// </summary>
    val path: String,
    /// <summary>
    /// Gets the Description of the InputField
    /// </summary>
    val description: String?,
    /// <summary>
    /// Gets the IsRequired flag of the InputField
    /// </summary>
    val isRequired: Boolean,
    /// <summary>
    /// Gets the IsSystemRequired flag of the InputField
    /// </summary>
    val isSystemRequired: Boolean,
    /// <summary>
    /// Gets the IsCompanyRequired flag of the InputField
    /// </summary>
    val isCompanyRequired: Boolean,
    /// <summary>
    /// Gets the DataType of the data stored in this input field
    /// Can be used to determine if it is numeric, currency, string, ect.
    /// </summary>
    val dataType: Int,
    /// <summary>
    /// Gets the ValidationRegex, if one exists, used to validate user input
    /// </summary>
    val validationRegex: String?,
    /// <summary>
    /// Gets the MinNumericRange, if one exists, used to validate user input
    /// </summary>
    val minimumValue: Number?,
    /// <summary>
    /// Gets the MaxNumericRange, if one exists, used to validate user input
    /// </summary>
    val maximumValue: Number?,
    /// <summary>
    /// Gets the MaxStringLength, if one exists, used to validate user input
    /// </summary>
    val maximumLength: Int?,
    /// <summary>
    /// Gets the MinStringLength, if one exists, used to validate user input
    /// </summary>
    val minimumLength: Int?,
    /// <summary>
    /// Gets the CustomValidationErrorText customer specified error message
    /// </summary>
    val validationErrorMessage: String?,
    /// <summary>
    /// Gets the date and time field was created or last modified
    /// </summary>
    val modifiedDateTime: String?
): Serializable
