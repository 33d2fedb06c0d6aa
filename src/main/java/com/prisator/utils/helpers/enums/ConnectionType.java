/*
 * Three constants naming a connection kind: WIFI, DATA or DISABLED.
 */
package com.prisator.utils.helpers.enums;

public enum ConnectionType
{
    WIFI,
    DATA,
    DISABLED
}
