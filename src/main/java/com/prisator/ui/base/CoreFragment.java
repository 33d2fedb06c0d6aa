package com.prisator.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prisator.CoreApp;
import com.prisator.R;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.L;
import com.prisator.utils.helpers.AppHelpers;
import com.prisator.utils.helpers.DataTransferObject;

import java.io.Serializable;

/**
 * CoreFragment extends the default fragment's lifecycle and adds hardware layer handling during animations, clean up before the view is destroyed and layout callbacks such as {@link #onSizeChanged(int, int, int, int)}, {@link #onSoftKeyboardVisible()}, {@link #onSoftKeyboardGone()}. An abstract {@link CoreFragment#getConfigurationsForFragment(ConfigurationsForFragment)} is provided to return the {@link ConfigurationsForFragment} to be used on the created fragment.
 *
 * Function call order is as follow : onCreateView -> {@link #onDataReceived(DataTransferObject, boolean)} -> {@link #getConfigurationsForFragment(ConfigurationsForFragment)} -> onViewCreated
 */
public abstract class CoreFragment extends Fragment
{
    /**
     * This is the delay in milliseconds before the hardware layer is dropped. onCreateAnimation
     * replaces it with the animation's length plus 500.
     */
    private long animationDuration = 500;
    private boolean mIsViewDestroyed = false;
    protected ConfigurationsForFragment mConfigurationsForFragment = new ConfigurationsForFragment();

    /*****************************************************************************************************************************
     *FRAGMENT INITIALIZATION METHOD
     *****************************************************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (getArguments() != null)
        {
            // Data is found only when the sender stored it under the same string as this
            // fragment's tag.
            Serializable dataObject = getArguments().getSerializable(getTag());
            if (dataObject != null)
            {
                DataTransferObject dto = (DataTransferObject) dataObject;
                dto.onExitBundle();
                // This is delivered before getConfigurationsForFragment and before any view
                // exists.
                onDataReceived(dto,true);
            }
        }
        getConfigurationsForFragment(mConfigurationsForFragment);
        // The view returned by this call is discarded; only the inflation below or the fallback is
        // used.
        super.onCreateView(inflater, container, savedInstanceState);
        // A layoutID below 1 counts as unset. The base implementation may then return no view, in
        // which case onViewCreated is not called.
        if (mConfigurationsForFragment.layoutID < 1)
        {
            L.w("</> This Layout has an ID with 0 or below...");
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return inflater.inflate(mConfigurationsForFragment.layoutID, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // This is reset on every new view, because a fragment on the back stack gets a fresh view
        // after onDestroyView.
        mIsViewDestroyed = false;
        // This uses whatever animationDuration holds at this moment: the 500 ms default until an
        // animation has set a longer value.
        disableHardwareLayer();
        initKeyboardListener(view);
    }

    /*****************************************************************************************************************************
     *ANIMATION OPTIMIZATIONS
     *****************************************************************************************************************************/

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim)
    {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);

        // Only use a hardware layer when an animation is played.
        if (anim != null && nextAnim != 0 && getView() != null)
        {
            getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // For example, a start offset of 100 ms and a duration of 300 ms give a delay of 900
            // ms before the layer is disabled.
            animationDuration = anim.getStartOffset() + anim.getDuration() + 500;
        }
        return anim;
    }

    /**
     * Disable the hardware layer after the animation ends to save resources
     */
    public void disableHardwareLayer()
    {
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one. The view is checked again when the delay ends because it may be gone by then.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (getView() != null)
                {
                    getView().setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        }, animationDuration);
    }

    /*****************************************************************************************************************************
     *KEYBOARD CHANGE LISTENING
     *****************************************************************************************************************************/

    public void initKeyboardListener(View view)
    {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                // The arguments are new width, new height, old width and old height, in that
                // order.
                onSizeChanged(Math.abs(right - left), Math.abs(bottom - top), Math.abs(oldRight - oldLeft), Math.abs(oldBottom - oldTop));
            }
        });
    }

    /**
     * This method handles the call back of {@link #initKeyboardListener(View)}. To be triggered upon actual size changes and whether the keyboard has just appeared or just has been hidden.
     * @param xNew
     * @param yNew
     * @param xOld
     * @param yOld
     */
    public void onSizeChanged(int xNew, int yNew, int xOld, int yOld)
    {
        // The layout listener stays attached, so callbacks after onDestroyView are ignored here.
        if (isViewDestroyed())
        {
            return;
        }
        // The first layout (old height of zero) and width changes are not keyboard changes.
        if (yOld == 0 || xNew != xOld)
        {
            return;
        }
        // This is positive when the view became shorter.
        int diffY = yOld - yNew;
        int unit150 = CoreApp.getDimenWithID(R.dimen.unit150);
        // Only a height change larger than unit150, in either direction, counts as the keyboard
        // appearing or hiding. Smaller changes are ignored.
        if (diffY > unit150)
        { // keyboard displayed
            onSoftKeyboardVisible();
        }
        else if (diffY < -unit150)
        { // keyboard hidden
            onSoftKeyboardGone();
        }
    }

    /**
     * soft keyboard displayed handling for any layouts to follow
     */
    protected void onSoftKeyboardVisible(){}

    /**
     * soft keyboard gone handling for any layouts to follow
     */
    protected void onSoftKeyboardGone(){}

    /*****************************************************************************************************************************
     *NAVIGATION + ON_DESTROY_VIEW
     *****************************************************************************************************************************/

    /**
     * Call this method to redirect user back to their previous fragment including hiding the active keyboard if exists.
     */
    public void goBackToPreviousPage()
    {
        // Any exception during navigation is swallowed, so a failed pop simply does nothing.
        try
        {
            AppHelpers.hideSoftKeyboard(getActivity());
            if (getActivity() != null)
            {
                // Go Back
                // The child stack is popped first when it has entries, then the activity stack.
                // The activity finishes only when both stacks are empty.
                if (getChildFragmentManager() != null && getChildFragmentManager().getBackStackEntryCount() > 0)
                {
                    getChildFragmentManager().popBackStack();
                }
                else if (getActivityFragmentManager() != null && getActivityFragmentManager().getBackStackEntryCount() > 0)
                {
                    getActivityFragmentManager().popBackStack();
                }
                else
                // no fragments to move back to, finish the activity.
                {
                    getActivity().finish();
                }
            }
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * This method should be called normally to get the parent activity fragment manager
     * @return the parent activity fragment manager
     */
    public FragmentManager getActivityFragmentManager()
    {
        if (getActivity() == null) return null;
        return getActivity().getSupportFragmentManager();
    }

    /**
     * A method to be called for any fragment to check whether its view is destroyed or not to avoid performing any view manipulations on a null or destroyed view. This method is specifically usefull around AsyncTasks and such as their callback methods might still running in the background after the class has been destroyed leading to null pointers and leaks..
     * @return whether or not this fragments view is destroyed
     */
    public boolean isViewDestroyed()
    {
        return mIsViewDestroyed;
    }

    /**
     * Pops the child fragment back stack if it has entries and marks the view as destroyed, so that {@link #isViewDestroyed()} can be checked by background callbacks before touching the view.
     */
    @Override
    public void onDestroyView()
    {
        if (getChildFragmentManager().getBackStackEntryCount() > 0)
        {
            try
            {
                // This pops synchronously so the child entries are gone before this view is torn
                // down. Failures are ignored.
                getChildFragmentManager().popBackStackImmediate();
            }
            catch (Exception ignored)
            {
            }
        }
        // The flag is set before super.onDestroyView, so callbacks that arrive during teardown
        // already see the view as destroyed.
        mIsViewDestroyed = true;
        super.onDestroyView();
    }

    /*****************************************************************************************************************************
     *ABSTRACT METHODS TO BE IMPLEMENTED
     *****************************************************************************************************************************/

    /**
     * This method is called to get the {@link ConfigurationsForFragment} for this {@link CoreFragment}.
     * @param configurations to use for {@link CoreFragment}
     */
    protected abstract void getConfigurationsForFragment(ConfigurationsForFragment configurations);

    /**
     * This method is called when another activity or fragment has data to be sent to this activity or fragment via a bundle.
     * @param dataTransferObject the transferable data object if exists
     * @param shouldRefreshViews whether the class needs to refresh, populate views if exists
     */
    protected void onDataReceived(DataTransferObject dataTransferObject,boolean shouldRefreshViews){}

}
