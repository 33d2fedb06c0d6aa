package jalrefen.mobil.android.jalrefen.fragments.dynamiclist;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreActivity;
import com.prisator.ui.base.CoreFragment;
import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.customviews.adapters.UniversalListAdapter;
import com.prisator.utils.customviews.adapters.UniversalListAdapterViewHolder;
import com.prisator.utils.helpers.DataTransferObject;
import com.prisator.utils.helpers.UiHelpers;
import com.rey.material.widget.ProgressView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.DynamicListItemViewHolder;
import jalrefen.mobil.android.jalrefen.datatransferobjects.DynamicListFragmentData;
import jalrefen.mobil.android.jalrefen.model.DynamicListItem;
import jalrefen.mobil.android.jalrefen.utils.JalrefenLocationHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.List;

/**
 * Selection list screen driven by DynamicListFragmentData. It offers a letter-style index column
 * on the right, a current-location lookup that selects the matching city, and a Save button that
 * passes the selections to mData.itemSelectionListener.
 */
public class DynamicListFragment extends CoreFragment {

	/*
	 * ----------------
	 * Life Cycle
	 * ----------------
	 */

	/**
	 * Data this fragment was created with.
	 */
	private DynamicListFragmentData mData;
	
	/**
	 * Layout Components.
	 */
	private TextView mBackTv, mSaveTv, mCityNameTv;
	private ProgressView mCityNameLoading;
	private ListView mItemLv;
	private View mCurrentLocationV;
	private LinearLayout mItemIndexLL;

	/**
	 * Save Button, when it has any text.
	 */
	private String strSaveBtn;

	public static DynamicListFragment newInstance() {
		return new DynamicListFragment();
	}
	
	@Override
	protected void onDataReceived(DataTransferObject data, boolean shouldClearHistory) {
		mData = (DynamicListFragmentData)data;
		
		super.onDataReceived(data, shouldClearHistory);
	}

	@Override
	protected void getConfigurationsForFragment(ConfigurationsForFragment configs) {
		configs.layoutID = R.layout.fragment_dynamic_list;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Without data nothing is wired up. The inflated layout stays without listeners or
		// adapter.
		if (mData == null) {
			return;
		}

		// Initialise Views.
		initViews(view);

		// Scroll to the selected item.
		scrollToFirstSelectedItem();
	}
	
	/*
	 * ----------------
	 * Private Class Fields
	 * ----------------
	 */
		/**
		 * The ListView Adapter.
		 */
		private DynamicListAdapter mItemLvAdapter;

	/*
	 * ----------------
	 * Other Operations
	 * ----------------
	 */
	
		/**
		 * Initialise Views.
		 */
		private void initViews(View containerView) {
			strSaveBtn = HApp.getStrWithID(R.string.list_item_selection_top_save);
			
			// Assign the views.
			mBackTv = (TextView)containerView.findViewById(R.id.dynamic_list_back);
			mSaveTv = (TextView)containerView.findViewById(R.id.dynamic_list_top_save);
			mCurrentLocationV = containerView.findViewById(R.id.dynamic_list_header_area);
			mCityNameLoading = (ProgressView)containerView.findViewById(R.id.dynamic_list_cityname_loading);
			mCityNameTv = (TextView)containerView.findViewById(R.id.dynamic_list_cityname);
			mItemLv = (ListView)containerView.findViewById(R.id.dynamic_list_list);
			mItemIndexLL = (LinearLayout)containerView.findViewById(R.id.dynamic_list_index_area);

			// Set the touch listener.
			mItemIndexLL.setOnTouchListener(mIndexAreaTouchListener);
			
			mBackTv.setOnClickListener(mOnClickListener);
			mSaveTv.setOnClickListener(mOnClickListener);
			mCurrentLocationV.setOnClickListener(mOnClickListener);
			
			// Create the ListView Adapter.
			mItemLvAdapter = new DynamicListAdapter(mData.dynamicListItems, LayoutInflater.from(HApp.getAppContext()), R.layout.item_dynamic_list, DynamicListItemViewHolder.class.getName(), mViewHolderListener);
			mItemLv.setAdapter(mItemLvAdapter);

			// Update the index view.
			UiHelpers.notifyWhenLayoutIsReady(mItemIndexLL, new TryRunnable() {
				@Override
				public void tryRun() {
					generateIndexView();
				}
			});
			
			// Clear CityName.
			mCityNameTv.setText("");
			
			// Hide the tab bar, if parent is MainActivity.
			if (getActivity() instanceof MainActivity) {
				((MainActivity)getActivity()).setTabVisibility(false);
			}
			
			// Set Page Title, if being sent one.
			if (!TextUtils.isEmpty(mData.pageTitle)) {
				mBackTv.setText(mData.pageTitle);
			}

			// Set Save-Button Availability and text.
			setSaveAvailability();
		}
		
		/**
		 * Generates the index column on the right-most side of the page.
		 */
		private void generateIndexView() {
			mItemIndexLL.removeAllViews();

			if (mData == null || mData.dynamicListIndexItemList == null || mData.dynamicListIndexItemList.size() < 1) {
				return;
			}

			// Each entry gets an equal share of the column height. The text size is the height
			// divided by (count + 5), capped at unit22. For example, a height of 1000 px with 20
			// entries gives 50 px rows and a 40 px text size, or unit22 if that is smaller.
			int maxTextSizeToTry = HApp.getDimenWithID(R.dimen.unit22);
			int itemHeight = mItemIndexLL.getHeight() / mData.dynamicListIndexItemList.size();
			int maxTextSizePossible = mItemIndexLL.getHeight() / (mData.dynamicListIndexItemList.size() + 5);
			int desiredTextSize = (maxTextSizePossible <= maxTextSizeToTry) ? maxTextSizePossible : maxTextSizeToTry;

			for (int i = 0; i < mData.dynamicListIndexItemList.size(); i++) {
				// Null entries are skipped, so the column can hold fewer rows than the list has
				// entries.
				if(mData.dynamicListIndexItemList.size() > i && mData.dynamicListIndexItemList.get(i) != null) {
					
					// Define List Item.
					DynamicListItem indexItem = mData.dynamicListIndexItemList.get(i);

					// Create TextView and put on the LinearLayout.
					JalrefenTextView tv = new JalrefenTextView(HApp.getAppContext());

					// Prepare the layout-params.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
					tv.setLayoutParams(params);
					tv.setGravity(Gravity.CENTER);
					tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize);
					tv.setFontType(0);

					// Apply text color.
					tv.setTextColor(getResources().getColor(R.color.black));

					// Set TextView text and add to LinearLayout.
					tv.setText(indexItem.itemText);
					mItemIndexLL.addView(tv);
				}
			}
		}
		
		/**
		 * Scrolls the ListView to the Currently Selected Items, if any.
		 */
		private void scrollToFirstSelectedItem() {
			if (mData == null || mData.getSelectedItemsList() == null || mData.getSelectedItemsList().size() <= 0) {
				// List has no selected items.
				return;
			}

			// Get the Selected Item Object.
			DynamicListItem selectedItem = mData.getDynamicItemWithItemText(mData.getSelectedItemsList().get(0).itemText);

			// An index at or past the end of the list would not be a valid position, so no scroll
			// is done.
			if (selectedItem == null || mItemLv == null || selectedItem.index >= mItemLv.getCount()) {
				// No matching item, or its index is outside the list: do not scroll.
				return;
			}

			// Select that Index from the IndexList.
			mItemLv.setSelection(selectedItem.index);
		}
		
		/**
		 * Sets the text of SAVE-btn depending on selections and returns to number of selections.
		 * If something goes wrong, returns -1
		 */
		private int setSaveAvailability() {
			// Stays -1 when mData is null. A null selection list disables Save. An empty, non-null
			// list still enables it, with a count of 0.
			int selectionCount = -1;
			
			if (mData != null) {
				List<DynamicListItem> selectedItems = mData.getSelectedItemsList();
				
				if (selectedItems == null) {
					mSaveTv.setEnabled(false);
					mSaveTv.setTextColor(getResources().getColor(R.color.red_ed1c24_alpha_20));
				} else {
					selectionCount = selectedItems.size();
					mSaveTv.setEnabled(true);
					mSaveTv.setTextColor(getResources().getColor(R.color.red_ed1c24));
				}
			}
			
			setSaveBtnText(selectionCount);
			
			return selectionCount;
		}
		
		/**
		 * Sets the text of SAVE-btn.
		 */
		private void setSaveBtnText(int selectionCount) {
			// In single-selection mode the button text is never changed here.
			if (mData == null || mData.isSingleSelection) {
				return;
			}

			if (selectionCount > 0) {
				// Three selections give the label followed by "(3)". Zero or -1 gives the plain
				// label.
				mSaveTv.setText(strSaveBtn + "(" + selectionCount + ")");
			} else {
				mSaveTv.setText(strSaveBtn);
			}
		}
		
		/**
		 * Asks JalrefenLocationHelper for the current city name.
		 */
		private void getLocationName() {
			FragmentActivity activity = getActivity();
			// getLocationName on the helper takes a CoreActivity, so other hosts get no lookup.
			if (activity == null || !(activity instanceof CoreActivity)) {
				return;
			}

			// Show loading progress.
			mCityNameLoading.setVisibility(View.VISIBLE);
			mCityNameLoading.start();

			// Store reference for activity into JalrefenLocationHelper and ask it to find the current city.

			JalrefenLocationHelper.getInstance(activity).setCityNameListener(mCityNameListener);

			JalrefenLocationHelper.getInstance(activity).getLocationName((CoreActivity) activity);
		}
	
	/*
	 * ----------------
	 * Listeners
	 * ----------------
	 */
	
		/**
		 * To receive ViewHolder events.
		 */
		private final DynamicListItemViewHolder.ListItemSelectionViewHolderListener mViewHolderListener = new DynamicListItemViewHolder.ListItemSelectionViewHolderListener() {
			
			@Override
			public void onItemCheckChanged(int itemListIndex, boolean isChecked) {
				if (mData == null) {
					return;
				}
				
				// Update the selection states of the items.
				mData.deselectAll(itemListIndex, isChecked);
				
				// Refresh the ViewHolders.
				mItemLvAdapter.runOnViewHolder(true);
				mItemLvAdapter.notifyDataSetChanged();
				
				// Update which item is selected.
				setSaveAvailability();
			}
		};
		
		/**
		 * To receive CityName Location events.
		 */
		private final JalrefenLocationHelper.CityNameListener mCityNameListener = new JalrefenLocationHelper.CityNameListener() {
			
			@Override
			public void onBeganLookingForCityName() {
				mCityNameLoading.setVisibility(View.VISIBLE);
				mCityNameLoading.start();
			}

			@Override
			public void onFailedToFindCityName() {
				mCityNameLoading.setVisibility(View.GONE);
				mCityNameLoading.stop();
			}

			@Override
			public void onFoundCityName(String cityName) {
				if (TextUtils.isEmpty(cityName)) {
					mCityNameLoading.setVisibility(View.GONE);
					mCityNameLoading.stop();
					return;
				}
				
				// Hide progress-bar.
				mCityNameLoading.setVisibility(View.GONE);
				mCityNameLoading.stop();
				
				// Show found city name.
				mCityNameTv.setText(cityName);
				
				// Select this item from the list. Match item-text with this new city name.
				if (mData != null && mData.dynamicListItems != null && mData.dynamicListItems.size() > 0) {
					int indexToScroll = -1;
					int counter = 0;
					
					// See if there is such item.
					for (DynamicListItem listItem : mData.dynamicListItems) {
						// The match ignores case, using the default locale, and stops at the first
						// item whose text equals the city name.
						if (listItem.itemText.toLowerCase().equals(cityName.toLowerCase())) {
							// There is such item.
							listItem.isSelected = true;
							setSaveAvailability();
							indexToScroll = counter;
							
							// No need to continue.
							break;
						}
						
						counter++;
					}
					
					// Refresh the ListView.
					mItemLvAdapter.notifyDataSetChanged();
					
					// Scroll to the matched item.
					if (indexToScroll > -1) {
						if (mData != null) {
							// The matched item is already marked selected above. deselectAll is
							// then applied with that index as the checked item.
							mData.deselectAll(indexToScroll, true);
						}
						
						mItemLv.setSelection(indexToScroll);
					}
				}
			}
			
			@Override
			public void onRequiresRetry() {
				// Just request location again.
				getLocationName();
			}
		};
		
		/**
		 * To receive onClick events.
		 */
		private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if (view == mSaveTv) {
					// Prevent NPE.
					if (mData == null || mData.itemSelectionListener == null) {
						return;
					}
					
					// Inform the Listener about the selection(s).
					mData.itemSelectionListener.onItemSelectionCompleted(mData.identifier, mData.getSelectedItemsList());
					
					// Dispose this fragment.
					goBackToPreviousPage();
				} else if (view == mCurrentLocationV) {
					// Request Location Name.
					getLocationName();
				} else if (view == mBackTv) {
					goBackToPreviousPage();
				}
			}
		};
		
		/**
		 * Scrolls the list to the index item under the user's finger.
		 */
		private View.OnTouchListener mIndexAreaTouchListener = new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (mData == null || mData.dynamicListIndexItemList == null || mData.dynamicListIndexItemList.size() < 1) {
					// Returning true keeps the rest of the gesture coming to this listener until
					// the finger is lifted.
					return true; // !!! So that, next event(s) also goes here until user lifts his finger from the screen.
				}
				
				// Find out which list item he selected from index-list over (or below) the screen.
				int elementHeight = v.getHeight() / mData.dynamicListIndexItemList.size();
				int touchedElementIndex = ((int) event.getY() / elementHeight);
				
				// Keep the index within bounds when the touch is above or below the index area.
				if (touchedElementIndex < 0) {
					touchedElementIndex = 0;
				} else if (touchedElementIndex >= mData.dynamicListIndexItemList.size()) {
					touchedElementIndex = mData.dynamicListIndexItemList.size() - 1;
				}
				
				// Get the ListItem Index.
				DynamicListItem touchedItem = mData.dynamicListIndexItemList.get(touchedElementIndex);
				if (touchedItem == null) {
					return true;
				}
				int listIndex = touchedItem.index;
				
				// Scroll the ListView with given index.
				if (mItemLv != null) {
					mItemLv.setSelection(listIndex);
				}
				
				return true;
			}
		};
		
	/*
	 * ----------------
	 * Sub-Classes
	 * ----------------
	 */
	
		private class DynamicListAdapter extends UniversalListAdapter {
			
			public DynamicListAdapter(List<?> dataList, LayoutInflater listItemsInflater, int listItemViewId, String viewHolderClassName, Object listener) {
				super(dataList, listItemsInflater, listItemViewId, viewHolderClassName, listener);
			}

			@Override
			public UniversalListAdapterViewHolder instantiateViewHolder(int position, View listItem) {
				UniversalListAdapterViewHolder holder = new DynamicListItemViewHolder(position, listItem);
				
				return holder;
			}
		}

	/*
	 * ----------------
	 * Clean-up
	 * ----------------
	 */
	
		@Override
		public void onDestroy() {
			// Cleanup failures are only logged, so super.onDestroy always runs.
			try {
				// Destroy ListView Adapter.
				if (mItemLvAdapter != null) {
					mItemLvAdapter.onDestroy();
				}

				// Remove Event Listeners.
				JalrefenLocationHelper.getInstance(getActivity()).setCityNameListener(null);
			} catch (Exception e) {
				L.ex(e);
			}
			
			super.onDestroy();
		}
		
}
