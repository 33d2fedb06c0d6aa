/*
 * Shows the selected city and its "aksam" time from the SDK's Ramadan data, and lets the user pick
 * another city from a list screen. setData binds the change-city click, then draws from cached
 * ramadanContent or requests it for the city saved in SharedPreferencesHelper and draws when the
 * request succeeds. The click makes sure CityListHelper has the city list, requesting it first
 * when needed, before launching the DynamicListFragment, and clears the cached content so the next
 * bind fetches again. setUIViews is where the city and time texts and the root click are set.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.TryRunnable;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.DynamicListFragmentData;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListFragment;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListItemSelectionListener;
import jalrefen.mobil.android.jalrefen.utils.CityListHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.RamadanCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeed;
import tr.com.jalrefen.androidsdk.response.content.City;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;
import tr.com.jalrefen.androidsdk.response.content.RamadanContent;
import tr.com.jalrefen.androidsdk.response.content.RamadanItem;

public class RamadanViewHolder extends RecyclerView.ViewHolder {

    private final JalrefenPageController pageController;
    private DynamicListItemSelectionListener dynamicListItemSelectionListener;
    private TextView cityTv;
    private TextView timeTv;
    private View changeTv;
    private View rootV;
    /**
     * Read once at construction and read again inside the click, since the list may arrive later.
     */
    private CityListResponse cityListResponse;
    /**
     * Cached SDK result; null makes the next setData send a new request.
     */
    private RamadanContent ramadanContent;

    public RamadanViewHolder(View view, DynamicListItemSelectionListener dynamicListItemSelectionListener, JalrefenPageController pageController) {
        super(view);
        this.dynamicListItemSelectionListener = dynamicListItemSelectionListener;
        this.pageController = pageController;
        cityTv = (TextView) view.findViewById(R.id.txt_ramadan_city);
        timeTv = (TextView) view.findViewById(R.id.txt_ramadan_time);
        changeTv = view.findViewById(R.id.txt_ramadan_change_city);
        rootV = view.findViewById(R.id.ramadan_root);
        cityListResponse = CityListHelper.getAllCitiesResponse();
    }

    public void setData(final CategoryBubbleFeed categoryBubbleFeed) {
        changeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A local copy of the controller; with none, the click does nothing.
                final JalrefenPageController pageController = RamadanViewHolder.this.pageController;
                if (pageController == null)
                    return;

                final Runnable openCityListFragment = new TryRunnable() {
                    @Override
                    public void tryRun() {
                        // Read again because the list may have been loaded by requestCityList
                        // since the holder was built.
                        cityListResponse = CityListHelper.getAllCitiesResponse();
                        if (cityListResponse != null && cityListResponse.cityList != null && cityListResponse.cityList.size() >= 1) {
                            // The screen gets the feed type as its key text, all cities and the
                            // selected city converted to list items, the selection listener and
                            // the selected-city title.
                            DynamicListFragmentData data = new DynamicListFragmentData(categoryBubbleFeed.type.toString(), CityListHelper.convertToDynamicItemList(cityListResponse.cityList), CityListHelper.convertToDynamicItemList(CityListHelper.ramadanGetSelectedCityList()),  dynamicListItemSelectionListener, HApp.getStrWithID(R.string.selected_city), true);
                            // The data is keyed by the fragment's class name.
                            data.key = DynamicListFragment.class.getName();
                            pageController.launchDynamicListFragment(data);
                            // Cleared so the next bind requests times for whatever city is then
                            // saved.
                            ramadanContent = null;
                        }
                    }
                };

                // Load the city list first if it is not available yet
                if (cityListResponse == null || cityListResponse.cityList == null || cityListResponse.cityList.size() <= 0)
                    CityListHelper.requestCityList(openCityListFragment);
                else
                    openCityListFragment.run();
            }
        });

        // Reuses the cached result instead of a new request.
        if (ramadanContent != null)
            setUIViews();
        else {
            // On failure nothing is changed, so the views keep their previous texts.
            JalrefenSDK.getRamadan(SharedPreferencesHelper.getRamadanSelectedCity(), new RamadanCallback() {
                @Override
                public void onSuccess(RamadanContent ramadanContent) {
                    // Stored so later binds of this holder reuse it.
                    RamadanViewHolder.this.ramadanContent = ramadanContent;
                    setUIViews();
                }

                @Override
                public void onFailure(ErrorResponse errorResponse) {

                }
            });
        }
    }

    private void setUIViews() {

        // Without prayer info nothing is drawn.
        if (ramadanContent == null || ramadanContent.prayerInfos == null)
            return;

        // If no city is selected, the city text keeps its previous value.
        City city = CityListHelper.ramadanGetSelectedCityList();
        if (city != null) {
            cityTv.setText(city.getName());
        }

        // The last "aksam" entry holds the iftar time
        RamadanItem item = null;
        // Keeps the last match; for example, entries [imsak, aksam, yatsi] leave item as the aksam
        // entry.
        for (RamadanItem i : ramadanContent.prayerInfos) {
            if (i.prayerId.equals("aksam"))
                item = i;
        }

        // With no aksam entry, the time text and the root click are left unchanged.
        if (item != null) {
            timeTv.setText(item.smartTime);
            final RamadanItem finalItem = item;

            rootV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the entry's external URL through the page controller.
                    pageController.openExternal(finalItem.externalUrl);
                }
            });
        }
    }
}
