/*
 * Shows every author in a two-column grid with a search box that filters them by full name as the
 * user types. The author list from the application object is copied once when the view is created.
 * On every edit, the text watcher rebuilds the copy from that master list and tells the adapter to
 * redraw. Other listeners on the same search box clear the text, log a search analytics event and
 * hide the keyboard. onResume logs a screen view each time the fragment comes back to the
 * foreground.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.AppHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.AllAuthorsAdapter;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.ItemDecorationAlbumColumns;
import jalrefen.mobil.android.jalrefen.utils.RecyclerViewScrollTrackingHelper;

import java.util.ArrayList;
import java.util.Locale;

import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class AllAuthorsFragment extends BaseFragment {

    public static final String TAG = "AllAuthorsFragment";

    private RecyclerView recyclerView;
    private AllAuthorsAdapter adapter;

    /**
     * Filtered list shown by the adapter; the search clears and refills this same object instead
     * of assigning a new one.
     */
    private ArrayList<Author> authors;
    /**
     * Master list that the filter only reads, so clearing the search can always restore every
     * author.
     */
    private ArrayList<Author> allAuthors;

    public static AllAuthorsFragment newInstance() {
        return new AllAuthorsFragment();
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment c) {
        super.getConfigurationsForFragment(c);

        c.layoutID = R.layout.fragment_all_authors;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first because it assigns recyclerView, which is used a few lines
        // below.
        initViews(view);

        allAuthors = HApp.getH().getAllAuthors();
        // A copy, so clearing the filtered list never empties allAuthors.
        authors = new ArrayList<>(allAuthors);

        adapter = new AllAuthorsAdapter(pageController, authors);
        // Stable ids are turned on before setAdapter, because RecyclerView rejects this change
        // once the adapter has registered observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        new RecyclerViewScrollTrackingHelper(recyclerView, null, HApp.getStrWithID(R.string.analytics_value_event_action_listing), HApp.getStrWithID(R.string.analytics_value_screenname_authors_all));
    }

    private void initViews(View view) {
        view.findViewById(R.id.all_authors_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


        final EditText editTextSearch = (EditText) view.findViewById(R.id.all_authors_search);
        editTextSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // A touch in the rightmost sixth of the field, where the clear icon sits while
                // text is present, empties the text; for a field 600 px wide that is any x above
                // 500. Returning false lets the EditText still handle the touch normally.
                if (motionEvent.getX() > (v.getWidth() - (v.getWidth() / 6))) {
                    editTextSearch.setText("");
                }

                return false;
            }
        });
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A query of only spaces counts as empty and restores the full list, but a
                // non-blank query is matched untrimmed, so trailing spaces stay part of the
                // search.
                if (editable.toString().trim().length() > 0) {
                    editTextSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.clear_icon_et, 0);
                    // The query and each full name are lowercased with the same Turkish locale, so
                    // letters compare consistently.
                    String str = editable.toString().toLowerCase(new Locale("tr"));

                    authors.clear();
                    for (Author author : allAuthors) {
                        // First and last name are joined with one space before matching. For
                        // example, "ali" matches "Ali Veli" through "ali veli", and a query
                        // spanning both names, such as "i v", also matches.
                        if ((author.getFirstName() + " " + author.getLastName()).toLowerCase(new Locale("tr")).contains(str)) {
                            authors.add(author);
                        }
                    }
                } else {
                    editTextSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
                    authors.clear();
                    authors.addAll(allAuthors);
                }
                // A full refresh is used because one pass can both add and remove arbitrary items.
                adapter.notifyDataSetChanged();
            }
        });

        editTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus is logged, not losing it.
                if (b) {
                    JalrefenAnalytics.logEvent(null, HApp.getStrWithID(R.string.analytics_value_event_category_authors),
                            HApp.getStrWithID(R.string.analytics_value_event_action_authors_all),
                            HApp.getStrWithID(R.string.analytics_value_event_label_authors_search),
                            HApp.getStrWithID(R.string.analytics_value_screenname_authors_all), getUserVisibleHint());
                }
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false leaves the editor action to its default handling after the
                // keyboard is hidden.
                AppHelpers.hideSoftKeyboard(getActivity());
                return false;
            }
        });


        // The column count 2 is repeated in the item decoration below, so change both together.
        GridLayoutManager categoriesLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView = (RecyclerView) view.findViewById(R.id.all_authors_recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(categoriesLayoutManager);
        recyclerView.addItemDecoration(new ItemDecorationAlbumColumns(getResources().getDimensionPixelOffset(R.dimen.recycler_item_divider), 2));
    }


    @Override
    public void onResume() {
        super.onResume();
        DataLayer dataLayer = new DataLayer();
        // Runs on every resume, so coming back to this screen from the back stack logs another
        // screen view.
        dataLayer.trackingUrl = HApp.getStrWithID(R.string.analytics_value_screenname_authors_all);
        JalrefenAnalytics.logScreen(dataLayer);
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before the view goes away, while the activity is still reachable
        // through getActivity.
        AppHelpers.hideSoftKeyboard(getActivity());
        super.onDestroyView();
    }
}
