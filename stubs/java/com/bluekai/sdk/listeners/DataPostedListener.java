// Stand-in for the BlueKai SDK's listener told about each data post (BlueKai has no public artifact).
package com.bluekai.sdk.listeners;

public interface DataPostedListener {
    void onDataPosted(boolean isSuccess, String message);
}
