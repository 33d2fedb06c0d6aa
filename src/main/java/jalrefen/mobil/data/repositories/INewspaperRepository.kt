/*
 * Declares read, insert, update and delete operations on stored Part records, which are picked out
 * by an int id and a date string, with every result wrapped in a Flow of ApiResponse.
 */
package jalrefen.mobil.data.repositories

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.response.egazete.Part
import kotlinx.coroutines.flow.Flow

interface INewspaperRepository {

    /**
     * Both the list and its elements may be null here, while getTodayNewspapers allows only a null
     * list.
     */
    fun getAllNewspapers(): Flow<ApiResponse<List<Part?>?>>

    fun getTodayNewspapers(date : String): Flow<ApiResponse<List<Part>?>>

    fun getNewspaper(id : Int , date : String): Flow<ApiResponse<Part?>>

    fun insertNewsPaper(newsPaper : Part): Flow<ApiResponse<Long>>

    fun deleteAllNewspapers(): Flow<ApiResponse<Int>>

    fun updateNewspaper(id : Int , date: String): Flow<ApiResponse<Int>>

    fun deleteNewspaper(id : Int , date : String): Flow<ApiResponse<Int>>

}
