/*
 * Shows one selectable row of a dynamic list and writes check changes back into the
 * DynamicListItem. Single-selection lists get a tick, and other lists get a check box. Views are
 * looked up once in onViewHolderCreated, and setData rebinds them for each item. An owner can
 * register a ListItemSelectionViewHolderListener to hear about changes by position. It can also
 * pass a Boolean through onExternalActionInvoked so that the next bind animates the check state
 * instead of setting it instantly.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.prisator.utils.customviews.CoreCheckView;
import com.prisator.utils.customviews.adapters.UniversalListAdapterViewHolder;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.model.DynamicListItem;

public class DynamicListItemViewHolder extends UniversalListAdapterViewHolder{

    /**
     * Receives the row position and the new check state each time a bound row's check view
     * changes.
     */
    public static interface ListItemSelectionViewHolderListener{
        public void onItemCheckChanged(int position, boolean newCheck);
    }

    private View mRootView;
    private CoreCheckView mItemCxb;
    private CoreCheckView mItemTick;
    private TextView mItemTv;
    private ListItemSelectionViewHolderListener mExternalListener;
    /**
     * One-shot flag set by onExternalActionInvoked and cleared by the next setData that reads it.
     */
    private boolean mAnimateNextCheckChanges = false;

    public DynamicListItemViewHolder(int layoutId, View view) {
        super(layoutId, view);
    }

    @Override
    public void onViewHolderCreated(View rootView){
        this.mRootView = rootView;
        mItemCxb = (CoreCheckView)mRootView.findViewById(R.id.item_dynamic_list_check);
        mItemTick = (CoreCheckView)rootView.findViewById(R.id.item_dynamic_list_tick);
        mItemTv = (TextView)mRootView.findViewById(R.id.item_dynamic_list_text);
    }

    @Override
    public void setData(Object data) {

        // Null data, or data of another type, leaves the row as it was previously bound.
        if( data == null) return;
        if(!(data instanceof  DynamicListItem)) return;
        final DynamicListItem itemSelectable = (DynamicListItem)data;

        final CoreCheckView checkView;
        if(itemSelectable.isSingleSelection){
            mItemCxb.setVisibility(View.GONE);
            mItemTick.setVisibility(View.VISIBLE);
            checkView = mItemTick;
        }
        else {
            mItemTick.setVisibility(View.GONE);
            mItemCxb.setVisibility(View.VISIBLE);
            checkView = mItemCxb;
        }

        mItemTv.setText(itemSelectable.itemText);
        // The listener is removed before the bound state is applied, so restoring the check
        // neither writes back to the item nor notifies the owner.
        checkView.setOnCheckedChangeListener(null);
        if(mAnimateNextCheckChanges){
            mAnimateNextCheckChanges = false;
            checkView.setChecked(itemSelectable.isSelected);
        }
        else{
            // Without the flag, the check view is reset and set directly, so a recycled row shows
            // its new state with no transition.
            checkView.reset();
            checkView.setCheckedWithoutAnimation(itemSelectable.isSelected);
        }

        checkView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                itemSelectable.isSelected = isChecked;
                if(mExternalListener != null) mExternalListener.onItemCheckChanged(mPosition, isChecked);
            }
        });

        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the row is forwarded to the check view, which toggles it and
                // fires the listener above.
                checkView.performClick();
            }
        });
    }

    @Override
    public void setViewHolderActionListener(Object listener){
        // Listeners of any other type are ignored, and any listener set earlier is kept.
        if(listener instanceof ListItemSelectionViewHolderListener){
            mExternalListener = (ListItemSelectionViewHolderListener)listener;
        }
    }

    @Override
    public void onExternalActionInvoked(Object... args) {
        if (args != null && args.length >= 1 && (args[0] instanceof  Boolean)) {
            mAnimateNextCheckChanges = (boolean) args[0];
        }
    }
}
