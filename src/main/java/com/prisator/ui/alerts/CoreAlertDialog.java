package com.prisator.ui.alerts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisator.R;
import com.prisator.utils.helpers.UiHelpers;

/**
 * Information Alert to display information to user using a Dialog.
 *
 * @see CustomAlertDialogButtonListener
 */
public class CoreAlertDialog extends Dialog {

    private CustomAlertDialogButtonListener mCustomDialogButtonListener = null;
    private boolean mShowNegativeButton = false;
    private String mPositiveText;
    private String mNegativeText;
    private String mText;
    /**
     * A custom layout should reuse the same view IDs. Any view it leaves out is skipped.
     */
    private int mLayoutID = R.layout.layout_custom_alert_dialog;

    private TextView positiveButton;
    private TextView negativeButton;
    private ImageView closeButton;

    /**
     * Constructor to set message text and a listener for result
     *
     * @param context Context to display Information Alert
     * @param text Message text, may contain HTML
     * @param listener Listener to capture user action (CLICKED YES or NO). Use null if there is no listener to capture user action
     * @param showNegativeButton Whether the negative button is shown
     */
    public CoreAlertDialog(Activity context, String text, CustomAlertDialogButtonListener listener, boolean showNegativeButton) {
        super (context);
        mText = text;
        mCustomDialogButtonListener = listener;
        mShowNegativeButton = showNegativeButton;
    }

    /**
     * This constructor and the two others without text leave the text and listener unset, so the
     * layout's own description stays and the buttons only dismiss.
     */
    protected CoreAlertDialog(Context context) {
        super(context);
    }

    public CoreAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    /**
     * Constructor to set message text, a listener for result and a custom layout
     *
     * @param context Context to display Information Alert
     * @param text Message text, may contain HTML
     * @param listener Listener to capture user action (CLICKED YES or NO). Use null if there is no listener to capture user action
     * @param showNegativeButton Whether the negative button is shown
     * @param layoutID Layout to use; ignored unless greater than zero
     */
    public CoreAlertDialog(Context context, String text, CustomAlertDialogButtonListener listener, boolean showNegativeButton, int layoutID) {
        super(context);
        // Zero or a negative ID keeps the default layout.
        if (layoutID > 0) {
            mLayoutID = layoutID;
        }
        mText = text;
        mCustomDialogButtonListener = listener;
        mShowNegativeButton = showNegativeButton;
    }

    protected CoreAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or the platform throws.
        super.onCreate(savedInstanceState);

        /*  Hide the title of Alert Dialog  */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /*  Set the layout of the Alert dialog   */
        setContentView(mLayoutID);

        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        if (getWindow() != null) {
            /*  Set the background of the Layout Dialog to Transparent  */
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        /*  Get the reference of each widget    */
        TextView descriptionTextView = (TextView) findViewById(R.id.custom_popup_description);
        positiveButton = (TextView) findViewById(R.id.custom_popup_positive);
        negativeButton = (TextView) findViewById(R.id.custom_popup_negative);
        closeButton = (ImageView) findViewById(R.id.custom_popup_close);

        // The null checks let a custom layout omit any of these views.
        if (negativeButton != null) {
            if (!mShowNegativeButton) {
                negativeButton.setVisibility(View.GONE);
            } else {
                negativeButton.setVisibility(View.VISIBLE);
            }
        }

        if (descriptionTextView != null && mText != null) {
            // A closing tag marks the text as HTML. Plain text is set as is, so characters like <
            // and & are shown literally.
            if (mText.contains("</")) {
                /*  Set the description text    */
                descriptionTextView.setText(Html.fromHtml(mText));
            } else {
                descriptionTextView.setText(mText);
            }
        }

        if (positiveButton != null) {
            // Text set before show() is applied here, and setPositiveText covers later changes. If
            // the text is never set, the button shows none.
            positiveButton.setText(mPositiveText);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCustomDialogButtonListener != null) {
                        mCustomDialogButtonListener.onButtonClick(true);
                    }
                    dismiss();
                }
            });
            // Only buttons without a background of their own get the click highlight.
            if (positiveButton.getBackground() == null) {
                UiHelpers.onClickHighlighter(positiveButton, false);
            }
        }

        if (negativeButton != null) {
            negativeButton.setText(mNegativeText);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCustomDialogButtonListener != null) {
                        mCustomDialogButtonListener.onButtonClick(false);
                    }
                    dismiss();
                }
            });
            if (negativeButton.getBackground() == null) {
                UiHelpers.onClickHighlighter(negativeButton, false);
            }
        }

        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close dismisses without calling the listener.
                    dismiss();
                }
            });
        }
    }

    /**
     * Works before or after show(). Before onCreate, only the field is stored.
     */
    public void setPositiveText(String positiveText) {
        mPositiveText = positiveText;
        if (positiveButton != null) {
            positiveButton.setText(positiveText);
        }
    }

    public void setNegativeText(String negativeText) {
        mNegativeText = negativeText;
        if (negativeButton != null) {
            negativeButton.setText(negativeText);
        }
    }

    /**
     * This is a listener to capture user action. The param is true for the positive button, false for the negative one.
     */
    public interface CustomAlertDialogButtonListener {
        /**
         * Not called for the close button or when the dialog is cancelled.
         */
        public void onButtonClick(boolean acceptButtonClicked);
    }
}
