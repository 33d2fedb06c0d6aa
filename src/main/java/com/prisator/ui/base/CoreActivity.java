package com.prisator.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prisator.configuration.ConfigurationsForActivity;
import com.prisator.ui.listeners.OnBackListener;
import com.prisator.utils.L;
import com.prisator.utils.helpers.AppHelpers;
import com.prisator.utils.helpers.DataTransferObject;
import com.prisator.utils.permissions.CorePermissionListener;

import java.io.Serializable;
import java.util.HashMap;

/**
 * CoreActivity class contains an abstract {@link #getConfigurationsForActivity(ConfigurationsForActivity)}
 * which provides the configurations for this {@link CoreActivity}.
 *
 * Function call order is as follow : onCreate -> {@link #getConfigurationsForActivity(ConfigurationsForActivity)} -> {@link #initData()} -> {@link #initUi()}
 *
 */
public abstract class CoreActivity extends FragmentActivity
{
    public static final String FRAGMENT_ID = "FRAGMENT_ID";

    private CoreActivityResultListener mCoreActivityResultListener;
    private CorePermissionListener mCorePermissionListener;
    private ConfigurationsForActivity mConfigurationsForActivity = new ConfigurationsForActivity();
    private HashMap<String, OnBackListener> mBackListenerMap = new HashMap<>();

    /*****************************************************************************************************************************
     *ACTIVITY INITIALIZATION METHODS
     *****************************************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        L.wtf("ResourceFolder : " + AppHelpers.getValuesType());
        // This runs before super.onCreate, so the override must only fill in the passed
        // configuration. Fragment state has not been restored yet, and the layout and animations
        // read later come from this object.
        getConfigurationsForActivity(mConfigurationsForActivity);
        super.onCreate(savedInstanceState);
        initData();
        initUi();
        initActivityEnterAnimation();
    }

    private void initData()
    {
        if (getIntent() != null)
        {
            // The extra is looked up under the runtime class name, so a sender must use the
            // concrete subclass's name as the key. Data keyed to a parent class is never found.
            Serializable dataObject = getIntent().getSerializableExtra(this.getClass().getName());
            if (dataObject != null)
            {
                // The cast throws ClassCastException if something other than a DataTransferObject
                // was stored under that key.
                DataTransferObject dto = (DataTransferObject) dataObject;
                dto.onExitBundle();
                // This is delivered before initUi, so no views exist yet even though
                // shouldRefreshViews is true.
                onDataReceived(dto,true);
            }
        }
    }

    private void initUi()
    {
        // The layout is inflated with no parent, so the layout_ attributes on its root are not
        // applied. setContentView then gives the root its own default size.
        View coreView = LayoutInflater.from(CoreActivity.this).inflate(mConfigurationsForActivity.layoutID, null, false);
        setContentView(coreView);
        onLayoutInflated(coreView);
    }

    private void initActivityEnterAnimation()
    {
        overridePendingTransition(mConfigurationsForActivity.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_ENTER, mConfigurationsForActivity.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_EXIT);
    }


    /*****************************************************************************************************************************
     *NAVIGATION METHODS
     *****************************************************************************************************************************/

    /**
     * Call this method to pop the fragment back stack and return to the previous page
     */
    public void backToPreviousPage()
    {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Call this method to set an {@link OnBackListener} to be triggered upon user back press
     * @param backListener to be set
     */
    public void setOnBackListener(OnBackListener backListener)
    {
        // Listeners are keyed by class name, so a second listener of the same class replaces the
        // first. A listener is only found when a back stack entry was added under a name equal to
        // that class name. A null listener throws NullPointerException here.
        mBackListenerMap.put(backListener.getClass().getName(),backListener);
    }

    /**
     * Call this method to get the active {@link OnBackListener} to be triggered upon user back press
     */
    private OnBackListener getBackPressListener()
    {
        OnBackListener backPressListener = null;
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() >= 1)
        {
            // This walks from the top of the back stack downward, so the topmost entry with a
            // registered listener wins.
            for (int i = getSupportFragmentManager().getBackStackEntryCount()-1 ; i >= 0 ;--i)
            {
                FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(i);
                if (backStackEntry != null)
                {
                    OnBackListener listener = mBackListenerMap.get(backStackEntry.getName());
                    if (listener != null)
                    {
                        backPressListener = listener;
                        break;
                    }
                }
            }
        }
        return backPressListener;
    }

    @Override
    public void onBackPressed()
    {
        // The map is null after onDestroy, which is why it is checked here.
        if (mBackListenerMap != null && mBackListenerMap.size() > 0)
        {
            OnBackListener onBackListener = getBackPressListener();
            // A listener that returns false lets the default back handling run.
            if (onBackListener != null && onBackListener.onBackPressed())
            {
                return;
            }
        }
        try
        {
            // The base back handling can throw IllegalStateException once state has been saved. It
            // is logged instead of crashing the activity.
            super.onBackPressed();
        }
        catch (IllegalStateException e)
        {
            L.ex(e);
        }
    }

    /*****************************************************************************************************************************
     *ACTIVITY RESULT + CORE_ACTIVITY_RESULT_LISTENER SETTER + CORE_ACTIVITY_RESULT_LISTENER IMPLEMENTATION
     *****************************************************************************************************************************/

    /**
     * Set the {@link CoreActivityResultListener} to be triggered upon {@link #onActivityResult(int, int, Intent)}
     * @param listener to be set
     */
    public void setCoreActivityResultListener(CoreActivityResultListener listener)
    {
        this.mCoreActivityResultListener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only one result listener is held, and a later setter call replaces it. Unlike the
        // permission listener, it stays set after each result.
        if (mCoreActivityResultListener != null)mCoreActivityResultListener.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Interface to listen for {@link #onActivityResult(int, int, Intent)} on {@link CoreActivity}
     */
    public interface CoreActivityResultListener
    {
        /**
         * Triggered on {@link CoreActivity#onActivityResult(int, int, Intent)}
         * @param requestCode
         * @param resultCode
         * @param data
         */
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }

    /*****************************************************************************************************************************
     *PERMISSION SETTER + ON_REQUEST_PERMISSION_RESULT IMPLEMENTATION
     *****************************************************************************************************************************/

    /**
     * Set the {@link CorePermissionListener} to be triggered upon {@link #onRequestPermissionsResult(int, String[], int[])} scenario
     * @param corePermissionListener to be set
     */
    public void setPermissionListener(CorePermissionListener corePermissionListener)
    {
        this.mCorePermissionListener = corePermissionListener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mCorePermissionListener != null)
        {
            mCorePermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // The permission listener is one-shot: it is cleared after a single delivery, so it
            // must be set again before each request.
            mCorePermissionListener = null;
        }
    }


    /*****************************************************************************************************************************
     *CLASS LIFE CYCLES + FINISH METHOD
     *****************************************************************************************************************************/

    @Override
    protected void onDestroy()
    {
        // After this, onBackPressed skips the listeners. setOnBackListener must not be called,
        // because it would dereference the null map.
        mBackListenerMap = null;
        super.onDestroy();
    }

    @Override
    public void finish()
    {
        super.finish();
        // The transition is applied right after finish so that it replaces the default exit
        // animation.
        overridePendingTransition(mConfigurationsForActivity.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_ENTER, mConfigurationsForActivity.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_EXIT);
    }

    /*****************************************************************************************************************************
     *ABSTRACT METHODS TO BE IMPLEMENTED
     *****************************************************************************************************************************/

    /**
     * This method is called to get the {@link ConfigurationsForActivity} for this {@link CoreActivity}.
     * @param configurations to use for {@link CoreActivity}
     */
    protected abstract void getConfigurationsForActivity(ConfigurationsForActivity configurations);

    /**
     * This method is called when the corresponding layout has been inflated and is ready to populate.
     * @param coreView the corresponding view for this {@link CoreActivity}
     */
    protected abstract void onLayoutInflated(View coreView);

    /**
     * This method is called when another activity or fragment has data to be sent to this activity or fragment via a bundle.
     * @param dataTransferObject the transferable data object if exists
     * @param shouldRefreshViews whether the class needs to refresh, populate views if exists
     */
    protected void onDataReceived(DataTransferObject dataTransferObject,boolean shouldRefreshViews){}

}
