/*
 * Room database with one DistrictEntity table at version 1, reached through districtDao.
 */
package com.melvatec.pharmacysubapp.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DistrictEntity::class], version = 1, exportSchema = false)
abstract class DistrictDatabase : RoomDatabase() {
    abstract fun districtDao(): DistrictDao
}
