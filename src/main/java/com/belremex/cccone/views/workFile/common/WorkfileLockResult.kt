/*
 * Outcome of a lock prompt: the user chose either to discard or to override.
 */
package com.belremex.cccone.views.workFile.common

sealed class WorkfileLockResult {
    class Discard : WorkfileLockResult()

    class Override : WorkfileLockResult()
}
