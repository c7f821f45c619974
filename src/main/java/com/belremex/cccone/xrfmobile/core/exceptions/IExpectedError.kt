package com.belremex.cccone.xrfmobile.core.exceptions

/**
 * Interface used to mark exceptions as non-fatal to the system, but is expected there will likely
 * be some response to the error including instructing the user what it means.
 */
interface IExpectedError
