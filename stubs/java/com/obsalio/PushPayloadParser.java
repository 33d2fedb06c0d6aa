// Stand-in for the Obsalio push SDK's payload parser: the push object that a message's "_nm" JSON describes, or null
// when the bundle has no such payload or it cannot be read.
package com.obsalio;

import android.os.Bundle;

import com.google.gson.JsonParseException;

public final class PushPayloadParser {
    private PushPayloadParser() {
    }

    public static ObsalioPushObject parse(Bundle data) {
        String json = data == null ? null : data.getString(PushManager.KEY_PUSH_DATA);
        if (json == null) return null;
        try {
            return GsonUtil.getGson().fromJson(json, ObsalioPushObject.class);
        } catch (JsonParseException e) {
            NMSDKModule.getLogger().e("Push payload cannot be parsed.", e);
            return null;
        }
    }
}
