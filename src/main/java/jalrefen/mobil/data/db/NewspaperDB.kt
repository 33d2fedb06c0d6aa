/*
 * Room database whose only entity is Part, at schema version 4, handing out the NewspaperDao.
 */
package jalrefen.mobil.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import jalrefen.mobil.data.dao.NewspaperDao
import jalrefen.mobil.data.response.egazete.Part

@Database(entities = [Part::class], version = 4)
abstract class NewspaperDB : RoomDatabase() {
    abstract fun newspaperdao(): NewspaperDao

}
