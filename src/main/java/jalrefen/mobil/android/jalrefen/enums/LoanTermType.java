/*
 * Time units for a loan term: months or years.
 */
package jalrefen.mobil.android.jalrefen.enums;

public enum LoanTermType {
    MONTH,
    YEAR
}
