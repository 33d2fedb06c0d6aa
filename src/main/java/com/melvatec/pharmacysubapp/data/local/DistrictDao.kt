package com.melvatec.pharmacysubapp.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DistrictDao {
    /** Districts whose searchName holds the query (already in Turkish upper case), A to Z. */
    @Query("SELECT * FROM district_table WHERE searchName LIKE '%' || :query || '%' ORDER BY searchName")
    suspend fun searchDistricts(query: String): List<DistrictEntity>

    @Query("SELECT * FROM district_table WHERE isSaved = 1 ORDER BY searchName")
    suspend fun getSavedDistricts(): List<DistrictEntity>

    @Query("UPDATE district_table SET isSaved = :isSaved WHERE districtEntityID = :districtId")
    suspend fun updateIsSaved(districtId: Int, isSaved: Boolean)

    /** Districts already stored are kept as they are, so a new city list keeps the saved marks. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDistrict(districts: List<DistrictEntity>)
}
