/*
 * Wraps the per-type toast holders, indexed by CoreToastMessageType ordinal.
 */
package com.prisator.ui.alerts;

public class CoreToastConfiguration {
    public final ToastHolder[] holder;

    public CoreToastConfiguration(ToastHolder[] holder) {
        this.holder = holder;
    }
}
