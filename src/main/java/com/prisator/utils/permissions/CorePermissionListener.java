/*
 * Callback a CoreActivity holds to receive permission request results.
 */
package com.prisator.utils.permissions;

public interface CorePermissionListener
{
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
