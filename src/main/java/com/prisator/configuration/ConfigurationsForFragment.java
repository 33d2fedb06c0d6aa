package com.prisator.configuration;

/**
 * We used this class specifically to set configurations for fragment.
 *
 * Notes:
 *       - Holds the layout id of the fragment
 */
public class ConfigurationsForFragment {
    /**
     * Defaults to 0, which is not a valid resource ID.
     */
    public int layoutID = 0;
}
