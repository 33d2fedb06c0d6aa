/*
 * Describes an image through the pieces of its address, a description, a file name and two flags.
 * Prefix, suffix and both flags have setters, so an existing Photo can be changed in place, while
 * description and fileName can only be read.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

/**
 * An image: its address is prefix + size + suffix.
 */
public class Photo implements Serializable {

    private String prefix;
    private String suffix;
    private String description;
    private String fileName;
    /**
     * Both flags are primitive booleans, so an unset flag reads as false.
     */
    private boolean isGif;
    private boolean realPhoto;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getDescription() {
        return description;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isGif() {
        return isGif;
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }

    public boolean isRealPhoto() {
        return realPhoto;
    }

    public void setRealPhoto(boolean realPhoto) {
        this.realPhoto = realPhoto;
    }
}
