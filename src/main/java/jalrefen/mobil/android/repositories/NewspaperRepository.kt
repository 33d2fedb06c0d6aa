/*
 * Wraps each NewspaperDao operation on Part records in resultNewspaper, which turns it into a Flow
 * of ApiResponse; flowOn runs the upstream work on Dispatchers.IO. Entries are looked up, deleted
 * and updated by an id together with a date string. The repository holds no state beyond the
 * injected dao.
 */
package jalrefen.mobil.android.repositories

import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.core.utils.resultNewspaper
import jalrefen.mobil.data.dao.NewspaperDao
import jalrefen.mobil.data.repositories.INewspaperRepository
import jalrefen.mobil.data.response.egazete.Part
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class NewspaperRepository @Inject constructor(private val dao: NewspaperDao) : INewspaperRepository {
    override fun getAllNewspapers(): Flow<ApiResponse<List<Part>>> = resultNewspaper{ dao.getAllNewspapers() }
        .flowOn(Dispatchers.IO)

    override fun getTodayNewspapers(date: String): Flow<ApiResponse<List<Part>>> = resultNewspaper{ dao.getTodayNewspapers(date) }
        .flowOn(Dispatchers.IO)

    override fun getNewspaper(id: Int, date: String): Flow<ApiResponse<Part>> = resultNewspaper { dao.getNewspaper(id, date) }
        .flowOn(Dispatchers.IO)

    override fun insertNewsPaper(newsPaper: Part): Flow<ApiResponse<Long>> =
        resultNewspaper{ dao.insertNewspaper(newsPaper) }
            .flowOn(Dispatchers.IO)
    override fun deleteNewspaper(id: Int, date: String): Flow<ApiResponse<Int>> =
        resultNewspaper { dao.deleteNewspaper(id, date) }
            .flowOn(Dispatchers.IO)

    override fun deleteAllNewspapers(): Flow<ApiResponse<Int>> =
        resultNewspaper { dao.deleteAllNewspapers() }
            .flowOn(Dispatchers.IO)
    /**
     * The caller supplies no flag, because the dao always receives true as its second argument, so
     * this call can set that value but never clear it.
     */
    override fun updateNewspaper(id: Int, date: String): Flow<ApiResponse<Int>> =
        resultNewspaper { dao.updateNewspaper(id, true, date) }
            .flowOn(Dispatchers.IO)
}
