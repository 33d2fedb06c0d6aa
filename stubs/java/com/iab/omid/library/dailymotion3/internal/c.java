// Stand-in for the IAB Open Measurement SDK's registry of active ad sessions (c() is the registry, b() its sessions).
package com.iab.omid.library.dailymotion3.internal;

import com.iab.omid.library.dailymotion3.adsession.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class c {
    private static final c INSTANCE = new c();
    private final ArrayList<a_2> sessions = new ArrayList<>();

    private c() {
    }

    public static c c() {
        return INSTANCE;
    }

    public Collection<a_2> b() {
        return Collections.unmodifiableCollection(sessions);
    }
}
