package com.prisator.ui.alerts;

/**
 * Layout, animated root view and text view ids of a toast.
 */
public class ToastHolder {
    /**
     * rootId is the view that gets animated; textId receives the message.
     */
    int layoutId;
    int rootId;
    int textId;
    public ToastHolder(int layoutId, int rootId, int textId) {
        this.layoutId = layoutId;
        this.rootId = rootId;
        this.textId = textId;
    }
}
