/*
 * Serializable holder for a featured item's content type, url, title and image.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class FeaturedNews implements Serializable
{
    public String contentType;
    public String url;
    public String title;
    public Photo image;
}
