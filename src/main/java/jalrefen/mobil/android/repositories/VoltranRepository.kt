/*
 * Exposes each remote account, login and package endpoint of IVoltranApi as a Flow of ApiResponse,
 * for callers that collect results rather than calling the api directly. Every method passes its
 * arguments unchanged to one api call, wraps that call with the shared result helper, and applies
 * flowOn(Dispatchers.IO). The repository keeps no state of its own, so the order of calls is up to
 * the caller.
 */
package jalrefen.mobil.android.repositories

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.core.utils.result
import jalrefen.mobil.data.apis.IVoltranApi
import jalrefen.mobil.data.dtos.LoadPackageRequest
import jalrefen.mobil.data.repositories.IVoltranRepository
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The injected api is the only dependency. Swapping it, for example with a fake in tests, changes
 * every method's source at once.
 */
class VoltranRepository(
    private val api: IVoltranApi
) : IVoltranRepository {
    /**
     * flowOn shifts only the upstream part, here the result block and its api call, onto the IO
     * dispatcher. The collector keeps its own context, so it can collect on the main thread.
     */
    override fun login(request: RequestBody): Flow<ApiResponse<LoginResponse>> =
        result { api.login(request) }.flowOn(Dispatchers.IO)

    override fun singUp(request: RequestBody): Flow<ApiResponse<RegisterResponse>> =
        result { api.singUp(request) }.flowOn(Dispatchers.IO)

    override fun resetPassword(request: RequestBody): Flow<ApiResponse<RegisterResponse>> =
        result {
            api.resetPassword(request)
        }.flowOn(Dispatchers.IO)

    override fun socialAuth(): Flow<ApiResponse<SocialAuthResponse>> =
        result { api.socialAuth() }.flowOn(Dispatchers.IO)

    override fun getContract(id: Int): Flow<ApiResponse<ContractResponse>> =
        result { api.getContract(id) }.flowOn(Dispatchers.IO)

    override fun socialLogin(request: RequestBody): Flow<ApiResponse<SocialLoginResponse>> =
        result { api.socialLogin(request) }.flowOn(Dispatchers.IO)

    override fun checkUser(email: String): Flow<ApiResponse<CheckUserResponse>> =
        result { api.checkUser(email) }.flowOn(Dispatchers.IO)

    /**
     * The auth value is forwarded exactly as given, with no prefix or formatting added, so callers
     * must pass it in the form the api expects.
     */
    override fun refreshToken(
        auth: String,
        request: RequestBody
    ): Flow<ApiResponse<RefreshTokenResponse>> =
        result { api.refreshToken(auth, request) }.flowOn(Dispatchers.IO)

    override fun userInfo(auth: String): Flow<ApiResponse<UserProfileInfoResponse>> =
        result { api.userInfo(auth) }.flowOn(Dispatchers.IO)

    /**
     * The repository name differs from the api method it calls: changeUserPassword maps to
     * api.changePassword.
     */
    override fun changeUserPassword(
        auth: String,
        request: RequestBody
    ): Flow<ApiResponse<BaseVoltranResponse>> =
        result { api.changePassword(auth, request) }.flowOn(Dispatchers.IO)

    override fun updateUserProfileInfo(
        auth: String,
        request: RequestBody
    ): Flow<ApiResponse<BaseVoltranResponse>> =
        result { api.updateUserProfileInfo(auth, request) }.flowOn(Dispatchers.IO)

    override fun deleteAccount(
        auth: String,
        request: RequestBody
    ): Flow<ApiResponse<BaseVoltranResponse>> =
        result { api.deleteAccount(auth, request) }.flowOn(Dispatchers.IO)

    /**
     * The package type is fixed to "e-gazete", so callers cannot request any other type.
     */
    override fun getUserPackages(auth: String): Flow<ApiResponse<UserPackagesResponse>> =
        result { api.getUserPackages(auth, "e-gazete") }.flowOn(Dispatchers.IO)

    /**
     * The flow emits the raw ResponseBody rather than a parsed model, so decoding the loaded
     * package is left to the collector.
     */
    override fun loadPackage(
        auth: String,
        request: LoadPackageRequest
    ): Flow<ApiResponse<ResponseBody>> =
        result { api.loadPackage(auth, request) }.flowOn(Dispatchers.IO)
}
