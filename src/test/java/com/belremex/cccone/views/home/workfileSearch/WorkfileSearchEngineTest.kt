/*
 * Tests WorkfileSearchEngine.search directly on view models, with no activity or backend. Rows are
 * built from search results with an empty Repairer and user id 42. owners() turns the filtered,
 * sorted rows into "first last" strings for comparison.
 */
package com.belremex.cccone.views.home.workfileSearch

import com.belremex.cccone.domainobjects.Repairer
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home screen's free-text workfile search: every word must match some field (case-insensitive, "-" and "/" split words), results sorted by last name then first name; a technician (PII hidden) can't find owners by first name. */
class WorkfileSearchEngineTest {
    /**
     * hidePII is passed to the view model. The last case sets it so the owner's first name cannot
     * be matched.
     */
    private fun row(first: String, last: String, make: String, ro: String, hidePII: Boolean = false) = WorkFileSearchItemViewModel(
        WorkfileSearchResult(repairOrderNumber = ro, firstName = first, lastName = last, isIndividual = true,
            vehicleInfo = Vehicle().apply { year = 2019; makeName = make; modelName = "Civic" }),
        Repairer(), 42, hidePII)

    private fun owners(rows: List<WorkFileSearchItemViewModel>, text: String) =
        WorkfileSearchEngine.search(rows, text).map { it.firstName + " " + it.lastNameOrCompany }

    @Test
    fun everyWordMustMatchAndResultsAreSortedByOwner() {
        val rows = listOf(row("Lee", "Cruz", "Toyota", "RO-7"), row("Ana", "Baker", "Honda", "RO-8"), row("Dana", "Cruz", "Honda", "RO-501"))
        // The make matches regardless of case, and the two results come in last-name order, Baker
        // before Cruz.
        assertEquals(listOf("Ana Baker", "Dana Cruz"), owners(rows, "HONDA"))
        // Both rows share the last name, so the first name decides the order.
        assertEquals(listOf("Dana Cruz", "Lee Cruz"), owners(rows, "cruz"))
        assertEquals(listOf("Dana Cruz"), owners(rows, "Cruz Honda"))
        // "ro/501" splits into ro and 501, and both words are found in RO-501. RO-7 and RO-8 do
        // not contain 501.
        assertEquals(listOf("Dana Cruz"), owners(rows, "ro/501"))
        // No row matches ford, so the every-word rule leaves no results.
        assertEquals(emptyList<String>(), owners(rows, "cruz ford"))
        assertEquals(emptyList<String>(), owners(listOf(row("Dana", "Cruz", "Honda", "RO-501", hidePII = true)), "dana"))
    }
}
