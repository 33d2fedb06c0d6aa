/*
 * Lists the authors handed over in a SearchAllAuthorsFragmentData in a vertical RecyclerView, with
 * a back button that returns to the previous page. onDataReceived copies the authors into
 * authorList, and onViewCreated later gives that list to a SearchAdapter. If no data object
 * arrived, authorList stays null and the adapter is built with null.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.SearchAdapter;
import jalrefen.mobil.android.jalrefen.datatransferobjects.SearchAllAuthorsFragmentData;
import jalrefen.mobil.android.jalrefen.utils.DividerItemDecorationLeftPadding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchAllAuthors extends BaseFragment {

    @BindView(R.id.fragment_search_all_authors_recycler)
    RecyclerView mRecyclerView;

    private LinearLayoutManager mLinearLayoutManager;
    private SearchAdapter mSearchAdapter;
    /**
     * Filled only by onDataReceived; the adapter reads it when the view is created.
     */
    private List<Serializable> authorList;


    public static SearchAllAuthors newInstance() {
        return new SearchAllAuthors();
    }

    @OnClick(R.id.fragment_search_all_authors_back)
    public void onBackTVClicked(View view) {
        goBackToPreviousPage();
    }

    @Override
    protected void onDataReceived(DataTransferObject dto, boolean restarted) {
        // A DTO of any other type makes this cast throw a ClassCastException; a null DTO passes
        // the cast and is skipped below.
        SearchAllAuthorsFragmentData searchAllAuthorsFragmentData = (SearchAllAuthorsFragmentData) dto;
        if (searchAllAuthorsFragmentData != null) {
            // A fresh list on each delivery, so the data object's own list is not shared with the
            // adapter.
            authorList = new ArrayList<>();
            authorList.addAll(searchAllAuthorsFragmentData.authors);
        }
        // Called after authorList is filled, so the list is ready before the base class handles
        // the data.
        super.onDataReceived(dto, restarted);
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment cff) {
        super.getConfigurationsForFragment(cff);
        cff.layoutID = R.layout.fragment_search_all_authors;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecorationLeftPadding(getContext()));

        // The last argument is the SearchAdapterInterface, and null means no show-more callbacks
        // are supplied, since this screen already shows the whole list.
        mSearchAdapter = new SearchAdapter(getContext(), pageController, authorList, null);
        mRecyclerView.setAdapter(mSearchAdapter);
    }

    @Override
    protected boolean isTabVisible() {
        return false;
    }
}
