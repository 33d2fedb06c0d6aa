package com.prisator;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.prisator.configuration.ConfigurationsForApplication;
import com.prisator.ui.alerts.CoreToast;
import com.prisator.ui.alerts.CoreToastConfiguration;
import com.prisator.utils.L;

import java.util.HashMap;

/**
 * Base Application: subclasses supply the configurations, toast settings and development flag; the
 * instance is kept in a static field so it can be reached from anywhere.
 */
public abstract class CoreApp extends Application {

    private static CoreApp mCoreAppInstance;
    private ApplicationState mApplicationState = ApplicationState.OFF;
    public Handler mHandler;
    public ConfigurationsForApplication mConfigurationsForApplication;
    public long appStartTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code called below, such as CoreToast through CoreApp.get(), already
        // finds the instance.
        mCoreAppInstance = this;
        mHandler = new Handler();
        // Temporary data lives only for this process and is empty after each start.
        temporaryData = new HashMap<>();
        mConfigurationsForApplication = new ConfigurationsForApplication();
        // The subclass edits the defaults in place before any activity copies them.
        initializeApplicationConfigurations(mConfigurationsForApplication);
        setApplicationConfigurations(mConfigurationsForApplication);
        //  Set toast configurations once for the application
        CoreToast.setToastConfiguration(getToastConfigurations());
        //  Set application start time
        appStartTime = System.currentTimeMillis();
    }

    /**
     * Returns the Application instance for the app.
     * Using this class, you can access the Application instance from anywhere.
     */
    public static CoreApp get() {
        // Null until onCreate has run in this process.
        return mCoreAppInstance;
    }

    /**
     * Return true if the application is considered to be on
     */
    public boolean isApplicationRunning() {
        return  mApplicationState.isApplicationRunning();
    }

    /**
     * Return the current state of the application
     */
    public ApplicationState getApplicationState() {
        return mApplicationState;
    }

    /**
     * Set the current state of the application
     */
    public void setApplicationState(ApplicationState mApplicationState) {
        this.mApplicationState = mApplicationState;
    }

    /**
     * To set up configurations that mean to be used before/with launching any activity.
     */
    public abstract void initializeApplicationConfigurations(ConfigurationsForApplication applicationConfig);
    /**
     * To create toast configurations that will be set in for application.
     */
    public abstract CoreToastConfiguration getToastConfigurations();
    /**
     * Specifies wether the application is in development phase or not.
     */
    public abstract boolean isDevelopmentEnabled();

    /**
     * Set application configurations. <br>
     * <br>
     * Notes:<br>
     * - If the given configurations are null, creates new object to avoid null pointers.
     */
    public void setApplicationConfigurations(ConfigurationsForApplication applicationConfig) {
        mConfigurationsForApplication = (applicationConfig == null) ? new ConfigurationsForApplication() : applicationConfig;
    }

    /**
     * Returns the current application configurations.
     */
    public ConfigurationsForApplication getConfigurationsForApplication() {
        return mConfigurationsForApplication;
    }

    /**
     * Temporarily stores values for this application run
     */
    private HashMap<String, Object> temporaryData;
    /**
     * Returns null when the key is absent. The cast is unchecked, so a wrong T only fails at the
     * caller's assignment.
     */
    public <T> T getTempData (String key) {
        if (temporaryData == null) {
            temporaryData = new HashMap<>();
            return null;
        }
        if (!temporaryData.containsKey(key)) {
            return null;
        }

        T data;

        try {
            data = (T) temporaryData.get(key);
        } catch (ClassCastException exception) {
            return null;
        }

        return data;
    }

    /**
     * The old value is always removed first, so passing null clears the key and returns false.
     */
    public boolean addTempData (String key, Object data) {

        if (temporaryData == null) {
            temporaryData = new HashMap<>();
        }

        if (temporaryData.containsKey(key)) {
            temporaryData.remove(key);
        }

        if (data == null) {
            L.e("Given data object was null");
            return false;
        }

        temporaryData.put(key, data);
        return true;
    }

    /**
     * Returns true only if the key was present.
     */
    public boolean clearTempData(String key) {
        if (temporaryData != null && temporaryData.containsKey(key)) {
            temporaryData.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Return context instance for application
     */
    public static Context getAppContext() {
        // Like get(), this needs onCreate to have run.
        return mCoreAppInstance.getApplicationContext();
    }

    /**
     * Return string resource with ID provided
     */
    public static String getStrWithID(int ID) {
        // A missing or invalid ID yields an empty string instead of an exception.
        String res = "";
        try {
            res = mCoreAppInstance.getResources().getString(ID);
        }catch (Exception ex) {
            res = "";
        }
        return res;
    }

    /**
     * Return dimension resource with ID provided
     */
    public static int getDimenWithID(int ID) {
        // Falls back to 10 pixels when the lookup fails.
        int res = 10;
        try {
            res = mCoreAppInstance.getResources().getDimensionPixelSize(ID);
        } catch (Exception ex) {
            L.ex(ex);
        }
        return res;
    }

    /**
     * Return color resource with ID provided
     */
    public static int getColorWithID(int ID) {
        // Falls back to 0, a fully transparent color, when the lookup fails.
        int res = 0x0000;
        try {
            res = mCoreAppInstance.getResources().getColor(ID);
        }catch (Exception ex) {
            res = 0x0000;
        }
        return res;
    }

    /**
     * Return Integer resource with ID provided
     */
    public static int getIntegerWithID(int ID) {
        // Falls back to 0 when the lookup fails.
        int res = 0;
        try {
            res = mCoreAppInstance.getResources().getInteger(ID);
        } catch (Exception ex) {
            res = 0;
        }
        return res;
    }

    /**
     * Return drawable resource with ID provided
     */
    public static Drawable getDrawableWithID(int ID) {
        // Unlike the getters above, a failed lookup here throws.
        return mCoreAppInstance.getResources().getDrawable(ID);
    }

    public static boolean isDevEnabled() {
        return CoreApp.get().isDevelopmentEnabled();
    }
}
