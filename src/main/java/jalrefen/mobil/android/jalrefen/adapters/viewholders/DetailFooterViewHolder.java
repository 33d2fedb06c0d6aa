/*
 * Renders the footer row of a content detail list: an editor-tag list, a comments link with its
 * count and, for column content, an author follow switch with an info box the user can close. The
 * constructor wires the views once from the content it is given, and bindData refreshes the switch
 * and the comment label on each bind. The list of followed authors is stored through ClientData
 * under the "110x" key. bindData loads it, and the switch listener passes it to followAuthor or
 * unfollowAuthor, which change it and save it back before the follow change is sent through
 * JalrefenHelper and FirebaseHelper.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.CoreApp;
import com.prisator.clientdata.ClientData;
import com.prisator.utils.TryRunnable;
import com.rey.material.widget.Switch;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MaInitHelper;
import jalrefen.mobil.android.jalrefen.adapters.EditorTagAdapter;
import jalrefen.mobil.android.jalrefen.utils.CustomTypefaceSpan;
import jalrefen.mobil.android.jalrefen.utils.FirebaseHelper;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;
import jalrefen.mobil.android.jalrefen.utils.StrUtils;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;

public class DetailFooterViewHolder extends RecyclerView.ViewHolder {
    private MaInitHelper maInitHelper;
    private JalrefenTextView mTextViewComments;
    private RecyclerView editorTagsRecycler;
    private View separator;
    private View separator2;

    private View mFollowInfoBox;
    /**
     * Set only in the constructor, and only for COLUMN content. bindData must therefore get COLUMN
     * content only when the holder was also built with COLUMN content; otherwise this field is
     * null.
     */
    private Switch mFollowSwitch;

    private Content detailContent;
    /**
     * Unique id of the content bound last. followAuthor and unfollowAuthor read it, so bindData
     * must set it before the switch can fire.
     */
    private String uniqueId;

    /**
     * detailContent stays fixed for the holder's lifetime. The comment click, the follow change
     * and the Firebase subscription all use it, even when bindData later receives a different
     * Content.
     */
    public DetailFooterViewHolder(View v, final Content detailContent, final JalrefenPageController pageController, Typeface mTypeFace) {
        super(v);
        this.detailContent = detailContent;

        maInitHelper = new MaInitHelper();

        mTextViewComments = (JalrefenTextView) v.findViewById(R.id.news_detail_comments);
        editorTagsRecycler = (RecyclerView) v.findViewById(R.id.news_detail_editor_tag_recycler);
        separator = v.findViewById(R.id.editor_tag_separator);
        separator2 = v.findViewById(R.id.editor_tag_separator2);
        // The recycler and both separators are only ever made visible here. When there are no
        // editor tags they keep the visibility the layout gives them.
        if (detailContent.editorTags != null && detailContent.editorTags.size() > 0) {
            editorTagsRecycler.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            separator2.setVisibility(View.VISIBLE);
            editorTagsRecycler.setLayoutManager(new LinearLayoutManager(CoreApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
            EditorTagAdapter adapter = new EditorTagAdapter(detailContent.editorTags);
            editorTagsRecycler.setAdapter(adapter);
        }

        // A null commentEnabled is treated like false.
        if (MaInitHelper.commentEnabled != null && MaInitHelper.commentEnabled) {
            mTextViewComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (JalrefenHelper.checkInternetConnection()) {
                        pageController.launchCommentsFragment(detailContent.id, detailContent.detailURL);
                    } else {
                        pageController.showSnackBar(HApp.getStrWithID(R.string.offline_mode_comments), SnackbarHelper.SnackBarType.SNACK_INFO);
                    }
                }
            });
        } else {
            // Clears the label here; bindData then hides it under the same check.
            mTextViewComments.setText("");
        }

        if (detailContent.type == ContentType.COLUMN) {
            v.findViewById(R.id.news_detail_author_follow).setVisibility(View.VISIBLE);
            String authorName = StrUtils.formatSingleValueString(R.string.author_follow, detailContent.editor);

            TextView followText = (TextView) v.findViewById(R.id.follow_text);
            followText.setText(authorName);

            mFollowInfoBox = v.findViewById(R.id.follow_info_box);
            if (SharedPreferencesHelper.isAuthorDetailInfoBoxClosed()) {
                mFollowInfoBox.setVisibility(View.GONE);
            }

            mFollowSwitch = (Switch) v.findViewById(R.id.follow_switch);

            // The two typeface spans cover fixed character ranges of the resource string, 0 to 43
            // and 55 to 60. The string must be at least 60 characters long or setSpan throws
            // IndexOutOfBoundsException, so changing that text means rechecking these offsets.
            SpannableStringBuilder spanStr = new SpannableStringBuilder(HApp.getStrWithID(R.string.author_following_info_box_text));
            spanStr.setSpan(new CustomTypefaceSpan("", mTypeFace), 0, 43, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new CustomTypefaceSpan("", mTypeFace), 55, 60, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            TextView text = (TextView) v.findViewById(R.id.follow_info_box_text);
            text.setText(spanStr);

            // Closing the box is saved in preferences. The box then stays hidden for later
            // columns, and the switch listener will not show it again.
            v.findViewById(R.id.follow_info_box_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferencesHelper.setAuthorDetailInfoBoxClosed();
                    mFollowInfoBox.setVisibility(View.GONE);
                }
            });
        }
    }


    public void bindData(final Content content) {

        if (content.type == ContentType.COLUMN) {
            // Loaded fresh on each bind and captured by the listener below. It is null when
            // nothing has been saved yet.
            final ArrayList<String> followingAuthors = (ArrayList<String>) ClientData.loadData(HApp.getAppContext(), "110x");
            uniqueId = content.uniqueId;
            // The listener is detached before setChecked so that restoring the saved state does
            // not fire it and send a follow or unfollow again.
            mFollowSwitch.setOnCheckedChangeListener(null);
            // When there is no saved list, or it is empty, the switch is left as is and keeps the
            // checked state it already had.
            if (uniqueId != null && followingAuthors != null && !followingAuthors.isEmpty()) {
                mFollowSwitch.setChecked(followingAuthors.contains(uniqueId));
            }

            mFollowSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(Switch view, final boolean checked) {
                    if (checked) {
                        followAuthor(followingAuthors);
                    } else {
                        unfollowAuthor(followingAuthors);
                    }

                    // Runs after the local list has been saved. The server change uses the
                    // constructor's detailContent, and the TryRunnable then records the Firebase
                    // author subscription with the same checked value.
                    JalrefenHelper.changeFollowing(checked, detailContent.uniqueId, new TryRunnable() {
                        @Override
                        public void tryRun() {
                            FirebaseHelper.subscribeOnSpecificAuthor(
                                    detailContent.editor,
                                    HApp.getStrWithID(R.string.localytics_value_author_follow_from_column),
                                    detailContent.uniqueId,
                                    checked
                            );
                        }
                    });

                    // The info box appears only right after following, and only if the user has
                    // not closed it before. Unfollowing always hides it.
                    mFollowInfoBox.setVisibility(checked && !SharedPreferencesHelper.isAuthorDetailInfoBoxClosed() ? View.VISIBLE : View.GONE);
                }
            });

            // Connectivity is checked once per bind. When offline, the touch listener consumes
            // every touch and disables the switch so it cannot be toggled. When online, the touch
            // listener is removed and the switch is enabled again, which undoes an earlier offline
            // bind on a recycled holder.
            if (!JalrefenHelper.checkInternetConnection()) {
                mFollowSwitch.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        mFollowSwitch.setEnabled(false);
                        mFollowSwitch.setClickable(false);
                        return true;
                    }
                });
            } else {
                mFollowSwitch.setOnTouchListener(null);
                mFollowSwitch.setEnabled(true);
                mFollowSwitch.setClickable(true);
            }
        }

        if (MaInitHelper.commentEnabled != null && MaInitHelper.commentEnabled) {
            // One size below the reader's chosen news text size.
            mTextViewComments.setTextSize(SharedPreferencesHelper.getNewsTextSize() - 1);

            // The comments resource string followed by the count in parentheses. For example, with
            // commentCount 12 the label ends in " (12)".
            mTextViewComments.setText(HApp.getStrWithID(R.string.comments) + " (" + content.commentCount + ")");
        } else {
            mTextViewComments.setVisibility(View.GONE);
        }

    }

    /**
     * Removes the first entry equal to uniqueId, then saves the list. If the captured list is
     * null, the list is reloaded from ClientData. This covers the case where an earlier follow
     * created a new list the listener never saw. If storage is still empty, nothing is saved.
     */
    private void unfollowAuthor(ArrayList<String> followingAuthors) {
        if (followingAuthors == null) {
            followingAuthors = (ArrayList<String>) ClientData.loadData(HApp.getAppContext(), "110x");
        }
        if (followingAuthors == null) {
            return;
        }

        // The loop stops at the first match, so only one entry is removed and the list is not
        // walked further after it has been changed.
        for (int i = 0; i < followingAuthors.size(); i++) {
            if (uniqueId.equals(followingAuthors.get(i))) {
                followingAuthors.remove(i);
                break;
            }
        }
        ClientData.saveData(HApp.getAppContext(), "110x", followingAuthors);
    }

    /**
     * Appends uniqueId without checking whether it is already present, then saves the list. When
     * there is no list, a new one is created, so the first follow stores a list with a single
     * entry. The new list is not passed back, so the listener's captured reference stays null.
     */
    private void followAuthor(ArrayList<String> followingAuthors) {
        if (followingAuthors == null) {
            followingAuthors = new ArrayList<>();
        }

        followingAuthors.add(uniqueId);
        ClientData.saveData(HApp.getAppContext(), "110x", followingAuthors);
    }
}
