/*
 * Retrofit interface for the membership service. Login, registration, password reset and social
 * login post a RequestBody the caller has already built, so the caller decides the JSON shape.
 * Calls about the signed-in user take the Authorization header value as an argument on each call.
 */
package jalrefen.mobil.data.apis

import jalrefen.mobil.data.dtos.LoadPackageRequest
import jalrefen.mobil.data.response.egazete.UserPackagesResponse
import jalrefen.mobil.data.response.login.CheckUserResponse
import jalrefen.mobil.data.response.login.ContractResponse
import jalrefen.mobil.data.response.login.LoginResponse
import jalrefen.mobil.data.response.login.RefreshTokenResponse
import jalrefen.mobil.data.response.login.RegisterResponse
import jalrefen.mobil.data.response.login.SocialAuthResponse
import jalrefen.mobil.data.response.login.SocialLoginResponse
import jalrefen.mobil.data.response.profile.UserProfileInfoResponse
import jalrefen.mobil.data.response.voltran.BaseVoltranResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The membership API: envelopes {hasError, errors, result}; the user is named by the bearer token.
 */
interface IVoltranApi {

    /**
     * A 204 or 205 reply gives a null body, and non-2xx replies arrive in errorBody instead of as
     * an exception.
     */
    @POST("membership/login")
    suspend fun login(@Body request: RequestBody): Response<LoginResponse?>

    @POST("membership/register")
    suspend fun singUp(@Body request: RequestBody): Response<RegisterResponse?>

    @POST("membership/reset-password")
    suspend fun resetPassword(@Body request: RequestBody): Response<RegisterResponse?>

    @GET("membership/social-auth")
    suspend fun socialAuth(): Response<SocialAuthResponse?>

    /**
     * id fills the {id} segment, so 3 requests membership/contracts/3.
     */
    @GET("membership/contracts/{id}")
    suspend fun getContract(@Path("id") id: Int): Response<ContractResponse?>

    @POST("membership/social-login")
    suspend fun socialLogin(@Body request: RequestBody): Response<SocialLoginResponse?>

    @GET("membership/check-user")
    suspend fun checkUser(@Query("email") email: String): Response<CheckUserResponse?>

    /**
     * Needs both the current Authorization value and a body; the body's format is left to the
     * caller.
     */
    @POST("membership/refresh-token")
    suspend fun refreshToken(
        @Header("Authorization") auth: String,
        @Body request: RequestBody
    ): Response<RefreshTokenResponse?>

    @GET("membership/user")
    suspend fun userInfo(@Header("Authorization") auth: String): Response<UserProfileInfoResponse?>

    @PUT("membership/user/password")
    suspend fun changePassword(
        @Header("Authorization") auth: String,
        @Body request: RequestBody
    ): Response<BaseVoltranResponse?>

    @PUT("membership/user")
    suspend fun updateUserProfileInfo(
        @Header("Authorization") auth: String,
        @Body request: RequestBody
    ): Response<BaseVoltranResponse?>

    @HTTP(method = "DELETE", path = "membership/user", hasBody = true)
    suspend fun deleteAccount(
        @Header("Authorization") auth: String,
        @Body request: RequestBody
    ): Response<BaseVoltranResponse?>

    @GET("membership/user/packages")
    suspend fun getUserPackages(
        @Header("Authorization") auth: String,
        @Query("type") type: String
    ): Response<UserPackagesResponse?>

    /**
     * Only this call's body is a typed object, so Retrofit turns it into JSON with its converter,
     * and the reply is kept as a raw ResponseBody with no envelope parsing.
     */
    @POST("membership/user/packages/load")
    suspend fun loadPackage(
        @Header("Authorization") auth: String,
        @Body request: LoadPackageRequest
    ): Response<ResponseBody?>
}
