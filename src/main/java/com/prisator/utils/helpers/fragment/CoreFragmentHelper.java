/*
 * Static helpers that run fragment transactions on a caller's FragmentManager: replacing or adding
 * a fragment with optional serialized arguments and a CoreFragmentAnimation preset, popping the
 * back stack down to a named entry or clearing it along with a container, and checking whether an
 * activity can still navigate. When a DataTransferObject is passed, its computed key becomes the
 * argument key, the fragment tag and the back stack entry name. popFragmentsUntil matches entries
 * only when that name equals a fragment class name exactly. Commits use commitAllowingStateLoss
 * and swallow exceptions, so callers get no signal when a transaction did not run.
 */
package com.prisator.utils.helpers.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prisator.CoreApp;
import com.prisator.R;
import com.prisator.configuration.ConfigurationsForApplication;
import com.prisator.utils.L;
import com.prisator.utils.helpers.DataTransferObject;

public class CoreFragmentHelper
{
    /**
     * Wraps the data object into the fragment's arguments and then delegates to the plain overload
     * below. The caller's pFragmentTag is replaced by the data object's key.
     */
    public static void replaceFragment(FragmentManager pFragmentManager, int pContainerId, Fragment pFragment,
                                       DataTransferObject pDataTransferObject, boolean pAddToBackStack,
                                       String pFragmentTag, CoreFragmentAnimation pAnimationType)
    {
        if (pDataTransferObject != null)
        {
            // For example, a fragment class com.x.HomeFragment with keyModifier 2 gives the key
            // "com.x.HomeFragment2". The same key is later needed to read the object back out of
            // the arguments.
            pDataTransferObject.key = pFragment.getClass().getName() + pDataTransferObject.keyModifier;
            // onEnterBundle runs before the object is serialized into the Bundle, so its effects
            // are part of what the fragment receives.
            pDataTransferObject.onEnterBundle();
            Bundle lArgs = new Bundle();
            lArgs.putSerializable(pDataTransferObject.key, pDataTransferObject);
            pFragment.setArguments(lArgs);
            pFragmentTag = pDataTransferObject.key;
        }
        replaceFragment(pFragmentManager, pContainerId, pFragment, pAddToBackStack, pFragmentTag, pAnimationType);
    }

    public static void replaceFragment(
            FragmentManager pFragmentManager,
            int pContainerId,
            Fragment pFragment,
            boolean pAddToBackStack,
            String pFragmentTag,
            CoreFragmentAnimation pAnimationType
    )
    {
        FragmentTransaction lTransaction = pFragmentManager.beginTransaction();

        if (pFragment == null)
        {
            L.e("CoreFragmentHelper : Fragment object was null...");
            return;
        }
        if (pContainerId <= 0)
        {
            L.e("CoreFragmentHelper : Fragment container id was invalid...");
            return;
        }

        // setCustomAnimations only affects operations added after it, so it must precede replace.
        setAnimation(lTransaction, pAnimationType);

        // When pAddToBackStack is false, the current top entry is popped and the new fragment
        // takes its place on the back stack, so the depth stays the same. For example, a depth of
        // 3 pops to 2, and this transaction brings it back to 3. With an empty stack, or a pop
        // that returns false, no entry is recorded. An exception here leaves lAddToBackStack true.
        boolean lAddToBackStack = true;
        if (!pAddToBackStack)
        {
            // Replaces the current top entry: only keep back stack entry if one was popped
            try
            {
                if (pFragmentManager.getBackStackEntryCount() <= 0 || !pFragmentManager.popBackStackImmediate())
                    lAddToBackStack = false;
            }
            catch (Exception lE)
            {
            }
        }

        // The entry name is the tag, which popFragmentsUntil later compares against class names.
        if (lAddToBackStack)
            lTransaction.addToBackStack(pFragmentTag);

        lTransaction.replace(pContainerId, pFragment, pFragmentTag);

        try
        {
            // Allows committing after the activity has saved its state. Any failure is dropped
            // silently.
            lTransaction.commitAllowingStateLoss();
        }
        catch (Exception lE)
        {
        }
    }

    /**
     * Adds the fragment on top of whatever the container already shows, instead of replacing it.
     * Argument wrapping and tag override work as in replaceFragment.
     */
    public static void addFragment(
            FragmentManager pFragmentManager,
            int pContainerId,
            Fragment pFragment,
            DataTransferObject pDataTransferObject,
            boolean pAddToBackStack,
            String pFragmentTag,
            CoreFragmentAnimation pAnimationType
    )
    {
        FragmentTransaction lTransaction = pFragmentManager.beginTransaction();
        if (pFragment == null)
        {
            return;
        }
        if (pDataTransferObject != null)
        {
            pDataTransferObject.key = pFragment.getClass().getName() + pDataTransferObject.keyModifier;
            pDataTransferObject.onEnterBundle();
            Bundle lArgs = new Bundle();
            lArgs.putSerializable(pDataTransferObject.key, pDataTransferObject);
            pFragment.setArguments(lArgs);
            pFragmentTag = pDataTransferObject.key;
        }

        setAnimation(lTransaction, pAnimationType);

        // An entry named by the tag is recorded on every call that reaches this line.
        lTransaction.addToBackStack(pFragmentTag);

        // A fragment that is already added is skipped, and the prepared transaction is never
        // committed.
        if (!pFragment.isAdded())
        {
            lTransaction.add(pContainerId, pFragment, pFragmentTag);
            try
            {
                lTransaction.commitAllowingStateLoss();
            }
            catch (Exception lE)
            {
            }
        }
    }

    /**
     * The four ids are enter, exit, popEnter and popExit, in that order. ENTER_FROM_LEFT swaps the
     * pairs used by ENTER_FROM_RIGHT. NO_ENTRANCE passes 0, so the incoming fragment has no enter
     * animation. pAnimationType must not be null, because switching on a null enum throws
     * NullPointerException.
     */
    private static void setAnimation(FragmentTransaction pTransaction, CoreFragmentAnimation pAnimationType)
    {
        switch (pAnimationType)
        {
            case ANIMATION_TYPE_ENTER_FROM_RIGHT_NO_ENTRANCE:
            {
                pTransaction.setCustomAnimations(0, R.anim.anim_horizontal_fragment_out,
                        R.anim.anim_horizontal_fragment_in_from_pop, R.anim.anim_horizontal_fragment_out_from_pop);
                break;
            }
            case ANIMATION_TYPE_ENTER_FROM_RIGHT:
            {
                pTransaction.setCustomAnimations(R.anim.anim_horizontal_fragment_in, R.anim.anim_horizontal_fragment_out,
                        R.anim.anim_horizontal_fragment_in_from_pop, R.anim.anim_horizontal_fragment_out_from_pop);
                break;
            }
            case ANIMATION_TYPE_ENTER_FROM_LEFT:
            {
                pTransaction.setCustomAnimations(R.anim.anim_horizontal_fragment_in_from_pop, R.anim.anim_horizontal_fragment_out_from_pop,
                        R.anim.anim_horizontal_fragment_in, R.anim.anim_horizontal_fragment_out);
                break;
            }
            case ANIMATION_TYPE_ENTER_FROM_BOTTOM:
            {
                pTransaction.setCustomAnimations(R.anim.anim_vertical_fragment_in, R.anim.anim_vertical_fragment_out,
                        R.anim.anim_vertical_fragment_in_from_pop, R.anim.anim_vertical_fragment_out_from_pop);
                break;
            }
            case ANIMATION_TYPE_NO_ANIMATION:
            {
                break;
            }
            case ANIMATION_TYPE_ENTER_FROM_RIGHT_NEW_LAYER:
            {
                pTransaction.setCustomAnimations(R.anim.anim_horizontal_fragment_in, R.anim.anim_alphaout,
                        R.anim.anim_alphain, R.anim.anim_horizontal_fragment_out_from_pop);
                break;
            }
            case ANIMATION_TYPE_ENTER_FROM_BOTTOM_EXIT_FROM_LEFT:
            {
                pTransaction.setCustomAnimations(R.anim.anim_vertical_fragment_in, R.anim.anim_horizontal_fragment_out,
                        R.anim.anim_horizontal_fragment_in_from_pop,
                        R.anim.anim_horizontal_fragment_out_from_pop);
                break;
            }
            case ANIMATION_TYPE_ENTER_WITH_ALPHA:
            {
                pTransaction.setCustomAnimations(R.anim.anim_alphain, R.anim.anim_alphaout,
                        R.anim.anim_alphain, R.anim.anim_alphaout);
                break;
            }
            // Covers ANIMATION_TYPE_DEFAULT by reading the four animation ids from the
            // application-wide configuration.
            default:
            {
                ConfigurationsForApplication lConfigurationsForApplication = CoreApp.get().mConfigurationsForApplication;
                pTransaction.setCustomAnimations(lConfigurationsForApplication.ENTER_ANIMATION_FOR_FRAGMENT,
                        lConfigurationsForApplication.EXIT_ANIMATION_FOR_FRAGMENT,
                        lConfigurationsForApplication.ENTER_ANIMATION_FOR_PREV_FRAGMENT,
                        lConfigurationsForApplication.EXIT_ANIMATION_FOR_PREV_FRAGMENT);
                break;
            }
        }
    }

    public static boolean isFragmentExistInStack(FragmentManager pFm, String pTag)
    {
        // Returns false for an empty tag or a null or destroyed manager. Otherwise
        // findFragmentByTag finds fragments that are either added or held in the back stack.
        return !TextUtils.isEmpty(pTag) && pFm != null && !pFm.isDestroyed() && pFm.findFragmentByTag(pTag) != null;
    }

    /**
     * Pops from the top until the top entry's name equals the class name, returning true on a
     * match and also popping that entry when pInclusive is set. With no match every entry gets
     * popped and the result is false. For example, given [A, B, C] with target A and not
     * inclusive, C and B are popped and [A] remains. Exceptions give false, with a stack trace
     * only in dev mode.
     */
    public static boolean popFragmentsUntil(FragmentManager pFm, Class<?> pFragmentClass, boolean pInclusive)
    {
        if (pFm != null && !pFm.isDestroyed())
        {
            if (pFragmentClass != null)
            {
                try
                {
                    int lCount = pFm.getBackStackEntryCount();
                    if (lCount == 0)
                        return false;
                    for (int i = 0; i < lCount; i++)
                    {
                        // The top index is recomputed on each pass because every pop shrinks the
                        // count.
                        String lName = pFm.getBackStackEntryAt(pFm.getBackStackEntryCount() - 1).getName();
                        if (lName != null && lName.equals(pFragmentClass.getName()))
                        {
                            if (pInclusive)
                                pFm.popBackStackImmediate();
                            return true;
                        }
                        else
                        {
                            pFm.popBackStackImmediate();
                        }
                    }
                }
                catch (Exception lE)
                {
                    if (CoreApp.isDevEnabled())
                        lE.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * First pops every back stack entry, then removes any fragments still in the container,
     * including ones added without a back stack entry.
     */
    public static void popAllFragments(FragmentManager pFm, int pFragmentContainerId)
    {
        if (pFm != null && !pFm.isDestroyed())
        {
            try
            {
                int lCount = pFm.getBackStackEntryCount();
                for (int i = 0; i < lCount; i++)
                {
                    pFm.popBackStackImmediate();
                }
                Fragment fragment;
                FragmentTransaction transaction;
                do
                {
                    fragment = pFm.findFragmentById(pFragmentContainerId);
                    if (fragment != null)
                    {
                        transaction = pFm.beginTransaction();
                        // commitNow applies the removal synchronously, so the next
                        // findFragmentById sees the fragment underneath. The loop ends once the
                        // container is empty.
                        transaction.remove(fragment).commitNow();
                    }
                } while (fragment != null);
            }
            catch (Exception e)
            {
                if (CoreApp.isDevEnabled())
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Activity.isDestroyed only exists from API 17, so on older versions only isFinishing is
     * checked.
     */
    public static boolean isItSafeForPageNavigation(FragmentActivity pActivity)
    {
        return pActivity != null && pActivity.getSupportFragmentManager() != null &&
                !pActivity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ||
                !pActivity.isDestroyed());
    }
}
