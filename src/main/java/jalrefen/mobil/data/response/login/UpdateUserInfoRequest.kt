package jalrefen.mobil.data.response.login

/**
 * Only the first five fields are required. The rest are typed Any? and default to null, so the
 * compiler accepts any value type for them.
 */
data class UpdateUserInfoRequest(
    val firstName: String,          // Ad
    val lastName: String,           // Soyad
    val email: String,              // E-mail adresi
    val gender: Long,               // Cinsiyet
    val birthDate: String,          // Doğum tarihi
    val countryId: Any? = null,     // Ülke ID
    val cityId: Any? = null,        // Şehir ID
    val countyId: Any? = null,      // İlçe ID
    val password: Any? = null, // Şifre (boş olabilir)
    val confirmPassword: Any? = null, // Şifre tekrar (boş olabilir)
    val tckn: Any? = null,          // TC Kimlik No (boş olabilir)
    val address: Any? = null,       // Adres (boş olabilir)
    val phone: Any? = null,         // Telefon (boş olabilir)
    val postOfficeBox: Any? = null  // Posta kutusu (boş olabilir)
)
