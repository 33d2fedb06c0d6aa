/*
 * Declares the Retrofit endpoints for registering a device, reporting that a notification was
 * received or clicked, and listing a device's pushes. Each method returns a Call that the caller
 * must execute or enqueue. The project id path segment defaults to PushSdk.projectId, which is
 * read again on every call. The tracking calls send platform "android" unless the caller passes
 * another value.
 */
package com.norlavik.push

import com.norlavik.push.model.NotificationsResponse
import com.norlavik.push.model.RegisterRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @POST("device/{projectId}/register")
    fun register(
        @Path("projectId") projectId: String = PushSdk.projectId,
        @Body request: RegisterRequest
    ): Call<Void>

    @GET("tracking/{projectId}/markasreceived")
    fun markReceived(
        @Path("projectId") projectId: String = PushSdk.projectId,
        @Query("token") deviceToken: String,
        @Query("notificationid") notificationId: String,
        @Query("platform") platform: String = "android"
    ): Call<Void>

    @GET("tracking/{projectId}/markasclicked")
    fun markAsClicked(
        @Path("projectId") projectId: String = PushSdk.projectId,
        @Query("token") deviceToken: String,
        @Query("notificationid") notificationId: String,
        @Query("platform") platform: String = "android"
    ): Call<Void>

    /**
     * Needs both the external device id and the token as query parameters, and the reply body
     * decodes into NotificationsResponse.
     */
    @GET("push/{projectId}/ListByExternalDeviceId")
    fun pushList(
        @Path("projectId") projectId: String = PushSdk.projectId,
        @Query("ExternalDeviceId") externalDeviceId: String,
        @Query("token") deviceToken: String
    ): Call<NotificationsResponse>
}
