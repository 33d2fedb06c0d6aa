// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager): holds a loaded container.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;

public interface ContainerHolder extends Result {
    void refresh();
}
