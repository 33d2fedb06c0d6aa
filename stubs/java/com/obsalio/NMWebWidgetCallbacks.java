// Stand-in for the Obsalio push SDK's web widget callbacks, through which an app may handle a widget's links itself.
package com.obsalio;

public interface NMWebWidgetCallbacks {
    void onDeeplinkTriggered(String deeplink);

    void onOpenUrlTriggered(String url);
}
