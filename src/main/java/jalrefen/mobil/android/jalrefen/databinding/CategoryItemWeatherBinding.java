/*
 * Wraps the inflated weather category item layout in an object that holds a typed reference to
 * each of its views, so callers reach a view through a final field instead of a repeated lookup.
 * Instances come only from bind. Callers either pass bind a view tree that already exists, or call
 * inflate, which first builds the tree from R.layout.category_item_weather. bind resolves every
 * required id in a fixed order and throws on the first one it cannot find, so any binding it
 * returns has every field set. The root view is stored twice, as rootView and as
 * categoryItemWeatherRoot.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class CategoryItemWeatherBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind passes the same object it casts into
   * categoryItemWeatherRoot, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout categoryItemWeatherContainer;

  /**
   * Declared as plain View, so only View methods are available on it without a cast. The other
   * three day center fields follow the same rule.
   */
  @NonNull
  public final View categoryItemWeatherDay1Center;

  @NonNull
  public final View categoryItemWeatherDay2Center;

  @NonNull
  public final View categoryItemWeatherDay3Center;

  @NonNull
  public final View categoryItemWeatherDay4Center;

  /**
   * Not a separate child. bind takes it from the root itself rather than searching for it, so
   * changes made through it also affect getRoot().
   */
  @NonNull
  public final LinearLayout categoryItemWeatherRoot;

  @NonNull
  public final ImageView imgDay1Weather;

  @NonNull
  public final ImageView imgDay2Weather;

  @NonNull
  public final ImageView imgDay3Weather;

  @NonNull
  public final ImageView imgDay4Weather;

  @NonNull
  public final ImageView imgTodaysWeather;

  @NonNull
  public final ImageView indicatorExpandForecast;

  @NonNull
  public final LinearLayout linDetailedForecast;

  @NonNull
  public final RelativeLayout relExpandWeather;

  @NonNull
  public final RelativeLayout relPlaceholder;

  @NonNull
  public final JalrefenTextView txtChangeCity;

  @NonNull
  public final JalrefenTextView txtCityName;

  @NonNull
  public final JalrefenTextView txtDay1;

  @NonNull
  public final JalrefenTextView txtDay1Highest;

  @NonNull
  public final JalrefenTextView txtDay1Lowest;

  @NonNull
  public final JalrefenTextView txtDay2;

  @NonNull
  public final JalrefenTextView txtDay2Highest;

  @NonNull
  public final JalrefenTextView txtDay2Lowest;

  @NonNull
  public final JalrefenTextView txtDay3;

  @NonNull
  public final JalrefenTextView txtDay3Highest;

  @NonNull
  public final JalrefenTextView txtDay3Lowest;

  @NonNull
  public final JalrefenTextView txtDay4;

  @NonNull
  public final JalrefenTextView txtDay4Highest;

  @NonNull
  public final JalrefenTextView txtDay4Lowest;

  @NonNull
  public final JalrefenTextView txtExpandForecast;

  @NonNull
  public final JalrefenTextView txtHighestTemperature;

  @NonNull
  public final JalrefenTextView txtLowestTemperature;

  @NonNull
  public final JalrefenTextView txtWeatherDescription;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * checks nothing, relying on bind to pass only non-null views. Many parameters share a type, so
   * swapping two of the same type in bind's call still compiles but wires views to the wrong
   * fields.
   */
  private CategoryItemWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout categoryItemWeatherContainer,
      @NonNull View categoryItemWeatherDay1Center, @NonNull View categoryItemWeatherDay2Center,
      @NonNull View categoryItemWeatherDay3Center, @NonNull View categoryItemWeatherDay4Center,
      @NonNull LinearLayout categoryItemWeatherRoot, @NonNull ImageView imgDay1Weather,
      @NonNull ImageView imgDay2Weather, @NonNull ImageView imgDay3Weather,
      @NonNull ImageView imgDay4Weather, @NonNull ImageView imgTodaysWeather,
      @NonNull ImageView indicatorExpandForecast, @NonNull LinearLayout linDetailedForecast,
      @NonNull RelativeLayout relExpandWeather, @NonNull RelativeLayout relPlaceholder,
      @NonNull JalrefenTextView txtChangeCity, @NonNull JalrefenTextView txtCityName,
      @NonNull JalrefenTextView txtDay1, @NonNull JalrefenTextView txtDay1Highest,
      @NonNull JalrefenTextView txtDay1Lowest, @NonNull JalrefenTextView txtDay2,
      @NonNull JalrefenTextView txtDay2Highest, @NonNull JalrefenTextView txtDay2Lowest,
      @NonNull JalrefenTextView txtDay3, @NonNull JalrefenTextView txtDay3Highest,
      @NonNull JalrefenTextView txtDay3Lowest, @NonNull JalrefenTextView txtDay4,
      @NonNull JalrefenTextView txtDay4Highest, @NonNull JalrefenTextView txtDay4Lowest,
      @NonNull JalrefenTextView txtExpandForecast, @NonNull JalrefenTextView txtHighestTemperature,
      @NonNull JalrefenTextView txtLowestTemperature,
      @NonNull JalrefenTextView txtWeatherDescription) {
    this.rootView = rootView;
    this.categoryItemWeatherContainer = categoryItemWeatherContainer;
    this.categoryItemWeatherDay1Center = categoryItemWeatherDay1Center;
    this.categoryItemWeatherDay2Center = categoryItemWeatherDay2Center;
    this.categoryItemWeatherDay3Center = categoryItemWeatherDay3Center;
    this.categoryItemWeatherDay4Center = categoryItemWeatherDay4Center;
    this.categoryItemWeatherRoot = categoryItemWeatherRoot;
    this.imgDay1Weather = imgDay1Weather;
    this.imgDay2Weather = imgDay2Weather;
    this.imgDay3Weather = imgDay3Weather;
    this.imgDay4Weather = imgDay4Weather;
    this.imgTodaysWeather = imgTodaysWeather;
    this.indicatorExpandForecast = indicatorExpandForecast;
    this.linDetailedForecast = linDetailedForecast;
    this.relExpandWeather = relExpandWeather;
    this.relPlaceholder = relPlaceholder;
    this.txtChangeCity = txtChangeCity;
    this.txtCityName = txtCityName;
    this.txtDay1 = txtDay1;
    this.txtDay1Highest = txtDay1Highest;
    this.txtDay1Lowest = txtDay1Lowest;
    this.txtDay2 = txtDay2;
    this.txtDay2Highest = txtDay2Highest;
    this.txtDay2Lowest = txtDay2Lowest;
    this.txtDay3 = txtDay3;
    this.txtDay3Highest = txtDay3Highest;
    this.txtDay3Lowest = txtDay3Lowest;
    this.txtDay4 = txtDay4;
    this.txtDay4Highest = txtDay4Highest;
    this.txtDay4Lowest = txtDay4Lowest;
    this.txtExpandForecast = txtExpandForecast;
    this.txtHighestTemperature = txtHighestTemperature;
    this.txtLowestTemperature = txtLowestTemperature;
    this.txtWeatherDescription = txtWeatherDescription;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching. The caller receives a detached tree and must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CategoryItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static CategoryItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The inflater can then build layout params for
    // the root from the parent, while the attach step happens explicitly below. With a null
    // parent, the root's own layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.category_item_weather, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root pointing at the inflated
      // layout. An attaching inflate returns the parent instead, which bind could not cast to
      // LinearLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all required children by id in declaration order and builds the binding. Otherwise it
   * throws a NullPointerException naming the first id it fails to find, and views after that one
   * are never looked up.
   */
  @NonNull
  public static CategoryItemWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A labeled block used as a jump target. Any break skips the return and falls through to the
    // exception code after the block, with id still holding the failed lookup.
    missingId: {
      id = R.id.category_item_weather_container;
      // The result type is inferred from the local's type. A view with this id but of another
      // class therefore fails here with ClassCastException, not with the missing-view message.
      RelativeLayout categoryItemWeatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemWeatherContainer == null) {
        break missingId;
      }

      id = R.id.category_item_weather_day_1_center;
      View categoryItemWeatherDay1Center = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemWeatherDay1Center == null) {
        break missingId;
      }

      id = R.id.category_item_weather_day_2_center;
      View categoryItemWeatherDay2Center = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemWeatherDay2Center == null) {
        break missingId;
      }

      id = R.id.category_item_weather_day_3_center;
      View categoryItemWeatherDay3Center = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemWeatherDay3Center == null) {
        break missingId;
      }

      id = R.id.category_item_weather_day_4_center;
      View categoryItemWeatherDay4Center = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemWeatherDay4Center == null) {
        break missingId;
      }

      // The root is this view itself, so there is nothing to look up or null-check. The cast
      // throws ClassCastException if the root is not a LinearLayout, before img_day_1_weather or
      // any later id is checked.
      LinearLayout categoryItemWeatherRoot = (LinearLayout) rootView;

      id = R.id.img_day_1_weather;
      ImageView imgDay1Weather = ViewBindings.findChildViewById(rootView, id);
      if (imgDay1Weather == null) {
        break missingId;
      }

      id = R.id.img_day_2_weather;
      ImageView imgDay2Weather = ViewBindings.findChildViewById(rootView, id);
      if (imgDay2Weather == null) {
        break missingId;
      }

      id = R.id.img_day_3_weather;
      ImageView imgDay3Weather = ViewBindings.findChildViewById(rootView, id);
      if (imgDay3Weather == null) {
        break missingId;
      }

      id = R.id.img_day_4_weather;
      ImageView imgDay4Weather = ViewBindings.findChildViewById(rootView, id);
      if (imgDay4Weather == null) {
        break missingId;
      }

      id = R.id.img_todays_weather;
      ImageView imgTodaysWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgTodaysWeather == null) {
        break missingId;
      }

      id = R.id.indicator_expand_forecast;
      ImageView indicatorExpandForecast = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExpandForecast == null) {
        break missingId;
      }

      id = R.id.lin_detailed_forecast;
      LinearLayout linDetailedForecast = ViewBindings.findChildViewById(rootView, id);
      if (linDetailedForecast == null) {
        break missingId;
      }

      id = R.id.rel_expand_weather;
      RelativeLayout relExpandWeather = ViewBindings.findChildViewById(rootView, id);
      if (relExpandWeather == null) {
        break missingId;
      }

      id = R.id.rel_placeholder;
      RelativeLayout relPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (relPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_change_city;
      JalrefenTextView txtChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeCity == null) {
        break missingId;
      }

      // Example: if every lookup above succeeds and txt_city_name is absent, the break leaves id
      // at R.id.txt_city_name and the message names that resource. txt_day_1 and the later ids are
      // not checked.
      id = R.id.txt_city_name;
      JalrefenTextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txt_day_1;
      JalrefenTextView txtDay1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDay1 == null) {
        break missingId;
      }

      id = R.id.txt_day_1_highest;
      JalrefenTextView txtDay1Highest = ViewBindings.findChildViewById(rootView, id);
      if (txtDay1Highest == null) {
        break missingId;
      }

      id = R.id.txt_day_1_lowest;
      JalrefenTextView txtDay1Lowest = ViewBindings.findChildViewById(rootView, id);
      if (txtDay1Lowest == null) {
        break missingId;
      }

      id = R.id.txt_day_2;
      JalrefenTextView txtDay2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDay2 == null) {
        break missingId;
      }

      id = R.id.txt_day_2_highest;
      JalrefenTextView txtDay2Highest = ViewBindings.findChildViewById(rootView, id);
      if (txtDay2Highest == null) {
        break missingId;
      }

      id = R.id.txt_day_2_lowest;
      JalrefenTextView txtDay2Lowest = ViewBindings.findChildViewById(rootView, id);
      if (txtDay2Lowest == null) {
        break missingId;
      }

      id = R.id.txt_day_3;
      JalrefenTextView txtDay3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDay3 == null) {
        break missingId;
      }

      id = R.id.txt_day_3_highest;
      JalrefenTextView txtDay3Highest = ViewBindings.findChildViewById(rootView, id);
      if (txtDay3Highest == null) {
        break missingId;
      }

      id = R.id.txt_day_3_lowest;
      JalrefenTextView txtDay3Lowest = ViewBindings.findChildViewById(rootView, id);
      if (txtDay3Lowest == null) {
        break missingId;
      }

      id = R.id.txt_day_4;
      JalrefenTextView txtDay4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDay4 == null) {
        break missingId;
      }

      id = R.id.txt_day_4_highest;
      JalrefenTextView txtDay4Highest = ViewBindings.findChildViewById(rootView, id);
      if (txtDay4Highest == null) {
        break missingId;
      }

      id = R.id.txt_day_4_lowest;
      JalrefenTextView txtDay4Lowest = ViewBindings.findChildViewById(rootView, id);
      if (txtDay4Lowest == null) {
        break missingId;
      }

      id = R.id.txt_expand_forecast;
      JalrefenTextView txtExpandForecast = ViewBindings.findChildViewById(rootView, id);
      if (txtExpandForecast == null) {
        break missingId;
      }

      id = R.id.txt_highest_temperature;
      JalrefenTextView txtHighestTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtHighestTemperature == null) {
        break missingId;
      }

      id = R.id.txt_lowest_temperature;
      JalrefenTextView txtLowestTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtLowestTemperature == null) {
        break missingId;
      }

      id = R.id.txt_weather_description;
      JalrefenTextView txtWeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherDescription == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every field of the new binding
      // is non-null. rootView is cast again here and is the same object as
      // categoryItemWeatherRoot.
      return new CategoryItemWeatherBinding((LinearLayout) rootView,
          categoryItemWeatherContainer, categoryItemWeatherDay1Center,
          categoryItemWeatherDay2Center, categoryItemWeatherDay3Center,
          categoryItemWeatherDay4Center, categoryItemWeatherRoot, imgDay1Weather, imgDay2Weather,
          imgDay3Weather, imgDay4Weather, imgTodaysWeather, indicatorExpandForecast,
          linDetailedForecast, relExpandWeather, relPlaceholder, txtChangeCity, txtCityName,
          txtDay1, txtDay1Highest, txtDay1Lowest, txtDay2, txtDay2Highest, txtDay2Lowest, txtDay3,
          txtDay3Highest, txtDay3Lowest, txtDay4, txtDay4Highest, txtDay4Lowest, txtExpandForecast,
          txtHighestTemperature, txtLowestTemperature, txtWeatherDescription);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here with a NullPointerException, so bind never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
