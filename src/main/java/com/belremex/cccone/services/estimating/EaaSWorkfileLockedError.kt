package com.belremex.cccone.services.estimating

import com.belremex.cccone.domainobjects.LockInformation

/**
 * The workfile is locked by another user (ERR-1198); lockInfo names who holds the lock.
 */
class EaaSWorkfileLockedError(message: String, val lockInfo: LockInformation, ex: Exception): EaaSError(message, ex)
