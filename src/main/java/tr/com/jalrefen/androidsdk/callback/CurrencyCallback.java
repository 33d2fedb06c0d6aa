/*
 * Delivers CurrencyData typed as a List rather than an ArrayList on success, or an ErrorResponse
 * on failure.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.List;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.currency.CurrencyData;

public interface CurrencyCallback {

    void onSuccess(List<CurrencyData> currencyData);

    void onFailure(ErrorResponse errorResponse);
}
