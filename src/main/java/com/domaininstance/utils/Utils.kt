/*
 * Value types that observers receive for errors and dialogs, a base-URL lookup, and stack-trace
 * logging for failed requests.
 */
package com.domaininstance.utils

import retrofit2.Response

data class ErrorHandler(val errorCode: Int, val messageId: Int)

data class DialogHandler(val show: Boolean, val message: String)

object UrlGenerator {
    /**
     * Every type yields the same URL: the service.url property, else the local default.
     */
    fun getRetrofitBaseUrl(type: Int): String = System.getProperty("service.url", "http://localhost/")
}

object ExceptionTrack {
    fun getInstance() = this

    fun TrackLog(e: Exception) = e.printStackTrace()

    fun TrackResponseCatch(e: Exception, reqCode: String, response: Response<*>?) {
        System.err.println("Request $reqCode: ${response?.raw()}")
        TrackLog(e)
    }
}
