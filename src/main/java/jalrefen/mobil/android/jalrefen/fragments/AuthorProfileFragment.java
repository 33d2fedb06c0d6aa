/*
 * onDataReceived supplies the author and entry animation. If no author arrived, the screen leaves
 * at once; otherwise it builds the list and requests page 1. Paging state lives in page, isLoading
 * and isAllLoaded. A request marks loading, and a successful non-empty page appends its columns
 * and advances page. Requests stop once the loaded count equals the reported total. The back
 * control either goes to the previous page or triggers the activity's back press, depending on
 * whether the screen entered from the bottom.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.DataTransferObject;
import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.AuthorProfileAdapter;
import jalrefen.mobil.android.jalrefen.datatransferobjects.AuthorProfileFragmentData;
import jalrefen.mobil.android.jalrefen.utils.DividerItemDecoration;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.AuthorCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

/**
 * Shows an author's columns page by page from JalrefenSDK, appending each loaded page to the list
 * below the existing items.
 */
public class AuthorProfileFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private AuthorProfileAdapter adapter;

    private JalrefenLoadingView loadingView;
    /**
     * Set only in onDataReceived; onViewCreated leaves the screen when it is still null.
     */
    private Author author;
    private CoreFragmentAnimation coreFragmentAnimation;
    /**
     * Next 1-based page to request, advanced only after a non-empty successful response.
     */
    private int page;
    /**
     * True from the request until either callback runs; loadNextColumns itself tests only
     * isAllLoaded.
     */
    public boolean isLoading;
    /**
     * Becomes true once columns holds exactly the reported total, and from then on it blocks
     * further requests.
     */
    public boolean isAllLoaded;
    private ArrayList<Content> columns;

    public static AuthorProfileFragment newInstance() {
        return new AuthorProfileFragment();
    }

    @Override
    protected void onDataReceived(DataTransferObject dto, boolean resumeCall) {
        // A null dto keeps the previous author and animation, and a missing animation falls back
        // to the default type.
        AuthorProfileFragmentData data = ((AuthorProfileFragmentData) dto);

        if (data != null) {
            author = data.author;
            coreFragmentAnimation = data.coreFragmentAnimation != null ? data.coreFragmentAnimation : CoreFragmentAnimation.ANIMATION_TYPE_DEFAULT;
        }

        super.onDataReceived(dto, resumeCall);
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment c) {
        super.getConfigurationsForFragment(c);
        c.layoutID = R.layout.fragment_author_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an author there is nothing to request, so the views are left unbuilt and no page
        // load starts.
        if (author == null) {
            goBackToPreviousPage();
            return;
        }

        initViews(view);
    }

    private void initViews(View view) {
        view.findViewById(R.id.fragment_author_profile_current_views).setVisibility(View.GONE);
        TextView back = (TextView) view.findViewById(R.id.author_back);
        back.setText(HApp.getStrWithID(R.string.back));
        // When the screen entered from the bottom, the back text gets a close icon and the click
        // goes to the previous page instead of the activity back press.
        if (coreFragmentAnimation == CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_BOTTOM) {
            back.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_gray_14_px, 0, 0, 0);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (coreFragmentAnimation == CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_BOTTOM) {
                    goBackToPreviousPage();
                } else {
                    getActivity().onBackPressed();
                }
            }
        });

        columns = new ArrayList<>();
        // The adapter receives this fragment along with the columns list that later pages are
        // appended to in place.
        adapter = new AuthorProfileAdapter(pageController, this, author, columns);

        loadingView = (JalrefenLoadingView) view.findViewById(R.id.author_loading);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView = (RecyclerView) view.findViewById(R.id.author_recycler);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.column_divider)));
        recyclerView.setAdapter(adapter);

        // Paging state is reset each time the view is built, so a recreated view starts again from
        // page 1 with an empty list.
        page = 1;
        isLoading = false;
        isAllLoaded = false;

        loadNextColumns();
    }

    public void loadNextColumns() {
        if (!isAllLoaded) {
            loadingView.show();

            isLoading = true;
            // The request uses the author's unique id and the value of page at the moment of the
            // call.
            JalrefenSDK.getAuthor(author.getUniqueId(), page, new AuthorCallback() {
                @Override
                public void onSuccess(ArrayList<Content> data, int total, DataLayer dataLayer) {
                    loadingView.hide();
                    if (data.size() > 0) {
                        // The start position comes from the adapter count before addAll; an
                        // adapter count of 11 gives an insert starting at 10.
                        int start = adapter.getItemCount() - 1;
                        int count = data.size();
                        columns.addAll(data);
                        adapter.notifyItemRangeInserted(start, count);
                        
                        page++;

                        // Each loaded page logs its own screen data and replaces the data layer
                        // held by the adapter.
                        JalrefenAnalytics.logScreen(dataLayer);
                        adapter.setDataLayer(dataLayer);
                        
                        // With a total of 25 and pages of 10, the checks see 10, 20 and 25
                        // columns, and only the third sets isAllLoaded. An empty page changes
                        // neither page nor isAllLoaded.
                        if (columns.size() == total) {
                        	isAllLoaded = true;
						}
                    }
                    isLoading = false;
                }

                @Override
                public void onFailure(ErrorResponse errorResponse) {
                    // A failure leaves page unchanged, so the next call requests the same page
                    // again.
                    loadingView.hide();
                    isLoading = false;
                }
            });
        }
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }
}
