/*
 * Parts error kinds, with NoParts kept separate from the Generic failure.
 */
package com.belremex.cccone.services.workfile

enum class PartsErrorType : WorkfileErrorType {
    Generic, NoParts;
}
