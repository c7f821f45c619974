/*
 * Describes one disambiguation question; type, category and relatedUniversalKey are required, and
 * the other five fields are nullable with null defaults.
 */
package com.belremex.cccone.domainobjects.jumpstart

class DisambiguationQuestion(
    val type: String,
    val category: String,
    val questionText: String? = null,
    val dependencyKey: String? = null,
    val relatedUniversalKey: Int,
    val relatedLocationId: String? = null,
    val answers: List<DisambiguationAnswer>? = null,
    val graphicReferences: List<GraphicDataReference>? = null
)
