/*
 * Receives a request's outcome: an error code with optional message, or its response.
 */
package api

import retrofit2.Response

interface ApiResponseListener {
    fun onReceiveError(errorCode: Int, msg: String?)
    fun onReceiveResult(reqCode: Int, responce: Response<*>?)
}
