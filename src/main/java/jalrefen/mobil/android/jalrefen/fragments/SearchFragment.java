/*
 * Runs a paged news search and mixes its results with authors matched locally against an app-wide
 * author cache. An IME search action resets paging and calls getData. Each result page is written
 * into filteredList as a flat row list of section headers, Author items, SearchContent items and
 * "show more" footers, which SearchAdapter renders. Show-more clicks either raise currentPage and
 * fetch the next news page, or open the full author list. The sort dialog changes sortingType and
 * reruns the last query from page 1. currentPage, searchedText and sortingType are shared by all
 * of these paths and are read when each request is built.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.AppHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MainActivity;
import jalrefen.mobil.android.jalrefen.adapters.SearchAdapter;
import jalrefen.mobil.android.jalrefen.datatransferobjects.SearchAllAuthorsFragmentData;
import jalrefen.mobil.android.jalrefen.dialogs.GenderDialog;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.JalrefenSDK;
import tr.com.jalrefen.androidsdk.callback.AuthorsCallback;
import tr.com.jalrefen.androidsdk.callback.SearchCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.search.SearchContent;
import tr.com.jalrefen.androidsdk.request.SearchRequest;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

import static butterknife.OnTextChanged.Callback.AFTER_TEXT_CHANGED;

public class SearchFragment extends BaseFragment implements SearchAdapter.SearchAdapterInterface {

    //region SearchFragment Variables

    @BindView(R.id.fragment_search_sort_btn)
    JalrefenTextView sortBtn;
    @BindView(R.id.fragment_search_et)
    EditText searchEt;
    @BindView(R.id.fragment_search_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_search_no_result_view)
    LinearLayout noResultView;

    public final static String TAG = "SearchFragment";

    /**
     * Mixed rows: SectionModel, Author, SearchContent and ShowMoreModel. On page 1 it is replaced
     * by a new list together with a new adapter.
     */
    private List<Serializable> filteredList = new ArrayList<>();
    /**
     * Every locally matched author, not only the two shown, passed on to the all-authors screen.
     */
    private List<Author> filteredAuthorList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private SearchAdapter mSearchAdapter;
    /**
     * Page size; a page with exactly this many items is taken as a sign that more may follow.
     */
    private final int CONTENT_SIZE_FOR_PAGE = 10;
    /**
     * One-based page number sent with each search request.
     */
    private int currentPage = 1;
    /**
     * The query of the last IME search; paging and re-sorting use it rather than the text
     * currently in the field.
     */
    private String searchedText = "";
    private SearchRequest.SearchSortingType sortingType = SearchRequest.SearchSortingType.SCORE;
    /**
     * Index into the search_sort array: 0 selects SCORE and 1 selects START_DATE.
     */
    private int checkedSortIndex = 0;

    //endregion

    //region Events

    @OnClick(R.id.fragment_search_back)
    void onBackTVClicked(View view) {
        goBackToPreviousPage();
    }

    @OnTextChanged(value = R.id.fragment_search_et, callback = AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // With no results, sorting has nothing to act on, so the button is hidden while typing.
        if (filteredList == null || filteredList.size() == 0)
            sortBtn.setVisibility(View.GONE);

        // Whitespace-only input counts as empty and shows the search icon instead of the clear
        // icon.
        if (editable.toString().trim().length() > 0)
            // Display Clear Button
            searchEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.clear_icon_et, 0);
        else
            // Display Search Icon
            searchEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
    }

    @OnTouch(R.id.fragment_search_et)
    boolean onTouchListener(View v, MotionEvent event) {
        // A touch in the right sixth of the field is treated as tapping the clear icon. For
        // example, with a width of 600, x above 500 clears. This runs for any touch action, and it
        // does not reset searchedText or currentPage.
        if (event.getX() > v.getWidth() - (v.getWidth() / 6)) {
            searchEt.setText("");
            noResultView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            filteredList.clear();
            mSearchAdapter.notifyDataSetChanged();
        }
        // Returning false lets the EditText still handle the touch, such as placing the cursor and
        // taking focus.
        return false;
    }

    @OnEditorAction(value = R.id.fragment_search_et)
    boolean searchBtnTabbed(int actionId) {
        // Only the keyboard's search action starts a query; returning true consumes it.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            mRecyclerView.setVisibility(View.VISIBLE);
            noResultView.setVisibility(View.GONE);
            // A new query always starts again from the first page, replacing the earlier results.
            currentPage=1;
            searchedText=searchEt.getText().toString();
            getData(searchEt.getText().toString());
            return true;
        }
        return false;
    }

    @OnClick(R.id.fragment_search_sort_btn)
    void sortBtnClicked(View view) {
        chooseSortType();
    }

    //endregion

    //region Public Methods

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment cff) {
        super.getConfigurationsForFragment(cff);
        cff.layoutID = R.layout.fragment_search;
    }

    @Override
    public void newsShowMoreClicked() {
        Log.e("newsShowMoreClicked", "newsShowMoreClicked");
        // The page is raised before the request; onFailure lowers it again if the request fails.
        currentPage++;
        getData(searchedText);
    }

    @Override
    public void authorsShowMoreClicked() {
        pageController.launchSearchAllAuthors(new SearchAllAuthorsFragmentData(filteredAuthorList));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The current-views element of the layout is not used on this screen.
        view.findViewById(R.id.fragment_search_current_views).setVisibility(View.GONE);
        // Loads the author cache only if it is empty. The call is asynchronous, so a search made
        // before it returns finds no local authors.
        if (HApp.getH().getAllAuthors() == null || HApp.getH().getAllAuthors().size() == 0)
            getAuthorsFromApi();
        // With no earlier results, the field gets focus and the keyboard is forced open. When
        // returning with results, the existing list is shown again instead.
        if (filteredList.size() == 0) {
            searchEt.requestFocus();
            //Open keyboard
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            sortBtn.setVisibility(View.GONE);
        }
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter wraps the same filteredList object, so the clear-touch handler's clear() and
        // notify act on what is shown.
        mSearchAdapter = new SearchAdapter(getContext(), pageController, filteredList, this);
        mRecyclerView.setAdapter(mSearchAdapter);

    }

    public void getAuthorsFromApi() {
        // Failure is ignored, so the cache stays empty and author matching returns nothing until a
        // later load succeeds.
        addRequestCall(JalrefenSDK.getAuthors(SharedPreferencesHelper.getDeviceID(), new AuthorsCallback() {
            @Override
            public void onSuccess(ArrayList<Content> contentList, ArrayList<Author> authors, DataLayer dataLayer) {
                HApp.getH().setAllAuthors(authors);
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {

            }
        }));
    }

    @Override
    protected boolean isTabVisible() {
        return false;
    }

    //endregion

    //region Private Methods

    private void getData(String word) {
        ((MainActivity) getActivity()).getMaLoadingHelper().showLoading("search", true, true);
        // The request carries NEWS type, the current sortingType, the word, currentPage and the
        // page size; the callback reads currentPage again when it runs.
        addRequestCall(JalrefenSDK.search(new SearchCallback() {
            @Override
            public void onSuccess(List<SearchContent> list) {

                // Page 1 rebuilds everything. With more than two matching authors, only the first
                // two are shown, followed by an AUTHOR show-more row. For example, 5 matches give
                // header(5), author 0, author 1, show more, while 1 or 2 matches are all listed.
                if (currentPage == 1) {
                    filteredList = new ArrayList<>();
                    filteredAuthorList = new ArrayList<>();
                    List<Author> authors = getAuthorsFromLocal(word);
                    if (authors.size() > 0) {
                        filteredList.add(new SearchAdapter.SectionModel(HApp.getStrWithID(R.string.search_recommended_authors), authors.size()));
                        if (authors.size() > 2) {
                            filteredList.add(authors.get(0));
                            filteredList.add(authors.get(1));
                            filteredList.add(new SearchAdapter.ShowMoreModel(HApp.getStrWithID(R.string.search_show_more), SearchAdapter.ShowMoreModel.Type.AUTHOR));

                        } else {
                            filteredList.addAll(authors);
                        }
                    }
                    if (list != null && list.size() > 0) {
                        // The header count is the totalCount carried by the first result, not the
                        // size of this page.
                        filteredList.add(new SearchAdapter.SectionModel(HApp.getStrWithID(R.string.search_all_news), list.get(0).totalCount));
                        filteredList.addAll(list);
                        // A page of exactly 10 gets a NEWS show-more footer; a page of 7 does not.
                        if (list.size() == CONTENT_SIZE_FOR_PAGE) {
                            filteredList.add(new SearchAdapter.ShowMoreModel(HApp.getStrWithID(R.string.search_show_more), SearchAdapter.ShowMoreModel.Type.NEWS));
                        }
                        sortBtn.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is needed because filteredList is now a new object that the
                    // old adapter does not hold.
                    mSearchAdapter = new SearchAdapter(getContext(), pageController, filteredList, SearchFragment.this);
                    mRecyclerView.setAdapter(mSearchAdapter);
                } else {
                    // Later pages remove the old footer, append the new items, and add a footer
                    // again only if the page was full.
                    mSearchAdapter.removeFooterShowMore();
                    if (list != null && list.size() > 0) {
                        List<Serializable> temporaryArray = new ArrayList<>();
                        temporaryArray.addAll(list);
                        if (list.size() == CONTENT_SIZE_FOR_PAGE)
                            temporaryArray.add(new SearchAdapter.ShowMoreModel(HApp.getStrWithID(R.string.search_show_more), SearchAdapter.ShowMoreModel.Type.NEWS));
                        mSearchAdapter.addAll(temporaryArray);
                    } else {
                        mSearchAdapter.removeFooterShowMore();

                    }

                }
                // The empty view appears only when page 1 has neither authors nor news; an empty
                // later page just drops the footer.
                if (currentPage == 1 && filteredList.size() < 1) {
                    mRecyclerView.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                } else if (currentPage == 1 && filteredList.size() > 0) {
                    AppHelpers.hideSoftKeyboard(getActivity());
                }
                ((MainActivity) getActivity()).getMaLoadingHelper().hideLoading("search");

            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                // Rolling back lets the next show-more click ask for the same page again. Page 1
                // is never lowered.
                if (currentPage > 1)
                    currentPage--;
                Log.e("onFailure : ", String.valueOf(errorResponse.getMessage()));
                // Exceptions are swallowed here, for example when getActivity() is null because
                // the fragment has already been detached.
                try {
                    AppHelpers.hideSoftKeyboard(getActivity());
                    ((MainActivity) getActivity()).getMaLoadingHelper().hideLoading("search");
                } catch (Exception e) {
                }


            }
        }, SearchRequest.SearchType.NEWS, sortingType, word, currentPage, CONTENT_SIZE_FOR_PAGE));
    }

    /**
     * Case-insensitive substring match on first or last name. An empty word matches every author,
     * since contains("") is true. The result list and filteredAuthorList are reset on each call
     * and then filled with the same matches.
     */
    private List<Author> getAuthorsFromLocal(String word) {
        List<Author> tempAuthors = new ArrayList<>();
        filteredAuthorList = new ArrayList<>();
        // Authors may not be loaded yet (request pending or failed)
        if (HApp.getH().getAllAuthors() == null)
            return tempAuthors;
        for (Author author : HApp.getH().getAllAuthors()) {
            if (author.getFirstName().toLowerCase().contains(word.toLowerCase()) ||
                    author.getLastName().toLowerCase().contains(word.toLowerCase())) {
                tempAuthors.add(author);
                filteredAuthorList.add(author);
            }
        }
        return tempAuthors;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        AppHelpers.hideSoftKeyboard(getActivity());
    }

    private void chooseSortType() {
        // The dialog opens with the current checkedSortIndex preselected and lists the options
        // from the search_sort array.
        GenderDialog genderDialog = GenderDialog.newInstance(HApp.getStrWithID(R.string.search_sort_type_text), HApp.getStrWithID(R.string.ok), HApp.getStrWithID(R.string.back_u),
                getResources().getStringArray(R.array.search_sort), checkedSortIndex);
        genderDialog.setOnItemSelectedListener(new GenderDialog.GenderListener() {
            @Override
            public void onGenderSelected(int index, String gender) {
                // Choosing the current option does nothing. An index other than 0 or 1 leaves
                // sortingType unchanged but still reruns the search.
                if (checkedSortIndex == index)
                    return;
                else if (index == 0) {
                    sortingType = SearchRequest.SearchSortingType.SCORE;
                } else if (index == 1) {
                    sortingType = SearchRequest.SearchSortingType.START_DATE;
                }
                // Re-sorting restarts from page 1 with the last searched text. checkedSortIndex is
                // updated even if that request later fails.
                currentPage = 1;
                getData(searchedText);
                checkedSortIndex = index;
            }
        });
        genderDialog.show(getFragmentManager(), TAG);
    }
    //endregion

}
