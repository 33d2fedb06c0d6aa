/*
 * Binds one recycler row for a category bubble feed item and picks one of three layouts from the
 * item's type: a redirect row that opens a category by URL, a local-news row that shows the
 * selected cities and opens a city picker, and a weather row with three quick-pick city labels
 * plus an "others" label. The cached city list in cityListResponse is shared by all three paths.
 * When it is empty, each path hands its work to CityListHelper.requestCityList as a runnable.
 * Otherwise the work runs at once. Because rows are recycled, setData resets the shared views
 * before each type-specific method runs.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.TypefaceHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;
import jalrefen.mobil.android.jalrefen.datatransferobjects.DynamicListFragmentData;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListFragment;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListItemSelectionListener;
import jalrefen.mobil.android.jalrefen.utils.CityListHelper;
import jalrefen.mobil.android.jalrefen.utils.CustomTypefaceSpan;

import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeed;
import tr.com.jalrefen.androidsdk.response.content.City;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;
import tr.com.jalrefen.androidsdk.response.init.Menu;

/**
 * The holder is created once and bound many times, so every view change made by one setData branch
 * must be undone or overwritten by the others.
 */
public class CategoryBubbleFeedViewHolder extends RecyclerView.ViewHolder {
    private final View rootV;
    private ImageView imgIndicator;
    private TextView titleTv, descriptionTv;

    private TextView city1;
    private TextView city2;
    private TextView city3;
    private TextView cityOthers;

    private RelativeLayout relCities;
    private View underlineCitySelection;

    /**
     * Not final: the runnables overwrite it with the latest helper result, so a list loaded after
     * construction is seen by later clicks and binds.
     */
    private CityListResponse cityListResponse;
    private final DynamicListItemSelectionListener dynamicListItemSelectionListener;
    private final String categoryName;
    private final JalrefenPageController pageController;
    /**
     * Asset path of the bold font loaded through TypefaceHelpers in setDataLocalNews.
     */
    private static final String STR_HELVETICA_BOLD = "fonts/helveticaneue_bold.otf";

    public CategoryBubbleFeedViewHolder(View itemView, final DynamicListItemSelectionListener dynamicListItemSelectionListener, JalrefenPageController pageController, final String categoryName) {
        super(itemView);

        rootV = itemView;
        // Captures whatever city list the helper already holds. It may be null or empty here,
        // which is why the bind and click paths check it again before use.
        cityListResponse = CityListHelper.getAllCitiesResponse();
        this.dynamicListItemSelectionListener = dynamicListItemSelectionListener;
        this.categoryName = categoryName;
        this.pageController = pageController;
        imgIndicator = itemView.findViewById(R.id.item_category_bubble_arrow);
        titleTv = itemView.findViewById(R.id.item_category_bubble_title);
        descriptionTv = itemView.findViewById(R.id.item_category_bubble_description);
        city1 = itemView.findViewById(R.id.txt_city_1);
        city2 = itemView.findViewById(R.id.txt_city_2);
        city3 = itemView.findViewById(R.id.txt_city_3);
        cityOthers = itemView.findViewById(R.id.txt_city_others);
        relCities = itemView.findViewById(R.id.rel_cities);
        underlineCitySelection = itemView.findViewById(R.id.underline_city_selection_box);
    }

    /**
     * Resets the description line limit and hides the city box first, so a row recycled from a
     * weather or local-news item does not keep those settings. There is no default branch: any
     * other type leaves the text, indicator and click listener from the previous binding in place.
     */
    public void setData(final CategoryBubbleFeed categoryBubbleFeed) {
        descriptionTv.setMaxLines(2);
        relCities.setVisibility(View.GONE);
        underlineCitySelection.setVisibility(View.GONE);

        switch (categoryBubbleFeed.type) {
            case BUBBLE_REDIRECT:
                setDataRedirectToCategory(categoryBubbleFeed);
                break;
            case BUBBLE_LOCAL_NEWS:
                setDataLocalNews(categoryBubbleFeed);
                break;
            case BUBBLE_WEATHER:
                setDataWeatherNews(categoryBubbleFeed);
                break;
        }
    }

    /**
     * Empty or null title and subtitle are replaced with "" so the text from a recycled row is
     * cleared rather than kept.
     */
    private void setDataRedirectToCategory(final CategoryBubbleFeed categoryBubbleFeed) {
        imgIndicator.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(categoryBubbleFeed.title))
            titleTv.setText(categoryBubbleFeed.title);
        else
            titleTv.setText("");

        if (!TextUtils.isEmpty(categoryBubbleFeed.subtitle))
            descriptionTv.setText(categoryBubbleFeed.subtitle);
        else
            descriptionTv.setText("");

        // Only the URL is copied into a fresh Menu, and it is opened through the page controller
        // with the flag false. Unlike the local-news branch, pageController is not null-checked
        // here.
        rootV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Menu menu = new Menu();
                menu.setUrl(categoryBubbleFeed.url);
                CategoryFragmentData tempCatData = new CategoryFragmentData(menu, false);
                pageController.openCategories(tempCatData);
            }
        });
    }

    /**
     * The description shows the saved city selection when there is one, and otherwise falls back
     * to the feed subtitle.
     */
    private void setDataLocalNews(final CategoryBubbleFeed categoryBubbleFeed) {
        imgIndicator.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(categoryBubbleFeed.title))
            titleTv.setText(categoryBubbleFeed.title);
        else
            titleTv.setText("");

        String localNewsCitiesStr = CityListHelper.localNewsGetSelectedCityListAsStr();
        if (!TextUtils.isEmpty(localNewsCitiesStr)) {
            // Limited to one line so a long comma-separated city list does not grow the row.
            // setData restores two lines on the next bind.
            descriptionTv.setMaxLines(1);
            descriptionTv.setText(localNewsCitiesStr);
            if (pageController != null) {
                // A comma means more than one city is selected, so the category's custom name is
                // cleared. For example, "Ankara" sets the custom name to "Ankara", while "Ankara,
                // İzmir" sets it to "".
                if (localNewsCitiesStr.contains(",")) {
                    pageController.setCategoryCustomName(categoryName, "");
                } else {
                    pageController.setCategoryCustomName(categoryName, localNewsCitiesStr);
                }
            }
        } else {
            // With no saved selection, any custom name left from an earlier selection is cleared.
            if (pageController != null) {
                pageController.setCategoryCustomName(categoryName, "");
            }
            descriptionTv.setText(categoryBubbleFeed.subtitle);
        }

        SpannableStringBuilder sb = new SpannableStringBuilder(HApp.getStrWithID(R.string.local_news_box_info_text));
        Typeface boldFont = TypefaceHelpers.get(STR_HELVETICA_BOLD);
        sb.setSpan(new CustomTypefaceSpan("", boldFont), 28, 40, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        rootV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageController == null) {
                    return;
                }

                // Reads the helper's list again inside the runnable rather than using the captured
                // field, because when deferred through requestCityList the field may still hold
                // the empty result. The picker opens only if at least one city exists, with all
                // cities as choices and the saved local-news cities preselected.
                Runnable runnable = new TryRunnable() {
                    @Override
                    public void tryRun() {
                        cityListResponse = CityListHelper.getAllCitiesResponse();
                        if (cityListResponse != null && cityListResponse.cityList != null && cityListResponse.cityList.size() >= 1) {
                            DynamicListFragmentData dynamicListFragmentData = new DynamicListFragmentData(categoryBubbleFeed.type.toString(),
                                    CityListHelper.convertToDynamicItemList(cityListResponse.cityList),
                                    CityListHelper.convertToDynamicItemList(CityListHelper.localNewsGetSelectedCityList()),
                                    dynamicListItemSelectionListener, HApp.getStrWithID(R.string.selected_city), false);
                            dynamicListFragmentData.key = DynamicListFragment.class.getName();
                            pageController.launchDynamicListFragment(dynamicListFragmentData);
                        }
                    }
                };

                // An empty or missing cache defers the picker until the city list is requested. A
                // populated cache opens it straight away on the click.
                if (cityListResponse == null || cityListResponse.cityList == null || cityListResponse.cityList.size() <= 0) {
                    CityListHelper.requestCityList(runnable);
                } else {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Hides the arrow and removes the row click listener, so a recycled redirect or local-news row
     * does not keep its navigation. Only the city labels are clickable in this layout.
     */
    private void setDataWeatherNews(final CategoryBubbleFeed categoryBubbleFeed) {
        imgIndicator.setVisibility(View.GONE);
        rootV.setOnClickListener(null);

        titleTv.setText(HApp.getStrWithID(R.string.weather_information));
        descriptionTv.setText(HApp.getStrWithID(R.string.weather_information_desc));
        relCities.setVisibility(View.VISIBLE);
        underlineCitySelection.setVisibility(View.VISIBLE);

        Runnable runnable = new TryRunnable() {
            @Override
            public void tryRun() {
                // Fills each quick-pick label from the city whose box order is 1, 2 or 3. Other
                // orders are skipped, and if two cities share an order, the later one in the list
                // wins. The City is stored as the label's tag for the click handler to read back.
                cityListResponse = CityListHelper.getAllCitiesResponse();
                if (cityListResponse == null) return;
                for (City city : cityListResponse.cityList) {
                    switch (city.getLocationBoxOrder()) {
                        case 1: {
                            city1.setText(city.getName());
                            city1.setTag(city);
                            break;
                        }
                        case 2: {
                            city2.setText(city.getName());
                            city2.setTag(city);
                            break;
                        }
                        case 3: {
                            city3.setText(city.getName());
                            city3.setTag(city);
                            break;
                        }
                    }
                }
            }
        };
        // The same defer-or-run rule as the local-news click, applied here at bind time so the
        // labels fill in once the list arrives.
        if (cityListResponse == null || cityListResponse.cityList == null || cityListResponse.cityList.size() <= 0) {
            CityListHelper.requestCityList(runnable);
        } else {
            runnable.run();
        }

        // One listener serves all four labels and dispatches on the clicked view's id.
        View.OnClickListener cityClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quick-pick label reports its tagged City directly to the selection listener,
                // keyed by the feed type string, without opening any list. A label clicked before
                // its tag was set passes null into the conversion. Any exception in this handler
                // is logged through L.ex instead of propagating.
                try {
                    switch (v.getId()) {
                        case R.id.txt_city_1: {
                            dynamicListItemSelectionListener.onItemSelectionCompleted(categoryBubbleFeed.type.toString(), CityListHelper.convertToDynamicItemList((City) city1.getTag()));
                            break;
                        }
                        case R.id.txt_city_2: {
                            dynamicListItemSelectionListener.onItemSelectionCompleted(categoryBubbleFeed.type.toString(), CityListHelper.convertToDynamicItemList((City) city2.getTag()));
                            break;
                        }
                        case R.id.txt_city_3: {
                            dynamicListItemSelectionListener.onItemSelectionCompleted(categoryBubbleFeed.type.toString(), CityListHelper.convertToDynamicItemList((City) city3.getTag()));
                            break;
                        }
                        case R.id.txt_city_others: {
                            if (pageController == null) {
                                return;
                            }

                            // Builds the same picker as the local-news row, including the
                            // local-news selection as the preselected cities, but passes true as
                            // the final flag.
                            Runnable runnable = new TryRunnable() {
                                @Override
                                public void tryRun() {
                                    cityListResponse = CityListHelper.getAllCitiesResponse();
                                    if (cityListResponse != null && cityListResponse.cityList != null && cityListResponse.cityList.size() >= 1) {
                                        DynamicListFragmentData dynamicListFragmentData = new DynamicListFragmentData(categoryBubbleFeed.type.toString(),
                                                CityListHelper.convertToDynamicItemList(cityListResponse.cityList),
                                                CityListHelper.convertToDynamicItemList(CityListHelper.localNewsGetSelectedCityList()),
                                                dynamicListItemSelectionListener, HApp.getStrWithID(R.string.selected_city), true);
                                        dynamicListFragmentData.key = DynamicListFragment.class.getName();
                                        pageController.launchDynamicListFragment(dynamicListFragmentData);
                                    }
                                }
                            };

                            if (cityListResponse == null || cityListResponse.cityList == null || cityListResponse.cityList.size() <= 0) {
                                CityListHelper.requestCityList(runnable);
                            } else {
                                runnable.run();
                            }
                            break;
                        }
                    }
                } catch (Exception ex) {
                    L.ex(ex);
                }
            }
        };

        // All four labels share the listener created for this bind, so it captures the current
        // feed item's type.
        city1.setOnClickListener(cityClickListener);
        city2.setOnClickListener(cityClickListener);
        city3.setOnClickListener(cityClickListener);
        cityOthers.setOnClickListener(cityClickListener);
    }
}
