/*
 * Room access interface for Part rows in newspaper_table, where a row is picked out by the pair
 * gazeteId and imageDate. Callers insert a row, look it up by that pair, set its isRead flag and
 * delete it by the same pair. None of the methods suspend, so Room runs them on the calling thread
 * and by default throws if that is the main thread.
 */
package jalrefen.mobil.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import jalrefen.mobil.data.response.egazete.Part

@Dao
interface NewspaperDao {
    /**
     * A row that conflicts on a unique key is rejected. The returned Long is
     * the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertNewspaper(singleNews: Part): Long

    @Query("SELECT * FROM newspaper_table " +
            "WHERE gazeteId = :gazeteId " +
            "AND imageDate = :imageDate " +
            "LIMIT 1")
    /**
     * LIMIT 1 yields the first matching row, or null when no row matches.
     */
    fun getNewspaper(gazeteId: Int, imageDate: String): Part?

    @Query("SELECT * FROM newspaper_table " +
            "WHERE imageDate = :imageDate ORDER BY imageDate DESC")
    /**
     * Matches imageDate by exact string equality, so the argument must be in the same text form
     * that was stored.
     */
    fun getTodayNewspapers(imageDate: String): List<Part>?

    @Query("SELECT * FROM newspaper_table")
    fun getAllNewspapers(): List<Part>?

    @Query("UPDATE OR REPLACE newspaper_table " +
            "SET isRead = :isRead " +
            "WHERE gazeteId = :gazeteId " +
            "AND imageDate = :imageDate")
    /**
     * Returns how many rows changed; a null imageDate compares as unknown in SQL, matches no row
     * and so returns 0.
     */
    fun updateNewspaper(gazeteId: Int, isRead: Boolean, imageDate: String?): Int

    @Query("DELETE FROM newspaper_table " +
            "WHERE gazeteId = :gazeteId " +
            "AND imageDate = :imageDate")
    /**
     * Returns the number of deleted rows, 0 when nothing matched or imageDate is null.
     */
    fun deleteNewspaper(gazeteId: Int, imageDate: String?): Int

    /**
     * Returns the count of removed rows; 0 on an empty table.
     */
    @Query("DELETE FROM newspaper_table")
    fun deleteAllNewspapers(): Int
}
