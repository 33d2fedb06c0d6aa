/*
 * Pairs each display style constant with its Turkish label text, held in a mutable value property.
 */
package jalrefen.mobil.core.enums

enum class Values(var value: String) {
    TekBuyukGorunum("Tek Büyük Görünüm"),
    YatayKucukGorunum("Yatay Küçük Görünüm"),
    ArkaPlanRenkli("Arkaplan Renkli"),
    BaslikLineRenkli("Başlık Line Renkli"),
    YazarlarGorunum("Yazarlar Görünüm"),
    AstrolojiGorunumu("Astroloji Görünümü");
}
