/*
 * Lists the stored menu categories in a single column, with a search box that filters them by name
 * as the user types. The category data is read from ClientData once when the view is created and
 * copied into the list handed to the adapter. Each edit rebuilds that list from the stored data,
 * then shows the not-found and check-spelling texts when nothing matches and hides them otherwise.
 * The search box also clears on a touch at its right edge and hides the keyboard on an editor
 * action. onResume logs a screen view.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.clientdata.ClientData;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.helpers.AppHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.AllCategoriesAdapter;
import jalrefen.mobil.android.jalrefen.utils.DividerItemDecoration;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;

import java.util.ArrayList;
import java.util.Locale;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.init.Menu;

public class AllCategoriesFragment extends BaseFragment {

    public static final String TAG = "AllCategoriesFragment";

    private RecyclerView recyclerView;
    private AllCategoriesAdapter adapter;
    /**
     * Shown together with checkSpellingTV only while the filtered list is empty.
     */
    private TextView notFoundTV;
    private TextView checkSpellingTV;

    private ArrayList<Menu> categories;
    /**
     * Stored data as loaded; it may be null when nothing is saved, and every use below checks for
     * that.
     */
    private ArrayList<Menu> categoriesDataList;

    public static AllCategoriesFragment newInstance() {
        return new AllCategoriesFragment();
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment c) {
        super.getConfigurationsForFragment(c);

        c.layoutID = R.layout.fragment_all_categories;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);

        // The cast checks only that the value is an ArrayList; the element type is not checked at
        // runtime.
        categoriesDataList = (ArrayList<Menu>) ClientData.loadData(HApp.getAppContext(), "118");
        // When nothing is stored, categories stays null until the first edit of the search text.
        if(categoriesDataList != null) {
        	categories = new ArrayList<Menu>(categoriesDataList);
        }        

        adapter = new AllCategoriesAdapter(pageController, categories);
        recyclerView.setAdapter(adapter);
    }

    private void initViews(View view) {
        view.findViewById(R.id.all_categories_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        notFoundTV = (TextView) view.findViewById(R.id.all_categories_not_found);
        checkSpellingTV = (TextView) view.findViewById(R.id.all_categories_check_spelling);

        final EditText editTextSearch = (EditText) view.findViewById(R.id.all_categories_search);
        editTextSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // A touch in the rightmost sixth of the field empties the text; for a width of 300
                // px that is any x above 250. Returning false keeps normal EditText touch
                // handling.
                if (motionEvent.getX() > (v.getWidth() - (v.getWidth()/6))) {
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
            	// Covers the null left by onViewCreated, so the filtering below always has a list
            	// to fill.
            	if(categories == null) {
            		categories = new ArrayList<Menu>();
            	}
            	
                // Whitespace-only input counts as empty and restores every category, while a
                // non-blank query is matched untrimmed.
                if (editable.toString().trim().length() > 0) {
                    editTextSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.clear_icon_et, 0);
                    String str = editable.toString().toLowerCase(new Locale("tr"));
                                     
                    categories.clear();
                    // With no stored data the list stays empty, which then shows the not-found
                    // texts.
                    if (categoriesDataList != null) {
                        for (Menu category : categoriesDataList) {
                            // Names are lowercased with the same Turkish locale as the query and
                            // matched as substrings; the query "news" matches a category named
                            // "Sports News".
                            if (category.getName().toLowerCase(new Locale("tr")).contains(str)) {
                                categories.add(category);
                            }
                        }
                    }
                } else {
                    editTextSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
                    categories.clear();
                    if (categoriesDataList != null) {
                        categories.addAll(categoriesDataList);
                    }
                }
                
                // Checked after either branch, so an empty query with no stored data also shows
                // the not-found texts, and any match hides them.
                if(categories.isEmpty()){
                	showNotFoundMessage();
                }else {
                	hideNotFoundMessage();
				}

                // A full refresh is used because one pass can both add and remove arbitrary items.
                adapter.notifyDataSetChanged();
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


        LinearLayoutManager categoriesLayoutManager = new LinearLayoutManager(getContext());
        recyclerView = (RecyclerView) view.findViewById(R.id.all_categories_recycler);
        recyclerView.setLayoutManager(categoriesLayoutManager);
        // Each row is separated by the category divider drawable.
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.line_category_divider)));
    }

    @Override
    public void onResume() {
        super.onResume();
        DataLayer dataLayer = new DataLayer();
        // Runs on every resume, so coming back to this screen logs another screen view.
        dataLayer.trackingUrl = HApp.getStrWithID(R.string.analytics_value_screenname_categories_all);
        JalrefenAnalytics.logScreen(dataLayer);
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before the view is torn down, while getActivity still returns the
        // host.
        AppHelpers.hideSoftKeyboard(getActivity());
        super.onDestroyView();
    }

    private void showNotFoundMessage() {
    	notFoundTV.setVisibility(View.VISIBLE);
    	checkSpellingTV.setVisibility(View.VISIBLE);
    }

    private void hideNotFoundMessage() {
    	notFoundTV.setVisibility(View.GONE);
    	checkSpellingTV.setVisibility(View.GONE);
    }
}
