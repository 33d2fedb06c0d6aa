/*
 * Serializable wrapper around a public list of City entries.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.List;

public class CityListResponse implements Serializable
{
    public List<City>cityList;
}
