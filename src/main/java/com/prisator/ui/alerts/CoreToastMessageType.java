package com.prisator.ui.alerts;

/**
 * Types of toast messages; the ordinal selects the matching toast holder.
 */
public enum CoreToastMessageType {
    /**
     * Reordering or adding values changes which holder entry each type uses.
     */
    SUCCESS, WARNING, ERROR;
}
