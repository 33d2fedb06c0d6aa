package com.lorlemex.norlavik.namazmodule.view.base.adversitement

/**
 * The page an ad request comes from, sent as the kiblebulucu_kategori targeting value.
 */
enum class AdCategory(val rawValue: String) {
    ANASAYFA("anasayfa"),
    VAKITLER("vakitler"),
    KIBLE("kible"),
    DUALAR("dualar"),
    DINI_TAKVIM("dini_takvim")
}
