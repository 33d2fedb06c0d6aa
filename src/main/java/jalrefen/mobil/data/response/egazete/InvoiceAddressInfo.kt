/*
 * Holds one invoice address record, pairing numeric ids with display names for city, county and
 * country, alongside tax, identity and ownership fields.
 */
package jalrefen.mobil.data.response.egazete

data class InvoiceAddressInfo(
    val address: String,
    val cityId: Int,
    val cityName: String,
    val countryCode: String,
    val countryId: Int,
    val countryName: Any,
    val countyId: Int,
    val countyName: String,
    val createdDate: String,
    val id: String,
    val invoiceType: String,
    val lastName: String,
    val name: String,
    val taxNumber: String,
    val taxOffice: String,
    val tckn: String,
    val title: String,
    val userId: String
) {
    /**
     * Replaces the generated data-class text with a hand-built string that lists every constructor
     * property in declaration order; equals, hashCode and copy stay generated.
     */
    override fun toString(): String {
        return "İnvoiceAddressInfo(address=$address, cityId=$cityId, cityName=$cityName" + ", countryCode=$countryCode, countryId=$countryId, countryName=$countryName" + ", countyId=$countyId, countyName=$countyName, createdDate=$createdDate, id=$id" + ", invoiceType=$invoiceType, lastName=$lastName, name=$name, taxNumber=$taxNumber" + ", taxOffice=$taxOffice, tckn=$tckn, title=$title, userId=$userId)"
    }
}
