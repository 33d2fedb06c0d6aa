/*
 * Checks and requests runtime permissions for a CoreActivity and reports the outcome to a
 * PermissionListener. When everything is already granted, onPermissionAllowed fires at once.
 * Otherwise a CorePermissionListener is installed on the activity and the system request is made
 * with request code 0. The installed callback recomputes which permissions are still missing
 * instead of relying only on grantResults. Below API 23 nothing ever counts as missing, so every
 * check passes.
 */
package com.prisator.utils.permissions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import com.prisator.ui.base.CoreActivity;

import java.util.ArrayList;
import java.util.List;

public class CorePermission
{
    public static void requestPermissions(final CoreActivity coreActivity, final String[] permissionArray, final PermissionListener permissionListener)
    {
        if (isPermissionsGranted(coreActivity, permissionArray))
        {
            if (permissionListener != null)
                permissionListener.onPermissionAllowed();
            return;
        }

        coreActivity.setPermissionListener(new CorePermissionListener()
        {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
            {
                // Reads the live grant state, so permissions granted since the request also count.
                String[] lDeniedPermissionArray = getRequiredPermissionArray(coreActivity, permissionArray);
                if (lDeniedPermissionArray == null || lDeniedPermissionArray.length == 0)
                {
                    if (permissionListener != null)
                        permissionListener.onPermissionAllowed();
                    return;
                }

                if (permissionListener == null)
                    return;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    // Only the first denied permission decides which callback fires.
                    // shouldShowRequestPermissionRationale returning false right after a denial
                    // means the system will not show the dialog again, which is reported as
                    // never-ask.
                    for (int lIndex = 0; lIndex < permissions.length; lIndex++)
                    {
                        String lPermission = permissions[lIndex];
                        if (grantResults[lIndex] == PackageManager.PERMISSION_DENIED)
                        {
                            boolean lShowRequestPermission = coreActivity.shouldShowRequestPermissionRationale(lPermission);
                            if (lShowRequestPermission)
                                permissionListener.onPermissionDenied();
                            else
                                permissionListener.onPermissionDeniedWithNeverAsk();
                            break;
                        }
                    }
                }
            }
        });

        // Below API 23 this line is never reached, because the early check above has already
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            coreActivity.requestPermissions(permissionArray, 0);
    }

    /**
     * A null or empty list of missing permissions counts as granted, so an empty input array gives
     * true.
     */
    public static boolean isPermissionsGranted(CoreActivity coreActivity, String[] permissionArray)
    {
        String[] lForbiddenPermissionArray = getRequiredPermissionArray(coreActivity, permissionArray);
        return lForbiddenPermissionArray == null || lForbiddenPermissionArray.length < 1;
    }

    /**
     * Returns the permissions not yet granted, in input order, or null below API 23. For example,
     * [CAMERA, ACCESS_FINE_LOCATION] with only camera granted gives [ACCESS_FINE_LOCATION].
     */
    private static String[] getRequiredPermissionArray(CoreActivity coreActivity, String[] permissionArray)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return null;

        List<String> lPermissions = new ArrayList<>();
        for (String lPermission : permissionArray)
            if (coreActivity.checkSelfPermission(lPermission) != PackageManager.PERMISSION_GRANTED)
                lPermissions.add(lPermission);

        try
        {
            String[] lResult = new String[lPermissions.size()];
            for (int lIndex = 0; lIndex < lPermissions.size(); lIndex++)
                lResult[lIndex] = lPermissions.get(lIndex);
            return lResult;
        }
        catch (Exception lE)
        {
            return null;
        }
    }

    /**
     * True only when both the coarse and the fine location permission are granted.
     */
    public static boolean isLocationPermissionGranted(CoreActivity coreActivity)
    {
        String[] lPermissionArray = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        return isPermissionsGranted(coreActivity, lPermissionArray);
    }

    public interface PermissionListener
    {
        void onPermissionDenied();

        void onPermissionDeniedWithNeverAsk();

        /**
         * The returned int is discarded by requestPermissions.
         */
        int onPermissionAllowed();

        int RESULT_API_CLIENT_WAS_NULL = -1;
        int RESULT_CONNECTION_ALREADY_EXIST = 2;
        int RESULT_CONNECTION_SERVICE_IS_NOT_READY = 1;
        int RESULT_CONNECTION_STARTED = 0;
    }
}
