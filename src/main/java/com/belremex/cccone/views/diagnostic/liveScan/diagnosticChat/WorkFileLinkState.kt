/*
 * Lists three work file states: none found, found but not linked, or linked.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

enum class WorkFileLinkState {
    NoWorkFileFound,
    WorkFileUnlinked,
    WorkFileLinked
}
