/*
 * Carries the current selectable model, the number of steps in the sequence and the listener to
 * the selector fragment. While the fragment is paused, the listener is parked in the app's temp
 * data and cleared from this object; on resume it is read back.
 */
package jalrefen.mobil.android.jalrefen.features.stringselector;

import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;

import java.io.Serializable;

public class JalrefenStringSelectorFragmentData extends DataTransferObject implements Serializable {
    public JalrefenStringSelectableModel jalrefenStringSelectableModel;
    public int selectableCount;
    public JalrefenStringSelectorListener stringSelectorListener;

    public JalrefenStringSelectorFragmentData(int selectableCount, JalrefenStringSelectorListener stringSelectorListener, JalrefenStringSelectableModel model) {
        this.selectableCount = selectableCount;
        this.jalrefenStringSelectableModel = model;
        this.stringSelectorListener = stringSelectorListener;
    }

    @Override
    public void onEnterBundle() {
        // key and keyModifier are inherited from DataTransferObject, and onExitBundle must build
        // the same concatenated key to read the listener back.
        HApp.getH().addTempData(key+keyModifier, stringSelectorListener);
        stringSelectorListener = null;
    }

    @Override
    public void onExitBundle() {
        stringSelectorListener = (JalrefenStringSelectorListener) HApp.getH().getTempData(key+keyModifier);
    }
}
