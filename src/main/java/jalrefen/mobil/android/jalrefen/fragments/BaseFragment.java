package jalrefen.mobil.android.jalrefen.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.listeners.MainTabListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Base for app fragments. It cancels tracked requests when the view is destroyed and sets the main
 * tab bar's visibility on resume.
 */
public abstract class BaseFragment extends CoreFragment {

    public JalrefenPageController pageController;
    private List<Call> requestCalls = new ArrayList<>();

    /**
     * Read in onResume to show or hide the tab bar when the activity implements MainTabListener.
     */
    protected abstract boolean isTabVisible();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 1- get page controller object
        if(getActivity() != null && getActivity() instanceof MainActivity){
            pageController = ((MainActivity)getActivity()).getMaPageController().pageController;
        }

        ButterKnife.bind(this, view);
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        // Subclasses call super first and then set their own layout ID.
        configurationsForFragment.layoutID = 0;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getActivity() instanceof MainTabListener){
            ((MainTabListener)getActivity()).setTabVisibility(isTabVisible());
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Fragment parent = getParentFragment();
        // When the parent is removed, an exiting child would otherwise vanish at once. A
        // constant-alpha animation keeps it on screen while the parent animates out.
        if (!enter && parent != null && parent.isRemoving()) {
            // Keep this child fragment visible while the parent is being removed
            Animation doNothingAnim = new AlphaAnimation(1, 1);
            // The fallback duration is the normal and long animation durations added together.
            long duration = getNextAnimationDuration(parent,
                    HApp.getIntegerWithID(R.integer.animation_duration_normal)
                            + HApp.getIntegerWithID(R.integer.animation_duration_long));
            doNothingAnim.setDuration(duration);
            return doNothingAnim;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    // Returns the duration of the parent's next animation, or defValue if it can't be loaded
    private static long getNextAnimationDuration(Fragment fragment, long defValue) {
        try {
            // Attempt to get the resource ID of the next animation that
            // will be applied to the given fragment.
            Field nextAnimField = Fragment.class.getDeclaredField("mNextAnim");
            nextAnimField.setAccessible(true);
            int nextAnimResource = nextAnimField.getInt(fragment);
            Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnimResource);

            // ...and if it can be loaded, return that animation's duration
            return (nextAnim == null) ? defValue : nextAnim.getDuration() + 300;
        } catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException ex) {
            Log.w("BaseFragment", "Unable to load next animation from parent.", ex);
            return defValue;
        }
    }

    /**
     * Adds the specified call to the request call list.
     * All calls in the list are cancelled when the view is destroyed.
     *
     * @param call Request call to add to the request call list
     */
    protected void addRequestCall(Call call) {
        // The list is set to null after onDestroyView, so calls added for a new view start a new
        // list.
        if (requestCalls == null) {
            requestCalls = new ArrayList<>();
        }

        requestCalls.add(call);
    }

    @Override
    public void onDestroyView() {
        // Cancel all of requests in request call list
        if (requestCalls != null && !requestCalls.isEmpty()) {
            for (Call call : requestCalls) {
                if (call != null) {
                    call.cancel();
                }
            }

            // The list is cleared only when it held calls. An empty list is kept as it is.
            requestCalls = null;
        }

        super.onDestroyView();
    }

}
