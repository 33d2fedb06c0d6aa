// Stand-in for the Obsalio push SDK's session-start listener: told whether Obsalio.init succeeded.
package com.obsalio.callbacks;

public interface NMInitSessionListener {
    void onSuccess();

    void onFailure(String errorMessage);
}
