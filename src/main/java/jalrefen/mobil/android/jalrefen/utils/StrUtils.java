/*
 * Formats a string resource with one argument and returns an empty string if the lookup or the
 * formatting throws.
 */
package jalrefen.mobil.android.jalrefen.utils;

import com.prisator.CoreApp;

public class StrUtils {

    public static String formatSingleValueString(int stringId, String field){
        String finalValue = "";
        try {
            finalValue =  String.format(CoreApp.getStrWithID(stringId), field);
        }catch (Exception e){
            // formatting failed, fall back to an empty string
        }
        return finalValue;
    }
}
