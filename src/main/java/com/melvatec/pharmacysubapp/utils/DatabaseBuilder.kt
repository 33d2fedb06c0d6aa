package com.melvatec.pharmacysubapp.utils

import android.content.Context
import androidx.room.Room
import com.melvatec.pharmacysubapp.data.local.DistrictDatabase

/** One district database for the process. */
object DatabaseBuilder {
    @Volatile
    private var instance: DistrictDatabase? = null

    fun getInstance(context: Context): DistrictDatabase =
        instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, DistrictDatabase::class.java, "district_database")
                .build().also { instance = it }
        }
}
