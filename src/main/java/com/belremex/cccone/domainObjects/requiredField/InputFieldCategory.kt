package com.belremex.cccone.domainobjects.requiredField

import java.io.Serializable

/**
 * Data class, so equality compares every property including the whole fields map. The map is keyed
 * by string, which the shown code does not tie to InputField.key. Serializable only holds at
 * runtime if the concrete map and every InputField are serializable.
 */
data class InputFieldCategory(
    val id: Int,
    /// <summary>
    /// Gets the Name of the category
    /// </summary>
    val name: String,
    /// <summary>
    /// Gets the action of the category
    /// </summary>
    val action: String,
    /// <summary>
    /// Gets the description of the category
    /// </summary>
    val description: String,
    /// <summary>
    /// Gets the date and time field was created or last modified
    /// </summary>
    val modifiedDateTime: String,
    val fields: Map<String, InputField>
): Serializable
