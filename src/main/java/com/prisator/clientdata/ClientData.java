/*
 * Stores Serializable objects by key in one private SharedPreferences file and reads them back.
 * Saving turns the object into text by Java serialization, then GZIP compression, then Base64;
 * loading reverses those steps. Each public method first rebinds the static sharedPreferences
 * field from its Context, so no separate setup call is needed. Failures are logged and give an
 * empty string or null instead of an exception.
 */
package com.prisator.clientdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ClientData {
    /**
     * All keys share this one preferences file, so clearSavedData removes every stored key at
     * once.
     */
    private final static String PREF_CLIENT_DATA = "PREF_USER_BASED";
    /**
     * Overwritten by generateSharedPreferences at the start of every public method.
     */
    private static SharedPreferences sharedPreferences;
    // Instance of SharedPreferences

    /**
     * Generate shared preferences
     */
    private static void generateSharedPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_CLIENT_DATA, Context.MODE_PRIVATE);
    }

    public static void initClientData(Context context) {
        // Initialising wipes the whole file, so values saved in earlier runs are gone after this
        // call.
        clearSavedData(context);
    }

    /**
     * Clear any existing data in client.
     */
    public static void clearSavedData(Context context) {
        generateSharedPreferences(context);
        if (sharedPreferences == null) return;
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().clear().apply();
    }
    public static void clearSavedDataForKey(Context context, String key) {
        generateSharedPreferences(context);
        if (sharedPreferences == null) return;
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     *  Save data to shared preferences as a serialized string.
     *  - key is used to access data later on
     */
    public static void saveData(Context context, String key, Serializable data) {
        generateSharedPreferences(context);

        if (sharedPreferences == null) return;
        // If serialization fails, an empty string is stored, and loadData later turns it into
        // null.
        sharedPreferences.edit().putString(key, serializeObjectToString(data)).apply();
    }

    /**
     *  Access saved data from shared preferences.
     *
     *   - key is used to access data later on
     */
    public static <T> T loadData(Context context, String key) {
        generateSharedPreferences(context);

        if (sharedPreferences == null) return null;
        // A missing key gives the default "", which deserializeObjectFromString returns as null
        // without decoding.
        Object savedObject = deserializeObjectFromString(sharedPreferences.getString(key, ""));
        if (savedObject != null) {
            // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
            // assignment, not here.
            return (T) savedObject;
        }

        return null;
    }

    /**
     * Write the object to a Base64 string.
     */
    public static String serializeObjectToString( Object o )
    {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The object stream writes into the GZIP stream, which writes into the byte buffer, so
            // the bytes are compressed as they are written.
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream( byteArrayOutputStream );
            ObjectOutputStream objectOutputStream = new ObjectOutputStream( gzipOutputStream );
            objectOutputStream.writeObject( o );
            objectOutputStream.flush();
            // Closing finishes the GZIP trailer; reading the buffer before this would give
            // incomplete compressed data.
            objectOutputStream.close();

            // Base64.DEFAULT inserts line breaks; decoding with the same flag accepts them.
            return new String( Base64.encode( byteArrayOutputStream.toByteArray(), Base64.DEFAULT ));
        }
        catch ( Exception e ) {
            Log.e("TAG", "Failed to serialize");
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Read the object from Base64 string.
     */
    private static Object deserializeObjectFromString( String s )
    {
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        try {
            // Decoding undoes serializeObjectToString in reverse: Base64, then GZIP, then Java
            // deserialization.
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream( Base64.decode( s, Base64.DEFAULT ));
            GZIPInputStream gzipInputStream = new GZIPInputStream( byteInputStream );
            ObjectInputStream objectInputStream = new ObjectInputStream(gzipInputStream );
            Object object = objectInputStream.readObject();
            objectInputStream.close();

            return object;
        }
        catch ( Exception e ) {
            Log.e("TAG", "Failed to deserialize");
            e.printStackTrace();
        }

        return null;
    }
}
