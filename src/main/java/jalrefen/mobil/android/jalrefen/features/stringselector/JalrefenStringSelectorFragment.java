/*
 * Shows a scrolling picker of string items inside a JalrefenStringSelectorActivity host and walks
 * the user through a sequence of selectables, one model at a time. The data object arrives in
 * onDataReceived, and onViewCreated leaves the page if the model or listener is missing; otherwise
 * onSelectableReceived fills the texts, adapter and layout manager. While the list scrolls, every
 * visible row is restyled by its distance from the list's vertical middle, and the row nearest the
 * middle becomes selectedItem; a scroll that settles off centre snaps back to it. Save reports the
 * item to the listener and then either asks it for the next model or closes, while Cancel and back
 * close the host with an animation.
 */
package jalrefen.mobil.android.jalrefen.features.stringselector;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;
import com.prisator.ui.listeners.OnBackListener;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.fragments.BaseFragment;
import jalrefen.mobil.android.jalrefen.utils.CustomSpeedLinearLayoutManager;

public class JalrefenStringSelectorFragment extends BaseFragment implements OnBackListener {

    private TextView stringSelectorHeaderTv, stringSelectorSaveTv, stringSelectorCancelTv;
    private RecyclerView itemRv;
    private JalrefenStringSelectorAdapter stringSelectorAdapter;
    private View rootView;
    private JalrefenStringSelectorFragmentData data;
    private JalrefenStringSelectableItem selectedItem;
    /**
     * selectableIndex is the current model's step in the sequence and is compared with
     * data.selectableCount on save; selectedItemIndex is the adapter position of the centred row,
     * and selectedItemViewIndex is its child index inside the RecyclerView, so the two differ once
     * rows have scrolled off.
     */
    private int selectableIndex = 0, selectedItemIndex = 0, selectedItemViewIndex = 0;
    private int unselectedColor, selectionColor, originalTextSize;
    private CustomSpeedLinearLayoutManager customSpeedLLM;

    public static CoreFragment newInstance() {
        return new JalrefenStringSelectorFragment();
    }

    @Override
    protected void onDataReceived(DataTransferObject data, boolean isRestored) {
        // The cast requires the caller to pass a JalrefenStringSelectorFragmentData; any other
        // DataTransferObject subtype throws ClassCastException here.
        this.data = (JalrefenStringSelectorFragmentData) data;
        super.onDataReceived(data, isRestored);
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment conf) {
        super.getConfigurationsForFragment(conf);
        conf.layoutID = R.layout.fragment_string_selector;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Without a model there is nothing to show, and without a listener Save could not report,
        // so the page is left before any view is bound.
        if (data == null || data.jalrefenStringSelectableModel == null || data.stringSelectorListener == null) {
            goBackToPreviousPage();
            return;
        }

        // The host activity must be JalrefenStringSelectorActivity, because the cast here and in
        // onResume/onBackPressed assumes it.
        if (getActivity() != null)
            ((JalrefenStringSelectorActivity) getActivity()).setOnBackListener(this);
        // This is the base text size in pixels, which setViewStyle scales by a factor between 1
        // and 2.
        originalTextSize = HApp.getDimenWithID(R.dimen.unit28);
        selectionColor = HApp.getColorWithID(R.color.blue_1a96de);
        unselectedColor = HApp.getColorWithID(R.color.black);
        findViews(view);
        initViews();
    }

    private void findViews(View view) {
        stringSelectorHeaderTv = view.findViewById(R.id.string_selector_header);
        itemRv = view.findViewById(R.id.string_selector_picker);
        stringSelectorSaveTv = view.findViewById(R.id.string_selector_save);
        stringSelectorCancelTv = view.findViewById(R.id.string_selector_cancel);
    }

    private void initViews() {
        stringSelectorSaveTv.setOnClickListener(onClickListener);
        stringSelectorCancelTv.setOnClickListener(onClickListener);
        onSelectableReceived();
    }

    /**
     * Runs for the first model and again after each save with the next model; every call builds a
     * new adapter and layout manager that replace the previous ones. A missing or empty item list
     * closes the picker instead.
     */
    private void onSelectableReceived() {
        if (data == null || data.jalrefenStringSelectableModel == null ||
                data.jalrefenStringSelectableModel.selectableItemList == null ||
                data.jalrefenStringSelectableModel.selectableItemList.size() < 1) {
            onBackPressed();
            return;
        }
        stringSelectorHeaderTv.setText(data.jalrefenStringSelectableModel.titleText);
        stringSelectorSaveTv.setText(data.jalrefenStringSelectableModel.saveText);
        stringSelectorCancelTv.setText(data.jalrefenStringSelectableModel.cancelText);
        selectableIndex = data.jalrefenStringSelectableModel.selectableIndex;

        stringSelectorAdapter = new JalrefenStringSelectorAdapter(data.jalrefenStringSelectableModel.selectableItemList, onItemClickListener);
        customSpeedLLM = new CustomSpeedLinearLayoutManager(HApp.getAppContext(), LinearLayoutManager.VERTICAL, false);
        itemRv.setLayoutManager(customSpeedLLM);
        itemRv.setAdapter(stringSelectorAdapter);

        // Posting defers the jump to initialSelectionIndex until after the current message, once
        // the adapter set above is attached; only then is the scroll listener added.
        HApp.getH().mHandler.post(new Runnable() {
            @Override
            public void run() {
                customSpeedLLM.scrollToPosition(data.jalrefenStringSelectableModel.initialSelectionIndex);
                itemRv.addOnScrollListener(onScrollListener);
            }
        });
    }

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            onPickerScrolled();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Passes the child that the last styling pass marked as centred.
            onPickerScrollStateChanged(newState, itemRv.getChildAt(selectedItemViewIndex));
        }
    };

    private void onPickerScrollStateChanged(int newState, View selectedView) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. For a list 600 px high and a 100 px row with
        // top 275, the row centre is 325, which is 25 px off the middle of 300; that exceeds
        // 100/10 = 10, so the list smooth-scrolls to that row. With top 260 the offset is exactly
        // 10 and no snap happens.
        if(newState == 0 && Math.abs(itemRv.getHeight()/2 - (selectedView.getTop()+selectedView.getHeight()/2)) > selectedView.getHeight()/10)
            itemRv.smoothScrollToPosition(selectedItemIndex);
    }

    private void onPickerScrolled() {
        for (int i = 0; i < itemRv.getChildCount(); i++) {
            setViewStyle(itemRv, itemRv.getChildAt(i), customSpeedLLM.getPosition(itemRv.getChildAt(i)), i);
        }
    }

    private void setViewStyle(View containerView, View view, int position, int viewIndex) {
        int distanceFromMiddle = Math.abs(containerView.getHeight()/2 - (view.getHeight()/2+view.getTop()));
        // The scale factor is 2 minus the distance measured in row heights, and it never falls
        // below 1. For a 100 px row, a distance of 30 gives 1.7 times the original size, a
        // distance of 0 gives 2, and a distance of 100 or more gives 1.
        float percent = distanceFromMiddle > 0 ? (2f - (float) distanceFromMiddle / view.getHeight()) : 2f;
        percent = percent < 1f ? 1f : percent;
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize*percent);
            // A row counts as selected when its centre is within half a row height of the middle.
            // If no row qualifies, the previous selection stays; if several do, the last one
            // visited in child order wins.
            if (distanceFromMiddle < view.getHeight() * 0.5f) {
                ((TextView) view).setTextColor(selectionColor);
                // Checking the position against the current list keeps get() within the bounds of
                // the model now shown.
                if (data != null && data.jalrefenStringSelectableModel != null && data.jalrefenStringSelectableModel.selectableItemList != null
                        && position < data.jalrefenStringSelectableModel.selectableItemList.size()) {
                    selectedItemIndex = position;
                    selectedItemViewIndex = viewIndex;
                    selectedItem = data.jalrefenStringSelectableModel.selectableItemList.get(selectedItemIndex);
                }
            } else
                ((TextView) view).setTextColor(unselectedColor);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == stringSelectorSaveTv)
                onSaveClicked();
            else if (view == stringSelectorCancelTv)
                onCancelClicked();
        }
    };

    private final JalrefenStringSelectorAdapter.StringSelectorItemClickListener onItemClickListener = new JalrefenStringSelectorAdapter.StringSelectorItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {
            // A tap only scrolls the row toward the centre; the selection changes later, through
            // the styling pass, as the row crosses the middle.
            customSpeedLLM.smoothScrollToPosition(itemRv, null, pos);
        }
    };

    @Override
    public boolean isTabVisible() {
        return false;
    }

    /**
     * selectedItem is set only by setViewStyle, so Save does nothing until at least one scroll
     * callback has styled a centred row.
     */
    private void onSaveClicked() {
        if (data != null && data.stringSelectorListener != null && data.jalrefenStringSelectableModel != null && selectedItem != null) {
            data.stringSelectorListener.onItemSelected(data.jalrefenStringSelectableModel, selectedItem);

            // With selectableCount 3, steps 0 and 1 load the next model from the listener, and
            // step 2 closes the picker.
            if (selectableIndex < data.selectableCount - 1) {
                data.jalrefenStringSelectableModel = data.stringSelectorListener.getNextSelectable(data.jalrefenStringSelectableModel);
                onSelectableReceived();
            } else
                onBackPressed();
        }
    }

    private void onCancelClicked() {
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, the listener is moved out of the data object into the app's temp store;
        // onResume puts it back.
        if (data != null)
            data.onEnterBundle();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (data != null)
            data.onExitBundle();
        // After 300 ms, the host activity animates rootView into view.
        HApp.getH().mHandler.postDelayed(new TryRunnable() {
            @Override
            public void tryRun() {
                ((JalrefenStringSelectorActivity) getActivity()).animateViewVisibility(rootView);
            }
        }, 300);
    }

    @Override
    public boolean onBackPressed() {
        ((JalrefenStringSelectorActivity) getActivity()).closeWithAnimation(rootView);
        return true;
    }
}
