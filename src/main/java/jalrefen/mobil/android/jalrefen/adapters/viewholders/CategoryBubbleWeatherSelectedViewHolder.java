/*
 * Shows a weather card in a list row, with today's forecast and up to four later days in a section
 * that can be expanded or collapsed. The expanded flag is stored in shared preferences, so every
 * weather card reads the same value. The constructor binds the views and applies that flag without
 * animation. Each `setData` call either reuses the cached `WeatherContent` or fetches a forecast
 * from the SDK for the stored city, and `setUIViews` then fills the views. Opening the city picker
 * clears the cached forecast, so the next bind fetches a fresh one.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.TryRunnable;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.DynamicListFragmentData;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListFragment;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListItemSelectionListener;
import jalrefen.mobil.android.jalrefen.utils.CityListHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.WeatherCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeed;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;
import tr.com.jalrefen.androidsdk.response.content.WeatherContent;

public class CategoryBubbleWeatherSelectedViewHolder
        extends RecyclerView.ViewHolder {

    // UI Elements
    private ViewGroup mRoot;
    private ViewGroup mContainerView;
    private ImageView imgTodaysWeather;
    private TextView txtCityName;
    private TextView txtTodaysHighest;
    private TextView txtTodaysLowest;
    private TextView txtDescription;
    private TextView txtChangeCity;
    private LinearLayout linOtherDays;

    private ImageView imgDay1Weather;
    private TextView txtDay1;
    private TextView txtDay1Highest;
    private TextView txtDay1Lowest;

    private ImageView imgDay2Weather;
    private TextView txtDay2;
    private TextView txtDay2Highest;
    private TextView txtDay2Lowest;

    private ImageView imgDay3Weather;
    private TextView txtDay3;
    private TextView txtDay3Highest;
    private TextView txtDay3Lowest;

    private ImageView imgDay4Weather;
    private TextView txtDay4;
    private TextView txtDay4Highest;
    private TextView txtDay4Lowest;

    private ImageView indicatorExpand;
    private TextView txtExpand;
    private RelativeLayout relExpand;
    private RelativeLayout placeholder;

    /**
     * Cached forecast for this holder. A null value makes the next `setData` request a new
     * forecast. It is cleared when the city picker opens and stays null after a failed request.
     */
    private WeatherContent mWeatherContent;
    /**
     * City list taken from `CityListHelper`, which may be null or empty until it has been
     * requested. The change-city action re-reads it before opening the picker.
     */
    private CityListResponse mCityListResponse;

    /**
     * `degree`, `slash` and `hyphen` are resolved once from string resources in
     * `defineSpecialCharacters`. `setUIViews` uses them as text suffixes and as placeholders for
     * missing days.
     */
    private String degree;
    private String slash;
    private String hyphen;

    private final DynamicListItemSelectionListener mDynamicListItemSelectionListener;

    private final JalrefenPageController mPageController;

    /**
     * Transition for the container. It is attached only after forecast data has been bound. Its
     * DISAPPEARING duration also sets how long a collapse keeps the root at a fixed height.
     */
    private LayoutTransition mLayoutAnimation;

    public CategoryBubbleWeatherSelectedViewHolder(View itemView,
                                                   DynamicListItemSelectionListener dynamicListItemSelectionListener,
                                                   JalrefenPageController pageController) {
        super(itemView);
        mDynamicListItemSelectionListener = dynamicListItemSelectionListener;
        mPageController = pageController;
        mCityListResponse = CityListHelper.getAllCitiesResponse();

        // Must run before any `setUIViews` call, because that method appends these strings to view
        // text.
        defineSpecialCharacters();

        mRoot = (ViewGroup) itemView.findViewById(R.id.category_item_weather_root);
        mContainerView = (ViewGroup) itemView.findViewById(R.id.category_item_weather_container);
        imgTodaysWeather = (ImageView) itemView.findViewById(R.id.img_todays_weather);
        txtCityName = (TextView) itemView.findViewById(R.id.txt_city_name);
        txtTodaysHighest = (TextView) itemView.findViewById(R.id.txt_highest_temperature);
        txtTodaysLowest = (TextView) itemView.findViewById(R.id.txt_lowest_temperature);
        txtDescription = (TextView) itemView.findViewById(R.id.txt_weather_description);
        txtChangeCity = (TextView) itemView.findViewById(R.id.txt_change_city);
        linOtherDays = (LinearLayout) itemView.findViewById(R.id.lin_detailed_forecast);

        imgDay1Weather = (ImageView) itemView.findViewById(R.id.img_day_1_weather);
        txtDay1 = (TextView) itemView.findViewById(R.id.txt_day_1);
        txtDay1Highest = (TextView) itemView.findViewById(R.id.txt_day_1_highest);
        txtDay1Lowest = (TextView) itemView.findViewById(R.id.txt_day_1_lowest);

        imgDay2Weather = (ImageView) itemView.findViewById(R.id.img_day_2_weather);
        txtDay2 = (TextView) itemView.findViewById(R.id.txt_day_2);
        txtDay2Highest = (TextView) itemView.findViewById(R.id.txt_day_2_highest);
        txtDay2Lowest = (TextView) itemView.findViewById(R.id.txt_day_2_lowest);

        imgDay3Weather = (ImageView) itemView.findViewById(R.id.img_day_3_weather);
        txtDay3 = (TextView) itemView.findViewById(R.id.txt_day_3);
        txtDay3Highest = (TextView) itemView.findViewById(R.id.txt_day_3_highest);
        txtDay3Lowest = (TextView) itemView.findViewById(R.id.txt_day_3_lowest);

        imgDay4Weather = (ImageView) itemView.findViewById(R.id.img_day_4_weather);
        txtDay4 = (TextView) itemView.findViewById(R.id.txt_day_4);
        txtDay4Highest = (TextView) itemView.findViewById(R.id.txt_day_4_highest);
        txtDay4Lowest = (TextView) itemView.findViewById(R.id.txt_day_4_lowest);

        indicatorExpand = (ImageView) itemView.findViewById(R.id.indicator_expand_forecast);
        txtExpand = (TextView) itemView.findViewById(R.id.txt_expand_forecast);
        relExpand = (RelativeLayout) itemView.findViewById(R.id.rel_expand_weather);
        placeholder = (RelativeLayout) itemView.findViewById(R.id.rel_placeholder);


        // Expand row animation
        LayoutTransition layoutTransition = new LayoutTransition();
        // CHANGING animates layout changes inside the expand row that are not caused by adding or
        // removing children.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);

        relExpand.setLayoutTransition(layoutTransition);
        relExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored globally, so toggling it here changes the state that every
                // weather card reads on its next bind.
                SharedPreferencesHelper.setWeatherWidgetExpanded(!SharedPreferencesHelper.isWeatherWidgetExpanded());
                setWidgetAppearance(true);
            }
        });


        //Smooth animation
        mLayoutAnimation = new LayoutTransition();
        mLayoutAnimation.setDuration(LayoutTransition.DISAPPEARING, 100);
        mLayoutAnimation.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);

        // No container transition is set yet, so the first fill of the views and the initial state
        // below appear without animation.
        mContainerView.setLayoutTransition(null);
        // Applies the stored state immediately, with zero-duration rotation.
        setWidgetAppearance(false);
    }

    /**
     * Reads the stored flag and lays out the card to match. When expanded, the root wraps its
     * content, the indicator turns to 270°, and the change-city text and day rows are shown. When
     * collapsed, the indicator turns to 90° and both are hidden. With `animate` false the rotation
     * duration is 0 instead of 500 ms.
     */
    private void setWidgetAppearance(boolean animate) {
        boolean isExpanded = SharedPreferencesHelper.isWeatherWidgetExpanded();
        long duration = 500;

        if (isExpanded) {
            txtExpand.setText(HApp.getStrWithID(R.string.daily_weather_forecast));
            // Releases any fixed height left behind by an earlier collapse, so the root can grow
            // to fit the day rows.
            mRoot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            indicatorExpand.animate()
                    .rotation(270f)
                    .setDuration(animate ? duration : 0);

            txtChangeCity.setVisibility(View.VISIBLE);
            linOtherDays.setVisibility(View.VISIBLE);
        } else {
            txtExpand.setText(HApp.getStrWithID(R.string.five_days_weather_forecast));

            // Pins the root to its current pixel height before the children are hidden. This lets
            // the container's transition fade them out inside a row that does not shrink at once.
            if (animate)
                mRoot.getLayoutParams().height = mRoot.getHeight();

            indicatorExpand.animate()
                    .rotation(90f)
                    .setDuration(animate ? duration : 0);

            txtChangeCity.setVisibility(View.GONE);
            linOtherDays.setVisibility(View.GONE);

            // The release delay is twice the DISAPPEARING duration: the 100 ms set in the
            // constructor gives 200 ms.
            if (animate) {
                // Release the fixed height once the collapse animation has finished
                linOtherDays.postDelayed(new TryRunnable() {
                    @Override
                    public void tryRun() {
                        mRoot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mRoot.requestLayout();
                    }
                }, (long)(mLayoutAnimation.getDuration(LayoutTransition.DISAPPEARING) * 2f));
            }
        }

    }

    private void defineSpecialCharacters()
    {
        degree = HApp.getStrWithID(R.string.degree);
        slash = HApp.getStrWithID(R.string.slash);
        hyphen = HApp.getStrWithID(R.string.hyphen);
    }

    /**
     * The click listener is attached again on every bind because the holder is recycled. The
     * listener captures this bind's `categoryBubbleFeed`, whose type becomes the first argument of
     * the picker data.
     */
    public void setData(CategoryBubbleFeed categoryBubbleFeed)
    {
        txtChangeCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a page controller there is nowhere to open the picker, so the tap does
                // nothing.
                if (mPageController == null)
                    return;

                // This may run as the callback of `requestCityList`, so it reads the list again
                // from `CityListHelper`. It returns without opening anything if no cities are
                // available.
                Runnable cityListEvent = new TryRunnable() {
                    @Override
                    public void tryRun() {
                        mCityListResponse = CityListHelper.getAllCitiesResponse();
                        if (mCityListResponse == null || mCityListResponse.cityList == null || mCityListResponse.cityList.size() < 1)
                            return;
                        // Passes all cities, the currently selected city, the shared selection
                        // listener and the title string to the dynamic list fragment.
                        DynamicListFragmentData data = new DynamicListFragmentData(categoryBubbleFeed.type.toString(),
                                CityListHelper.convertToDynamicItemList(mCityListResponse.cityList),
                                CityListHelper.convertToDynamicItemList(CityListHelper.weatherGetSelectedCityList()),
                                mDynamicListItemSelectionListener,
                                HApp.getStrWithID(R.string.selected_city), true);

                        data.key = DynamicListFragment.class.getName();

                        mPageController.launchDynamicListFragment(data);
                        // Dropping the cached forecast makes the next bind fetch the weather again
                        // for whatever city is then stored.
                        mWeatherContent = null;
                    }
                };

                // If no cities are loaded yet, the list is requested with `cityListEvent` as its
                // continuation. Otherwise the event runs at once on this thread.
                if (mCityListResponse == null || mCityListResponse.cityList == null || mCityListResponse.cityList.size() <= 0)
                    CityListHelper.requestCityList(cityListEvent);
                else
                    cityListEvent.run();
            }
        });

        // A cached forecast is drawn straight away. Otherwise one is fetched. On failure nothing
        // changes: the placeholder stays visible and `mWeatherContent` stays null, so the next
        // bind tries again.
        if(mWeatherContent != null) {
            setUIViews();
            // The transition is attached after the fill, so only later visibility changes, such as
            // collapsing, are animated.
            mContainerView.setLayoutTransition(mLayoutAnimation);
        } else {
            // The city for the forecast is the one stored in shared preferences.
            JalrefenSDK.getWeatherForecast(SharedPreferencesHelper.getWeatherSelectedCity(), new WeatherCallback() {
                @Override
                public void onSuccess(WeatherContent weatherContent) {
                    mWeatherContent = weatherContent;
                    // Hides the placeholder only once real data has arrived.
                    placeholder.setVisibility(View.GONE);
                    setUIViews();
                    mContainerView.setLayoutTransition(mLayoutAnimation);
                }

                @Override
                public void onFailure(ErrorResponse error) {

                }
            });
        }
    }

    /**
     * Entry 0 of the weather list is today, and entries 1 to 4 fill the four day slots. Each slot
     * checks both the list size and the entry for null. A missing slot shows `hyphen` and hides
     * its low temperature and icon. For example, a list of 3 entries fills today, day 1 and day 2,
     * while days 3 and 4 show hyphens. Requires `mWeatherContent` to be non-null.
     */
    private void setUIViews()
    {
        // The city name comes from the stored selection and is followed by a space and the slash
        // string.
        txtCityName.setText(CityListHelper.weatherGetSelectedCityList().getName() + " " + slash);

        Picasso picasso = HApp.getPicasso();

        // With no entry for today, the description shows the no-forecast text and today's
        // temperatures and icon are hidden.
        if(mWeatherContent.getWeatherList().size() > 0 && mWeatherContent.getWeatherList().get(0) != null)
        {
            txtTodaysHighest.setVisibility(View.VISIBLE);
            txtTodaysLowest.setVisibility(View.VISIBLE);
            imgTodaysWeather.setVisibility(View.VISIBLE);

            txtDescription.setText(mWeatherContent.getWeatherList().get(0).getDescription());

            // Temperatures are shown as the model value followed by the degree string.
            txtTodaysHighest.setText(mWeatherContent.getWeatherList().get(0).getHighTemperature() + degree);
            txtTodaysLowest.setText(mWeatherContent.getWeatherList().get(0).getLowTemperature() + degree);

            // Both Picasso callbacks are empty, so the outcome of the image load changes nothing
            // else in the card.
            picasso.load(mWeatherContent.getWeatherList().get(0).getIconUrl()).into(imgTodaysWeather, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                }
            });
        }
        else
        {
            txtDescription.setText(HApp.getStrWithID(R.string.no_forecast));
            txtTodaysHighest.setVisibility(View.GONE);
            txtTodaysLowest.setVisibility(View.GONE);
            imgTodaysWeather.setVisibility(View.GONE);
        }

        if(mWeatherContent.getWeatherList().size() > 1 && mWeatherContent.getWeatherList().get(1) != null)
        {
            txtDay1.setText(mWeatherContent.getWeatherList().get(1).getDay());

            txtDay1Highest.setText(mWeatherContent.getWeatherList().get(1).getHighTemperature() + degree);

            // Made visible again because an earlier bind of this recycled holder may have hidden
            // it.
            txtDay1Lowest.setVisibility(View.VISIBLE);
            txtDay1Lowest.setText(mWeatherContent.getWeatherList().get(1).getLowTemperature() + degree);

            imgDay1Weather.setVisibility(View.VISIBLE);
            picasso.load(mWeatherContent.getWeatherList().get(1).getIconUrl()).into(imgDay1Weather);
        }
        else
        {
            // The day label and the high temperature are kept visible and show the hyphen
            // placeholder.
            txtDay1.setText(hyphen);

            txtDay1Highest.setText(hyphen);

            txtDay1Lowest.setVisibility(View.GONE);

            imgDay1Weather.setVisibility(View.GONE);
        }

        if(mWeatherContent.getWeatherList().size() > 2 && mWeatherContent.getWeatherList().get(2) != null)
        {
            txtDay2.setText(mWeatherContent.getWeatherList().get(2).getDay());

            txtDay2Highest.setText(mWeatherContent.getWeatherList().get(2).getHighTemperature() + degree);

            txtDay2Lowest.setVisibility(View.VISIBLE);
            txtDay2Lowest.setText(mWeatherContent.getWeatherList().get(2).getLowTemperature() + degree);

            imgDay2Weather.setVisibility(View.VISIBLE);
            picasso.load(mWeatherContent.getWeatherList().get(2).getIconUrl()).into(imgDay2Weather);
        }
        else
        {
            txtDay2.setText(hyphen);

            txtDay2Highest.setText(hyphen);

            txtDay2Lowest.setVisibility(View.GONE);

            imgDay2Weather.setVisibility(View.GONE);
        }

        if(mWeatherContent.getWeatherList().size() > 3 && mWeatherContent.getWeatherList().get(3) != null)
        {
            txtDay3.setText(mWeatherContent.getWeatherList().get(3).getDay());

            txtDay3Highest.setText(mWeatherContent.getWeatherList().get(3).getHighTemperature() + degree);

            txtDay3Lowest.setVisibility(View.VISIBLE);
            txtDay3Lowest.setText(mWeatherContent.getWeatherList().get(3).getLowTemperature() + degree);

            imgDay3Weather.setVisibility(View.VISIBLE);
            picasso.load(mWeatherContent.getWeatherList().get(3).getIconUrl()).into(imgDay3Weather);
        }
        else
        {
            txtDay3.setText(hyphen);

            txtDay3Highest.setText(hyphen);

            txtDay3Lowest.setVisibility(View.GONE);

            imgDay3Weather.setVisibility(View.GONE);
        }

        if(mWeatherContent.getWeatherList().size() > 4 && mWeatherContent.getWeatherList().get(4) != null)
        {
            txtDay4.setText(mWeatherContent.getWeatherList().get(4).getDay());

            txtDay4Highest.setText(mWeatherContent.getWeatherList().get(4).getHighTemperature() + degree);

            txtDay4Lowest.setVisibility(View.VISIBLE);
            txtDay4Lowest.setText(mWeatherContent.getWeatherList().get(4).getLowTemperature() + degree);

            imgDay4Weather.setVisibility(View.VISIBLE);
            picasso.load(mWeatherContent.getWeatherList().get(4).getIconUrl()).into(imgDay4Weather);
        }
        else
        {
            txtDay4.setText(hyphen);

            txtDay4Highest.setText(hyphen);

            txtDay4Lowest.setVisibility(View.GONE);

            imgDay4Weather.setVisibility(View.GONE);
        }
    }
}
