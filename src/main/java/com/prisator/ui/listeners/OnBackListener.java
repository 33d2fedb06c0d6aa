package com.prisator.ui.listeners;

/**
 * Classes that need to listen for back clicks to handle callbacks should use this interface.
 */
public interface OnBackListener
{
    /**
     * Returns true if intercepting back press true else false and pass it to the parent.
     */
    boolean onBackPressed();
}
