/*
 * Six daily time slots, each pairing a lowercase key with a Turkish display label.
 */
package com.lorlemex.norlavik.namazmodule.model

enum class TimeTypeEnum (val timeName: String,val timeDesc: String){
    FAJR("fajr","İmsak"),
    SUNRISE("sunrise","Güneş"),
    DHUHR("dhuhr","Öğle"),
    ASR("asr","İkindi"),
    MAGHRIB("maghrib","Akşam"),
    ISHA("isha","Yatsı");

    /**
     * JvmName renames the JVM method so it does not clash with the property's generated
     * getTimeDesc getter.
     */
    @JvmName("timeDescText")
    fun getTimeDesc(): String = timeDesc
}
