/*
 * Declares account and package calls: sign-in and sign-up, password handling, token refresh,
 * profile, contract and user checks, social auth and package loading. Each returns a Flow of
 * ApiResponse. Most take a prebuilt okhttp3 RequestBody, an auth string marked as the
 * Authorization header, or both.
 */
package jalrefen.mobil.data.repositories

import jalrefen.mobil.core.models.ApiResponse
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
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header

interface IVoltranRepository {

    /**
     * The body is a raw RequestBody, so the caller serializes the payload and chooses its media
     * type.
     */
    fun login(@Body request: RequestBody): Flow<ApiResponse<LoginResponse>>

    fun singUp(@Body request: RequestBody): Flow<ApiResponse<RegisterResponse>>

    fun updateUserProfileInfo(
        @Header("Authorization") auth: String,
        @Body request: RequestBody
    ): Flow<ApiResponse<BaseVoltranResponse>>

    /**
     * Shares RegisterResponse as its result type with singUp.
     */
    fun resetPassword(@Body request: RequestBody): Flow<ApiResponse<RegisterResponse>>

    /**
     * Needs both the current Authorization value and a body.
     */
    fun refreshToken(
        @Header("Authorization") auth: String,
        @Body request: RequestBody
    ): Flow<ApiResponse<RefreshTokenResponse>>

    /**
     * Here auth is a plain parameter with no Header annotation, unlike updateUserProfileInfo.
     */
    fun getUserPackages(
        auth: String
    ): Flow<ApiResponse<UserPackagesResponse>>

    /**
     * The contract is picked out by an int id.
     */
    fun getContract(id: Int): Flow<ApiResponse<ContractResponse>>

    /**
     * Looks a user up by an email string alone, with no auth.
     */
    fun checkUser(email: String): Flow<ApiResponse<CheckUserResponse>>

    fun socialAuth(): Flow<ApiResponse<SocialAuthResponse>>

    /**
     * Takes a typed LoadPackageRequest instead of a RequestBody, and returns an untyped okhttp3
     * ResponseBody that the caller must read and close.
     */
    fun loadPackage(
        auth: String,
        request: LoadPackageRequest
    ): Flow<ApiResponse<ResponseBody>>

    fun userInfo(@Header("Authorization") auth: String): Flow<ApiResponse<UserProfileInfoResponse>>

    fun socialLogin(@Body request: RequestBody): Flow<ApiResponse<SocialLoginResponse>>

    fun changeUserPassword(
        @Header("Authorization") auth: String,
        @Body request: RequestBody
    ): Flow<ApiResponse<BaseVoltranResponse>>

    /**
     * Deleting the account needs the Authorization value and a body.
     */
    fun deleteAccount(
        @Header("Authorization") auth: String,
        @Body request: RequestBody
    ): Flow<ApiResponse<BaseVoltranResponse>>
}
