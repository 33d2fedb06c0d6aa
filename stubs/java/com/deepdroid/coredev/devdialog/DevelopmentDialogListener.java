// Stand-in for the private CoreDev developer tools: the app's own entries of the development dialog.
package com.deepdroid.coredev.devdialog;

public interface DevelopmentDialogListener {
    /** Labels of the app's own development options. */
    String[] getCustomOptions();

    /** Called with the index of the option tapped. */
    void onCustomOptionSelected(int index);
}
