package com.belremex.cccone.domainobjects

/*
* Class to wrap the response from the server.
*/
class HttpWorkfileWithLockResponse {
    /**
     * Null until a server response has been assigned.
     */
    var response: WorkfileWithLockResponse? = null
}
