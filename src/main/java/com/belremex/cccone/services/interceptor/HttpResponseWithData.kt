/*
 * Pairs an OkHttp response with a separate string of data.
 */
package com.belremex.cccone.services.interceptor

import okhttp3.Response

class HttpResponseWithData(val data: String, val response: Response) {

}
