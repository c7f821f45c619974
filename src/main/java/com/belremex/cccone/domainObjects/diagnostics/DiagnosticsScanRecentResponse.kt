package com.belremex.cccone.domainobjects.diagnostics

 /**
 * Recent diagnostic scan search results.
   * @property searchResults list of search results
 */
   public data class DiagnosticsScanRecentResponse(var searchResults: List<DiagnosticSearchResult>)
