package com.prisator.configuration;

import com.prisator.CoreApp;

/**
 * We used this class specifically to set configurations for activity.
 *
 * Notes:
 *       - Holds the layout id of the activity
 *       - Holds a copy of the application configurations (activity and fragment animations)
 */
public class ConfigurationsForActivity {
    public int layoutID = 0;
    public ConfigurationsForApplication configurationsForActivity;

    public ConfigurationsForActivity() {
        // Copies the application defaults so that per-activity changes leave them untouched.
        // Requires CoreApp.onCreate to have run.
        configurationsForActivity = CoreApp.get().mConfigurationsForApplication.getCopyOf();
    }
}
