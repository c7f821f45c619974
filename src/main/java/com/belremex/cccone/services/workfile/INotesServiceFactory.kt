/*
 * Builds an INotesService for a given workfile id.
 */
package com.belremex.cccone.services.workfile

interface INotesServiceFactory {
    fun create(workfileId: Long): INotesService
}
