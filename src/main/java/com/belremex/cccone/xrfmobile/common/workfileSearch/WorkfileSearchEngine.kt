package com.belremex.cccone.xrfmobile.common.workfileSearch

import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Client-side workfile search engine.
 */
object WorkfileSearchEngine {
    
    /**
     * Execute a workfile search
     * 
     * @param workfiles All available workfiles
     * @param term Search term
     * @return Filtered workfiles matching the search term or empty list if no term
     */
    fun search(
        workfiles: List<WorkfileSearchItemModel>,
        term: String
    ): List<WorkfileSearchItemModel> {
        // A term with no letters or digits, such as "--" or "", parses to nothing and returns no
        // results rather than all workfiles.
        val termComponents = parse(term)
        if (termComponents.isEmpty()) return emptyList()
        
        // Handle predefined (quick) searches
        val (isSpecialSearch, specialResults) = isPredefinedSearch(termComponents, workfiles)
        // A matched quick search bypasses per-component matching, so "my workfiles" never matches
        // the words "my" or "workfiles" in fields.
        if (isSpecialSearch) {
            return specialResults ?: emptyList()
        }
        
        // Multi-component search
        var filteredWorkfiles = workfiles.toList()
        
        // Each component narrows the previous result, so "ford 2019" keeps only workfiles matching
        // both words, each possibly in a different field.
        for (component in termComponents) {
            filteredWorkfiles = filteredWorkfiles
                .filter { match(it, component) }
                .sortedWith(compareBy({ it.lastNameOrCompany }, { it.firstName }))
        }
        
        return filteredWorkfiles
    }
    
    // Split into lowercase search components, treating separators such as apostrophes as spaces
    private fun parse(term: String): List<String> {
        // PASS 1: Character-by-character replacement
        // Apostrophe or dash or front-slash or back-slash or underscore or pipe => space
        val intermediatePass1 = term.lowercase()
            .map { char ->
                when (char) {
                    '\'', '-', '/', '\\', '_', '|' -> ' '
                    else -> char
                }
            }
            .joinToString("")
        
        // PASS 2: Filter out all non-whitespace/non-alphanumeric characters
        val intermediatePass2 = intermediatePass1.filter { it.isLetterOrDigit() || it.isWhitespace() }
        
        // PASS 3: Split the string into components
        return intermediatePass2.split(" ").filter { it.isNotEmpty() }
    }
    
    /**
     * Check if the search term represents a predefined search and handle it
     */
    private fun isPredefinedSearch(
        termComponents: List<String>,
        workFiles: List<WorkfileSearchItemModel>
    ): Pair<Boolean, List<WorkfileSearchItemModel>?> {
        // Turn our terms into a string and if they match then it's a special search
        val searchTermString = termComponents.joinToString(" ")
        
        // Get today's date for comparison
        val currentDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        
        // Track if it was a special search and the result
        var wasSpecialSearch = false
        // Stays null when no quick search matched, which lets the caller tell "not special" from
        // "special but nothing found".
        var result: List<WorkfileSearchItemModel>? = null
        
        // My workfiles (where I am estimator)
        if (searchTermString == QuickSearchId.MY_WORKFILES.rawValue.lowercase()) {
            result = workFiles.filter { it.isEstimator }
            wasSpecialSearch = true
        }
        
        // Vehicles arriving today
        if (searchTermString == QuickSearchId.ARRIVED_TODAY.rawValue.lowercase()) {
            // A workfile with no vehicleInDateTime never counts as arriving today; dates are
            // compared in the device's current time zone.
            result = workFiles.filter { it.vehicleInDateTime?.date == currentDate }
            wasSpecialSearch = true
        }
        
        // Vehicles scheduled out today
        if (searchTermString == QuickSearchId.SCHEDULED_OUT.rawValue.lowercase()) {
            result = workFiles.filter { it.vehicleOutDateTime?.date == currentDate }
            wasSpecialSearch = true
        }
        
        // Vehicles on site (arrived but not yet out)
        if (searchTermString == QuickSearchId.ON_SITE.rawValue.lowercase()) {
            // Explicit true/false comparisons exclude workfiles whose in or out flag is null.
            result = workFiles.filter { it.isVehicleIn == true && it.isVehicleOut == false }
            wasSpecialSearch = true
        }
        
        // All workfiles
        if (searchTermString == QuickSearchId.ALL_WORKFILES.rawValue.lowercase()) {
            // Returns early, so "all workfiles" keeps the input order and is not sorted.
            return Pair(true, workFiles)
        }
        
        // Sort results if found
        val sortedResult = result?.sortedWith(
            compareBy({ it.lastNameOrCompany }, { it.firstName })
        )
        
        return Pair(wasSpecialSearch, sortedResult)
    }
    
    // MARK: - Matching
    
    /**
     * Returns all searchable values and their descriptions for a workfile.
     * Used for both matching and displaying what was matched on.
     */
    private fun searchableElementValues(item: WorkfileSearchItemModel): List<Pair<String, String>> {
        // Order matters: getSearchMatchKeys reports the first category in this list whose value
        // contains a component.
        val elements = mutableListOf<Pair<String, String>>()
        
        // The year is turned into digits as text, so "201" matches both 2015 and 2019.
        item.vehicleYear?.let { year ->
            elements.add(Pair(year.toString(), "Vehicle Year"))
        }
        
        addSearchableElement(elements, item.repairOrderNumber, "RO Number")
        addSearchableElement(elements, item.rawJobNumber, "Job Number")
        addSearchableElement(elements, item.companyName, "Company Name")
        // An empty first name is skipped so that an empty string does not become a searchable
        // value.
        addSearchableElement(elements, item.firstName.takeIf { it.isNotEmpty() }, "First Name")
        addSearchableElement(elements, item.lastName, "Last Name")
        addSearchableElement(elements, item.vehicleMakeName, "Vehicle Make")
        addSearchableElement(elements, item.vehicleModelName, "Vehicle Model")
        addSearchableElement(elements, item.vehicleMakeCode, "Vehicle Make Code")
        addSearchableElement(elements, item.vehicleModelCode, "Vehicle Model Code")
        addSearchableElement(elements, item.phoneNumber, "Phone Number")
        addSearchableElement(elements, item.vehicleVin, "Vin Number")
        addSearchableElement(elements, item.vehicleLicensePlateNumber, "License Plate Number")
        addSearchableElement(elements, item.serviceWriterDisplayName, "Service Writer")
        addSearchableElement(elements, item.insuranceClaimNumber, "Claim Number")
        addSearchableElement(elements, item.insuranceCompanyName, "Insurance Company Name")
        
        return elements
    }
    
    private fun addSearchableElement(
        elements: MutableList<Pair<String, String>>,
        value: String?,
        category: String
    ) {
        value?.let {
            // Values are lowercased to match components from parse, but their punctuation is kept,
            // so a value like "o'brien" does not contain the component "obrien" or "o brien".
            elements.add(Pair(it.lowercase(), category))
        }
    }
    
    private fun match(
        workfile: WorkfileSearchItemModel,
        term: String
    ): Boolean {
        // This is a substring match, so "ford" also matches "Bradford" in any field.
        return searchableElementValues(workfile).any { (elementValue, _) ->
            elementValue.contains(term)
        }
    }
    
    /**
     * Gets the searchable categories that matched the given search term.
     * This is used to display to the user a subtext like "Matched on Vehicle Model" in the workfile
     * cell.
     */
    fun getSearchMatchKeys(item: WorkfileSearchItemModel, term: String): List<String>? {
        val termComponents = parse(term)
        // The single item is passed only to test whether the term is a quick search; a quick
        // search gets null instead of a category list.
        if (isPredefinedSearch(termComponents, listOf(item)).first) return null
        
        val elementValues = searchableElementValues(item)
        val matchCategories = mutableListOf<String>()
        
        // A component that matches nothing adds no category, and a category matched by several
        // components is listed once.
        for (component in termComponents) {
            elementValues
                .firstOrNull { (elementValue, _) -> elementValue.contains(component) }
                ?.second
                ?.let { category ->
                    if (!matchCategories.contains(category)) {
                        matchCategories.add(category)
                    }
                }
        }
        
        return matchCategories
    }
}
