/*
 * Builds a Gson-backed Retrofit client for a base URL and turns a response body into a model by
 * reparsing its string form as a JSON object.
 */
package com.domaininstance.data.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The service's requests; the code calls none yet. */
interface ApiServices

object RetrofitConnect {
    /**
     * One Gson serves both the Retrofit converter and dataConvertor, so both parse alike.
     */
    private val gson = Gson()

    fun getInstance() = this

    fun retrofit(baseUrl: String): ApiServices = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiServices::class.java)

    /** Throws when there is no body or the body is not a JSON object. */
    fun <T> dataConvertor(response: Response<*>?, type: Class<T>): T =
        gson.fromJson(JsonParser.parseString(response!!.body()!!.toString()).asJsonObject, type)
}
