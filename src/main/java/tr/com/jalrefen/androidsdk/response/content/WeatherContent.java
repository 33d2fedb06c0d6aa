/*
 * Holds Meta and a list of Weather entries for one city. Each entry gives a day, a description,
 * high and low temperatures and an icon URL. Weather is a static nested class, so it can be
 * created and serialized without a WeatherContent.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A city's forecast: today first, then the next days.
 */
public class WeatherContent implements Serializable {

    private Meta meta;
    private ArrayList<Weather> weatherList;

    public Meta getMeta() {
        return meta;
    }

    public ArrayList<Weather> getWeatherList() {
        return weatherList;
    }

    public static class Weather implements Serializable {
        private String day;
        private String description;
        /**
         * An unset temperature reads 0, because the field is a primitive int.
         */
        private int highTemperature;
        private int lowTemperature;
        private String iconUrl;

        public String getDay() {
            return day;
        }

        public String getDescription() {
            return description;
        }

        public int getHighTemperature() {
            return highTemperature;
        }

        public int getLowTemperature() {
            return lowTemperature;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
