/*
 * Serializable holder of an ad slot's name, unit path and per-platform prefixes, which
 * MatchesListResponse inserts into its item list.
 */
package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;

/**
 * Class for banner ads.
 */

public class AdBanner implements Serializable {

    public String name;
    public String adUnitPath;
    public String iosAdUnitPrefix;
    public String androidAdUnitPrefix;
    public String ixName;
}
