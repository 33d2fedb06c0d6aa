// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager): the container load answers with the default container bundled in the app's raw resources (no
// network container can be fetched here).
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.InputStream;

public class TagManager {
    private static TagManager instance;

    private final Context context;
    private final DataLayer dataLayer = new DataLayer();
    private boolean verboseLogging;

    private TagManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) instance = new TagManager(context);
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void setVerboseLoggingEnabled(boolean enabled) {
        verboseLogging = enabled;
    }

    /**
     * Returns at once and only checks that the raw resource opens; nothing is parsed, no network
     * container is fetched and refresh does nothing, unlike the real TagManager.
     */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        boolean found;
        try (InputStream in = context.getResources().openRawResource(defaultContainerResourceId)) {
            found = in != null;
        } catch (Exception e) {
            found = false;
        }
        Status status = new Status(found ? CommonStatusCodes.SUCCESS : CommonStatusCodes.RESOLUTION_REQUIRED);
        return new PendingResult<>(new ContainerHolder() {
            @Override
            public Status getStatus() {
                return status;
            }

            @Override
            public void refresh() {
            }
        });
    }
}
