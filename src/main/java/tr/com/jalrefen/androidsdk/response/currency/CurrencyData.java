/*
 * Maps one currency entry; Gson fills each field from the JSON key in its SerializedName
 * annotation, not from the Java field name.
 */
package tr.com.jalrefen.androidsdk.response.currency;

import com.google.gson.annotations.SerializedName;

public class CurrencyData {

    // The Currency String
    @SerializedName("SEMBOL")
    public String currency;

    // The Price
    @SerializedName("SATIS")
    public Double price;

    // Closing
    @SerializedName("KAPANIS")
    public Double closing;

    // Percentage Change
    @SerializedName("YUZDEDEGISIM")
    public Double percentageChange;
}
