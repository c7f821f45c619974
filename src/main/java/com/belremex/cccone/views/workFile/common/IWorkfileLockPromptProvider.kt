/*
 * Contract that returns an IWorkfileLockPrompt instance each time get is called.
 */
package com.belremex.cccone.views.workFile.common

interface IWorkfileLockPromptProvider {
    fun get(): IWorkfileLockPrompt
}
