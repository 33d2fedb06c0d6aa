/*
 * Holds DataTransferObject instances in a public HashMap keyed by each object's own key field, so
 * another screen can fetch them by that key. addData replaces any entry with the same key and
 * ignores null objects with a warning. getData returns null for unknown keys and does not remove
 * the entry; entries stay until removeData is called.
 */
package com.prisator.utils.helpers;

import com.prisator.utils.L;

import java.util.HashMap;

/**
 * Data helper object for passing classes data to another activity
 */
public class DataTransferHelper {

    public HashMap<String, DataTransferObject> mDataList = new HashMap<>();

    public void addData(DataTransferObject data) {
        if (data != null) {
            L.i("Data with key: " + data.key + " will be added");
            mDataList.put(data.key, data);
        } else {
            L.w("DataTransferHelper : Data object was null!");
        }
    }

    public DataTransferObject getData(String key) {
        final DataTransferObject dataTransferObject = mDataList.get(key);

        if (dataTransferObject == null) {
            L.i("Data with key: " + key + " is not exist");
        } else {
            L.i("Data with key: " + key + " will be returned");
        }

        return dataTransferObject;
    }

    public void removeData(String key) {
        mDataList.remove(key);
    }
}
