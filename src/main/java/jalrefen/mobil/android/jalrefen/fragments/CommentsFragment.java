/*
 * Displays an article's comments in pages of pageSize, fetched through JalrefenSDK and appended to
 * commentLst, the list the adapter was built on. The article id and URL arrive through
 * onDataReceived; onViewCreated resets paging and loads page one, and the scroll listener asks for
 * the next page when the last item comes into view. isLoading keeps requests from overlapping, and
 * isAllLoaded stops them once the server total is reached or an empty page comes back. Focusing
 * the comment box opens the write-comment page, the login bar shows only when no user token is
 * stored, and onResume refreshes the list and logs the screen.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.CoreApp;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.CommentsAdapter;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CommentsFragmentData;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.GetCommentsCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.comment.Comments;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class CommentsFragment extends BaseFragment {

    private String articleId;
    private String articleUrl;

    private View mClose;
    private JalrefenTextView txtFirstComment;
    private EditText etWriteComment;
    private RelativeLayout relLoginToComment;
    private View relLoginToCommentClickable;
    private CommentsAdapter commentsAdapter;
    private RecyclerView mCommentsRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<Comments> commentLst;

    /**
     * pageNo starts at 1 and grows after each non-empty page. Example: with a server total of 45,
     * pages 1 to 3 bring the list to 20, 40 and then 45 items, and the third page sets
     * isAllLoaded.
     */
    private int pageSize = 20;
    private int pageNo = 1;

    /**
     * Set once no more pages are to be fetched; reset only in onViewCreated.
     */
    private boolean isAllLoaded;
    /**
     * True while a request is outstanding; the scroll listener makes no new request while it is
     * set.
     */
    private boolean isLoading;

    @Override
    public boolean isTabVisible() {
        return false;
    }

    public static CommentsFragment newInstance() {
        return new CommentsFragment();
    }

    @Override
    protected void onDataReceived(DataTransferObject dto, boolean isAdded) {
        // The dto must be a CommentsFragmentData or the cast throws; a null dto leaves the id and
        // URL unchanged.
        CommentsFragmentData commentsFragmentData = (CommentsFragmentData) dto;
        if(commentsFragmentData != null){
            articleId = commentsFragmentData.id;
            articleUrl = commentsFragmentData.url;
        }
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        super.getConfigurationsForFragment(configurationsForFragment);

        // 1- layout ID
        configurationsForFragment.layoutID = R.layout.fragment_comments;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset on each view creation because initViews builds a fresh empty list, so paging must
        // restart at page 1.
        isAllLoaded = false;
        isLoading = false;
        pageNo = 1;
        initViews(view);
        loadNextColumns();
    }

    private void initViews(View view) {
        commentLst = new ArrayList<>();
        mClose = view.findViewById(R.id.comments_close);
        txtFirstComment = (JalrefenTextView) view.findViewById(R.id.txt_first_comment);
        etWriteComment = (EditText) view.findViewById(R.id.et_write_comment);
        relLoginToComment = (RelativeLayout) view.findViewById(R.id.rel_login_to_comment);
        relLoginToCommentClickable = view.findViewById(R.id.comments_login_clickable);
        mCommentsRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_userpage);
        // Kept in a field so the scroll listener can query item positions.
        linearLayoutManager = new LinearLayoutManager(CoreApp.getAppContext());
        mCommentsRecyclerView.setLayoutManager(linearLayoutManager);
        commentsAdapter = new CommentsAdapter(commentLst);
        mCommentsRecyclerView.setAdapter(commentsAdapter);

        mCommentsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                   @Override
                   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                       // Example: 20 items, 6 attached children and the first visible at 14 give
                       // 20 >= 20, so the next page is requested.
                       if (dy > 0) //check for scroll down
                       {
                           int visibleItemCount = linearLayoutManager.getChildCount();
                           int totalItemCount = linearLayoutManager.getItemCount();
                           int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                           if (!isLoading) {
                               if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                   // Set before the call; when isAllLoaded is already true,
                                   // loadNextColumns returns without clearing it, so the listener
                                   // makes no further calls.
                                   isLoading = true;
                                   loadNextColumns();
                               }
                           }
                       }
                   }
               });

        mClose.setOnClickListener(mOnClickListener);
        relLoginToCommentClickable.setOnClickListener(mOnClickListener);
        // The bar's state is read once per view creation, from whether a user token is stored.
        setLoginBarVisibility();

        editTextOperations();
    }

    private void setLoginBarVisibility() {
        if (SharedPreferencesHelper.getUserToken() != null) {
            relLoginToComment.setVisibility(View.GONE);
        } else {
            relLoginToComment.setVisibility(View.VISIBLE);
        }
    }

    private void editTextOperations() {
        etWriteComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus counts; the article id passed on is whatever onDataReceived
                // stored.
                if (hasFocus) {
                    JalrefenAnalytics.logEvent(null,
                            HApp.getStrWithID(R.string.analytics_value_event_category_news_detail),
                            HApp.getStrWithID(R.string.analytics_value_event_action_comment),
                            HApp.getStrWithID(R.string.analytics_value_event_label_write_comment),
                            HApp.getStrWithID(R.string.analytics_value_screenname_create_comment),
                            getUserVisibleHint());

                    pageController.launchWriteCommentFragment(articleId);
                }
            }
        });
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Close returns to the previous page; the login strip opens the login page with the
            // argument true.
            if (v == mClose) {
                goBackToPreviousPage();
            } else if (v == relLoginToCommentClickable)
                pageController.launchLoginFragment(true);
        }
    };

    private void loadNextColumns() {
        // Called from onViewCreated and from the scroll listener; no request is made once all
        // pages are in.
        if (isAllLoaded) return;

        isLoading = true;
        JalrefenSDK.getComments(articleId, pageNo, pageSize, new GetCommentsCallback() {
            @Override
            public void onSuccess(ArrayList<Comments> response, int count) {
                if (response.size() > 0) {
                    // oldCount is read before addAll so the insert notice starts at the first new
                    // position; for example, 20 shown plus 20 received notifies positions 20 to
                    // 39.
                    int oldCount = commentsAdapter.getItemCount();
                    int itemCount = response.size();
                    commentLst.addAll(response);
                    commentsAdapter.notifyItemRangeInserted(oldCount, itemCount);
                    pageNo++;

                    // Loading stops once the list holds at least the total from the server.
                    if (commentLst.size() >= count) {
                        isAllLoaded = true;
                    }

                } else {
                    // An empty page ends loading; the first-comment prompt shows only when no comments exist.
                    isAllLoaded = true;
                    if (commentLst.isEmpty()) {
                        txtFirstComment.setVisibility(View.VISIBLE);
                    }
                }

                // Cleared on both outcomes so scrolling can request again; after a failure pageNo
                // is unchanged, so the same page is fetched again.
                isLoading = false;
            }

            @Override
            public void onFailure(ErrorResponse e) {
                isLoading = false;
                if(getContext() != null) Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // refreshing list
        if (commentsAdapter != null)
            commentsAdapter.notifyDataSetChanged();

        // logging
        DataLayer analyticsData = new DataLayer();
        // The tracking URL is the article URL followed by the comments screen name; if no URL has
        // arrived, Java string concatenation puts the text null in front.
        analyticsData.trackingUrl = articleUrl + HApp.getStrWithID(R.string.analytics_value_screenname_comments);

        JalrefenAnalytics.logScreen(analyticsData);
    }
}
