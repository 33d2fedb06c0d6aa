/*
 * Android logging helpers that send every message under one fixed tag through android.util.Log.
 * Each level has a plain overload that joins the varargs and logs them, and a flag overload that
 * only forwards to the plain one, so all output goes through join.
 */
package com.prisator.utils;

import android.util.Log;

import java.util.Arrays;

/**
 * Short log calls. The overloads that take a flag log only when it is true; several messages are
 * joined by new lines.
 */
public class L {
    /**
     * Every call logs under this tag, so logcat output from these helpers can be filtered by the
     * single tag "L".
     */
    private static final String TAG = "L";

    public static void v(String... messages) {
        Log.v(TAG, join(messages));
    }

    public static void v(boolean enabled, String... messages) {
        if (enabled) v(messages);
    }

    public static void d(String... messages) {
        Log.d(TAG, join(messages));
    }

    public static void d(boolean enabled, String... messages) {
        if (enabled) d(messages);
    }

    public static void i(String... messages) {
        Log.i(TAG, join(messages));
    }

    public static void i(boolean enabled, String... messages) {
        if (enabled) i(messages);
    }

    public static void w(String... messages) {
        Log.w(TAG, join(messages));
    }

    public static void w(boolean enabled, String... messages) {
        if (enabled) w(messages);
    }

    public static void e(String... messages) {
        Log.e(TAG, join(messages));
    }

    public static void e(boolean enabled, String... messages) {
        if (enabled) e(messages);
    }

    public static void wtf(String... messages) {
        // Writes at ASSERT priority through Log.println, so it is an ordinary log line at that
        // level and never goes through Log.wtf.
        Log.println(Log.ASSERT, TAG, join(messages));
    }

    public static void wtf(boolean enabled, String... messages) {
        if (enabled) wtf(messages);
    }

    public static void ex(Throwable throwable) {
        // The message is the throwable's toString ("null" for a null throwable), and Log.e appends
        // its stack trace.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    private static String join(String... messages) {
        // A null array gives the text "null", and a null element becomes "null" inside the result;
        // for example d("a", "b") logs "a", a new line, then "b".
        return messages == null ? "null" : String.join("\n", Arrays.asList(messages));
    }
}
