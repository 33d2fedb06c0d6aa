/*
 * Fetches the city list through the SDK and keeps it in the app's in-memory temp data, then
 * manages three city selections on top of it: a multi-city list for local news and single cities
 * for weather and ramadan. Setters write the chosen ids to SharedPreferences and City objects to
 * temp data, with one key per selection. Getters read temp data first and, on a miss, rebuild the
 * selection by matching the saved ids against the cached full list, so requestCityList must have
 * succeeded first for a rebuild to find anything; the rebuilt value is then cached.
 */
package jalrefen.mobil.android.jalrefen.utils;

import com.prisator.CoreApp;
import com.prisator.utils.L;

import jalrefen.mobil.android.jalrefen.model.DynamicListItem;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.CityListCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.City;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;

/**
 * Tüm şehir listesini ve seçili şehirleri bellekte (temp data) saklar,
 * seçili şehir id'lerini ayrıca pref'e kaydeder.
 *
 */
public class CityListHelper
{
    public static void requestCityList(final Runnable successRunnable)
    {
        // The callback caches the response and runs successRunnable only when the list is
        // non-empty; null, empty and failed responses leave the cache as it was and never run the
        // runnable.
        JalrefenSDK.getCityList(new CityListCallback(){
            @Override
            public void onSuccess(CityListResponse cityListResponse)
            {
                if (cityListResponse != null)
                {
                    if (cityListResponse.cityList != null && cityListResponse.cityList.size() > 0)
                    {
                        setAllCityList(cityListResponse);

                        // success
                        if (successRunnable != null)
                            successRunnable.run();
                    }
                }
            }

            @Override
            public void onFailure(ErrorResponse errorResponse){}
        });
    }

    /**
     * tüm şehir listesini döndürmemize yarıyor
     * @return liste / response
     */
    public static CityListResponse getAllCitiesResponse()
    {
        try
        {
            // Any failure, including a value of another type under this key, is swallowed and
            // yields null.
            return (CityListResponse) CoreApp.get().getTempData("103");
        }
        catch (Exception e){}

        return null;
    }

    private static void setAllCityList(CityListResponse cityListResponse)
    {
        try
        {
            CoreApp.get().addTempData("103", cityListResponse);
        }
        catch (Exception e)
        {
            L.ex(e);
        }
    }

    /**
     * DynamicListItem öğelerini çeviriyoruz
     * @param cityList listesi
     * @return döndürülecek liste
     */
    public static List<DynamicListItem> convertToDynamicItemList(List<City> cityList)
    {
        // A null input gives an empty list; each item takes the city's id and name, with false as
        // its second argument.
        List<DynamicListItem> cityItemList = new ArrayList<>();

        if (cityList != null)
        for (City city : cityList)
        {
            cityItemList.add(new DynamicListItem(city.id, false, city.name));
        }

        return cityItemList;
    }

    /**
     * Tek şehri de liste haline getirtmek için
     * @param city şehir nesnesi
     * @return liste
     */
    public static List<DynamicListItem> convertToDynamicItemList(City city)
    {
        // A null city gives an empty list rather than null.
        List<DynamicListItem> cityItemList = new ArrayList<>();
        if (city != null)
            cityItemList.add(new DynamicListItem(city.id, false, city.name));

        return cityItemList;
    }

    private static List<City> convertToCityList(List<DynamicListItem> dynamicItemList)
    {
        List<City> cityLocationItemList = new ArrayList<>();

        if (dynamicItemList != null)
        for (DynamicListItem dynamicListItem : dynamicItemList)
        {
            // Only id and name are copied; the other fields of the new City stay at their
            // defaults.
            City city = new City();
            city.id = dynamicListItem.id;
            city.name = dynamicListItem.itemText;
            cityLocationItemList.add(city);
        }

        return cityLocationItemList;
    }

    private static City convertToCity(DynamicListItem dynamicItem)
    {
        City city = new City();
        city.id = dynamicItem.id;
        city.name = dynamicItem.itemText;
        return city;
    }

    /**
     * Yerel haberler (local news) alanı için
     */
    //region local news
    public static void localNewsSetSelectedCityList(List<DynamicListItem> selectedCityItemList)
    {
        // A null list changes nothing; an empty list stores empty selections in both places. The
        // ids go to preferences so they survive restarts, while the in-memory copy holds City
        // objects with only id and name.
        if (selectedCityItemList != null)
        {
            List<Integer> selectedIntegerList = new ArrayList<>();

            for (DynamicListItem item : selectedCityItemList)
            {
                selectedIntegerList.add(item.id);
            }

            // pref'e kaydediyoruz
            SharedPreferencesHelper.setLocalNewsSelectedCities(selectedIntegerList);

            // memory'e kaydediyoruz
            CoreApp.get().addTempData("104", convertToCityList(selectedCityItemList));
        }
    }

    public static List<City> localNewsGetSelectedCityList()
    {
        List<City> cityList = null;
        try
        {
            cityList = (List<City>) CoreApp.get().getTempData("104");

            // An empty cached list is treated as a miss, so the list is rebuilt from the saved ids
            // on every call until something matches.
            if (cityList == null || cityList.size() == 0)
            {
                cityList = new ArrayList<>();

                List<Integer> localNewsCityIdList = SharedPreferencesHelper.getLocalNewsSelectedCities();
                CityListResponse allCityList = CityListHelper.getAllCitiesResponse();

                if (allCityList != null)
                if (localNewsCityIdList != null && localNewsCityIdList.size() > 0)
                {
                    // Cities come out in the order of the full list, not of the saved ids: saved
                    // [34, 6] yields the cities with id 6 then 34. With no cached full list the
                    // result stays empty.
                    for (City city : allCityList.cityList)
                    {
                        for (Integer cityId : localNewsCityIdList)
                        {
                            if (city != null && city.id == cityId)
                                cityList.add(city);
                        }
                    }
                }

                CoreApp.get().addTempData("104", cityList);
            }
        }
        catch (Exception e)
        {
            // On any exception the method returns cityList as assigned so far, which is null if
            // the cast failed.
            L.ex(e);
        }

        return cityList;
    }

    public static String localNewsGetSelectedCityListAsStr()
    {
        List<City> cityList = localNewsGetSelectedCityList();

        String str = "";

        if (cityList != null && cityList.size() > 0)
        {
            for (City city : cityList)
            {
                // Names are joined with ", ": cities A and B give "A, B"; null entries are
                // skipped.
                if (city != null)
                    str += (str.length() == 0 ? "" : ", ") + city.name;
            }
        }

        return str;
    }

    public static String localNewsGetRequestIds()
    {
        List<City> cityList = localNewsGetSelectedCityList();

        String str = "";

        if (cityList != null && cityList.size() > 0)
        {
            for (City city : cityList)
            {
                // Each id is followed by "$", including the last: ids 6 and 34 give "6$34$"; no
                // selection gives an empty string.
                if (city != null)
                    str += city.id + "$";
            }
        }

        return str;
    }
    //endregion



    /**
     * sadece bir tane olmak durumunda hava durumu için
     */
    //region weather
    public static City weatherGetSelectedCityList()
    {
        // Reads the cached single city; on a miss it searches the full list for the id saved in
        // preferences, and a negative saved id skips the search.
        City city = (City) CoreApp.get().getTempData("105");

        if (city == null)
        {
            int weatherCityId = SharedPreferencesHelper.getWeatherSelectedCity();
            CityListResponse allCityList = CityListHelper.getAllCitiesResponse();

            if (allCityList != null && weatherCityId >= 0)
            {
                for (City tmpCity : allCityList.cityList)
                {
                    if (tmpCity != null && tmpCity.id == weatherCityId)
                    {
                        city = tmpCity;
                        break;
                    }
                }
            }

            // A miss is cached as null, so the search runs again on the next call.
            CoreApp.get().addTempData("105", city);
        }

        return city;
    }

    public static void weatherSetSelectedCityList(List<DynamicListItem> selectedCityItemList)
    {
        // Only the first item is used; a null or empty list, or a null first item, changes
        // nothing. The cached City is a new object with only id and name.
        if (selectedCityItemList != null && selectedCityItemList.size() > 0 && selectedCityItemList.get(0) != null)
        {
            // pref'e kaydediyoruz
            SharedPreferencesHelper.setWeatherSelectedCity(selectedCityItemList.get(0).id);

            // memory'e kaydediyoruz
            CoreApp.get().addTempData("105", convertToCity(selectedCityItemList.get(0)));
        }
    }
    //endregion



    /**
     * sadece bir tane olmak durumunda ramazan için
     */
    //region ramadan
    public static City ramadanGetSelectedCityList()
    {
        // Same lookup as the weather city, with its own temp-data key and preference value.
        City city = (City) CoreApp.get().getTempData("106");

        if (city == null)
        {
            int ramadanCityId = SharedPreferencesHelper.getRamadanSelectedCity();
            CityListResponse allCityList = CityListHelper.getAllCitiesResponse();

            if (allCityList != null && ramadanCityId >= 0)
            {
                for (City tmpCity : allCityList.cityList)
                {
                    if (tmpCity != null && tmpCity.id == ramadanCityId)
                    {
                        city = tmpCity;
                        break;
                    }
                }
            }

            CoreApp.get().addTempData("106", city);
        }

        return city;
    }

    public static void ramadanSetSelectedCityList(List<DynamicListItem> selectedCityItemList)
    {
        // Same rules as weatherSetSelectedCityList: only the first item counts, and the cached
        // City carries only id and name.
        if (selectedCityItemList != null && selectedCityItemList.size() > 0 && selectedCityItemList.get(0) != null)
        {
            // pref'e kaydediyoruz
            SharedPreferencesHelper.setRamadanSelectedCity(selectedCityItemList.get(0).id);

            // memory'e kaydediyoruz
            CoreApp.get().addTempData("106", convertToCity(selectedCityItemList.get(0)));
        }
    }
    //endregion
}
