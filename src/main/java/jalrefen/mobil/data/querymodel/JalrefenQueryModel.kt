/*
 * Optional request parameters, each annotated with its query key; every field defaults to null, so
 * callers set only what a request needs.
 */
package jalrefen.mobil.data.querymodel

import retrofit2.http.Query

data class JalrefenQueryModel(
@Query("query") val query: String ?= null,
@Query("url") val url: String ?= null,
@Query("top") val top: Int ?= null,
@Query("skip") val skip: Int ?= null,
@Query("id") val id: String? = null,
@Query("ct") val ct: String? = null,
@Query("t") val t: String? = null,
@Query("q") val q: String? = null,
@Query("listtype") val listType: Int? = null,
@Query("key") val key: String? = null,
@Query("orderby") val orderBy: String? = null,
)
