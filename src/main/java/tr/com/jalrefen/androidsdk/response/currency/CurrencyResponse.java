/*
 * Holds a list of CurrencyData entries; it stays null until assigned.
 */
package tr.com.jalrefen.androidsdk.response.currency;

import java.util.List;

public class CurrencyResponse {

    public List<CurrencyData> data;

}
