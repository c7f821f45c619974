/*
 * Holds one Worker in a read-only property and adds no other behavior.
 */
package com.belremex.cccone.views.navigationHub.user_profile

import com.belremex.cccone.domainobjects.worker.Worker

class MyAccountDataChanged(val worker: Worker)
