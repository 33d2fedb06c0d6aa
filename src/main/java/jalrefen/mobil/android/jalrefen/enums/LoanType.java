/*
 * Loan kinds, with fromInt mapping integers to constants.
 */
package jalrefen.mobil.android.jalrefen.enums;

public enum LoanType {
    PERSONAL,
    HOUSING,
    VEHICLE;

    /**
     * 0 gives PERSONAL, 1 gives HOUSING, and every other value, including 2, -1 or 99, falls
     * through to VEHICLE.
     */
    public static LoanType fromInt(int val) {
        if (val == 0) {
            return PERSONAL;
        } else if (val == 1) {
            return HOUSING;
        } else {
            return VEHICLE;
        }
    }
}
