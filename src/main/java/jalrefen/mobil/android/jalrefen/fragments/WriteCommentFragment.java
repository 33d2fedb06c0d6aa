/*
 * Lets the user type a comment for one article and post it through JalrefenSDK.createComment with
 * the stored user token. onDataReceived stores the article id. onViewCreated then finds the views,
 * wires the clicks and adds a text watcher that keeps Send's colour, Send's clickability and a
 * remaining-character counter in step with canSend. The comment field holds the last text within
 * the limit and is what gets posted. A successful post and Cancel both leave through the
 * activity's back handling; a failed post re-enables Send only if canSend passes and shows the
 * error in a snackbar.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.WriteCommentFragmentData;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.CreateCommentCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.comment.CreateCommentResponse;

/**
 * Screen for writing a comment on the article whose id arrives in WriteCommentFragmentData. Send
 * is clickable only when the box has text within the length limit, and the confirmation image can
 * also switch it on or off.
 */
public class WriteCommentFragment extends BaseFragment implements View.OnClickListener {
    private EditText etWriteComment;

    private JalrefenTextView txtRules, txtSend, txtCharCounter;
    private ImageView cancel, imgCommentConfirmation;

    /**
     * Starts true, so the first tap on the confirmation image unmarks it and turns Send off.
     */
    private boolean isMarked = true;

    private String articleId;
    /**
     * Starts empty and is what postComment sends; text typed past the limit leaves the previous
     * value in place.
     */
    private String comment = "";

    public static WriteCommentFragment newInstance() {
        return new WriteCommentFragment();
    }

    @Override
    protected void onDataReceived(DataTransferObject data, boolean isSavedInstance) {
        // A null data object casts to null and leaves articleId unset; an object of another type
        // throws ClassCastException here.
        WriteCommentFragmentData fData = (WriteCommentFragmentData) data;

        if (fData != null) {
            articleId = fData.articleId;
        }

        super.onDataReceived(data, isSavedInstance);
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configs) {
        super.getConfigurationsForFragment(configs);
        // Assigned after the super call, so this layout takes precedence over any layoutID the
        // base sets.
        configs.layoutID = R.layout.fragment_write_comment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base view setup, so the inflated layout already holds the ids that
        // initViews looks up.
        initViews(view);
    }

    private void initViews(View view) {
        etWriteComment = (EditText) view.findViewById(R.id.et_write_comment);
        cancel = (ImageView) view.findViewById(R.id.img_cancel);
        imgCommentConfirmation = (ImageView) view.findViewById(R.id.img_comment_confirmation);
        txtSend = (JalrefenTextView) view.findViewById(R.id.txt_send_comment);
        txtRules = (JalrefenTextView) view.findViewById(R.id.lbl_comment_confirmation);
        txtCharCounter = (JalrefenTextView) view
                .findViewById(R.id.txt_character_counter);
        // Click listeners are attached before the text watcher, so Send is already non-clickable
        // before any typing happens.
        setOnClickListeners();
        editTextOperations();
    }

    private void setOnClickListeners() {
        cancel.setOnClickListener(this);
        imgCommentConfirmation.setOnClickListener(this);
        txtSend.setOnClickListener(this);
        // Must come after setOnClickListener, which makes a view clickable again; the box starts
        // empty, so Send starts off.
        txtSend.setClickable(false);
        txtRules.setOnClickListener(this);
    }

    private void editTextOperations() {
        // Gives the box focus so typing goes into it as soon as the screen opens.
        etWriteComment.requestFocus();
        etWriteComment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Sees the text as it was before the edit, so the state set here does not last:
                // afterTextChanged runs next, sets Send from canSend, and its result is the one
                // that stays.
                if (s.toString().isEmpty()) {
                    txtSend.setTextColor(getResources().getColor(R.color.gray_939393));
                    txtSend.setClickable(false);

                } else {
                    txtSend.setTextColor(getResources().getColor(R.color.red_ed1c24));
                    txtSend.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a limit of 10, a length of 0 or 11 makes Send grey and non-clickable, and a
                // length of 1 to 10 makes it red and clickable.
                if (!canSend()) {
                    txtSend.setTextColor(getResources().getColor(R.color.gray_939393));
                    txtSend.setClickable(false);
                } else {
                    txtSend.setTextColor(getResources().getColor(R.color.red_ed1c24));
                    txtSend.setClickable(true);
                }

                // Only text within the limit is copied into comment. The counter always shows the
                // limit minus the current length, so it can go negative. With a limit of 10,
                // typing 12 characters shows -2 and Send is disabled until the text fits again.
                if (s.toString().length() <= (getResources().getInteger(R.integer.comment_max_length))) {
                    comment = s.toString();
                }
                txtCharCounter.setText(String.valueOf(getResources().getInteger(R.integer.comment_max_length) - s.length()));
            }
        });

    }

    /**
     * Each tap flips isMarked; unmarking disables Send and marking enables it only if the box has
     * text within the limit. The next text change sets Send again
     * from the text alone, whatever isMarked is.
     */
    private void confirmOperations() {
        if (isMarked) {
            imgCommentConfirmation.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselected));
            txtSend.setTextColor(getResources().getColor(R.color.gray_939393));
            txtSend.setClickable(false);
            isMarked = false;
        } else {
            imgCommentConfirmation.setImageDrawable(getResources().getDrawable(R.drawable.check));
            txtSend.setTextColor(getResources().getColor(canSend() ? R.color.red_ed1c24 : R.color.gray_939393));
            txtSend.setClickable(canSend());
            isMarked = true;
        }
    }

    /** Send takes a comment that is not empty and within comment_max_length. */
    private boolean canSend() {
        return etWriteComment.length() > 0 && etWriteComment.length() <= getResources().getInteger(R.integer.comment_max_length);
    }


    @Override
    public boolean isTabVisible() {
        // Returns false, so this screen reports that the tab bar is not shown.
        return false;
    }

    private void postComment() {
        // Integer.valueOf throws NumberFormatException if articleId is null or not numeric. The
        // comment sent is the text in the box, which Send allows only within the length limit.
        JalrefenSDK.createComment(SharedPreferencesHelper.getUserToken(), Integer.valueOf(articleId), comment, new CreateCommentCallback() {
            @Override
            public void onSuccess(CreateCommentResponse createCommentResponse) {
                // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices skip that
                // check; the guard keeps UI work off an activity that is finishing or gone.
                if (getActivity() != null && !getActivity().isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !getActivity().isDestroyed())) {
                    // Also checks the fragment manager, so the snackbar and back navigation do not
                    // run against a destroyed manager.
                    if (!getActivityFragmentManager().isDestroyed()) {

                        // The success text comes from string resources, while the error path shows
                        // the message from the server response.
                        pageController.showSnackBar(HApp.getStrWithID(R.string.comment_sent), SnackbarHelper.SnackBarType.SNACK_SUCCESS);
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        // Hides the keyboard before going back, so it does not stay open over the
                        // previous screen.
                        imm.hideSoftInputFromWindow(etWriteComment.getWindowToken(), 0);
                        getActivity().onBackPressed();
                    }
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // Send was switched off when it was tapped; it comes back only if the current text
                // still passes canSend.
                txtSend.setClickable(canSend());
                pageController.showSnackBar(errorResponse.getMessage(), SnackbarHelper.SnackBarType.SNACK_FAILURE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        // Every tap except on the confirmation image hides the keyboard, so toggling the
        // confirmation does not interrupt typing.
        if (view.getId() != R.id.img_comment_confirmation)
            imm.hideSoftInputFromWindow(etWriteComment.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.img_cancel:
                JalrefenAnalytics.logEvent(null, HApp.getStrWithID(R.string.analytics_value_event_category_news_detail),
                        HApp.getStrWithID(R.string.analytics_value_event_action_comment), HApp.getStrWithID(R.string.analytics_value_event_label_comment_cancel), HApp.getStrWithID(R.string.analytics_value_screenname_create_comment), getUserVisibleHint());
                // Logs the cancel event first, then leaves the screen without sending anything.
                getActivity().onBackPressed();
                break;
            case R.id.img_comment_confirmation:
                confirmOperations();
                break;
            case R.id.txt_send_comment:
                JalrefenAnalytics.logEvent(null, HApp.getStrWithID(R.string.analytics_value_event_category_news_detail),
                        HApp.getStrWithID(R.string.analytics_value_event_action_comment), HApp.getStrWithID(R.string.analytics_value_event_label_send_comment), HApp.getStrWithID(R.string.analytics_value_screenname_create_comment), getUserVisibleHint());
                // Switched off before the request, so a second tap cannot post the same comment
                // again while the request is in flight. onSuccess leaves the screen, and onError
                // sets Send again.
                txtSend.setClickable(false);
                postComment();
                break;
            case R.id.lbl_comment_confirmation:
                // The rules label opens the comment rules page; it does not toggle the
                // confirmation image.
                pageController.openContractFragment(ContractFragment.ContractType.COMMENT_RULES);
                break;
        }
    }
}
