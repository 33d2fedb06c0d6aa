/*
 * Holds a daily verse keyed by day of year; toString joins the verse and its source with one
 * space.
 */
package com.lorlemex.norlavik.namazmodule.model

data class VerseModel(val dayOfYear: String,val verse:String,val imageUrl:String,val verseSource: String) {

    override fun toString(): String {
        return "$verse $verseSource"
    }
}
