package com.prisator.utils.helpers;

import java.io.Serializable;

/**
 * Data object for base each of data that will be added
 */
abstract public class DataTransferObject implements Serializable {

    public String keyModifier = "";
    /**
     * The key under which DataTransferHelper stores this object. Subclass fields must also be
     * Serializable.
     */
    public String key;

    public void onEnterBundle() {
        // Should be implemented if you need to add events when entering to bundle
    }

    public void onExitBundle() {
        // Should be implemented if you need to add events when exiting to bundle
    }
}
