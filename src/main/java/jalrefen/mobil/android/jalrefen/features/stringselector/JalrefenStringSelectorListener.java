/*
 * Callback a caller supplies: onItemSelected receives each saved choice, and getNextSelectable
 * returns the model for the following step.
 */
package jalrefen.mobil.android.jalrefen.features.stringselector;

public abstract class JalrefenStringSelectorListener{
    public abstract void onItemSelected(JalrefenStringSelectableModel selectableModel, JalrefenStringSelectableItem selectedItem);
    public abstract JalrefenStringSelectableModel getNextSelectable(JalrefenStringSelectableModel previousModel);
}
