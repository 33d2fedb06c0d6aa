/*
 * Lists the reading-list entries stored in the local database, or an empty-state layout when there
 * are none. initViews loads all entries once, when the view is created, and shows either the list
 * or the empty layout. showEmptyLayout is public and shows the empty layout 200 ms after it is
 * called. The back view returns to the previous page.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.CoreApp;
import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.UiHelpers;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.ReadingListAdapter;
import jalrefen.mobil.android.jalrefen.database.ReadingListDB;
import jalrefen.mobil.android.jalrefen.model.ReadingList;

import java.util.ArrayList;

public class ReadingListFragment extends BaseFragment {

    public static final String TAG = ReadingListFragment.class.getSimpleName();

    private RecyclerView recyclerView;

    private LinearLayout linEmptyReadingList;
    private ReadingListAdapter adapter;
    private LinearLayoutManager llm;
    private ArrayList<ReadingList> alReadingListDB;
    private View backV;

    public static ReadingListFragment newInstance() {
        return new ReadingListFragment();
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        super.getConfigurationsForFragment(configurationsForFragment);
        configurationsForFragment.layoutID = R.layout.fragment_reading_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        // The database result is read before the views are looked up; the size check below needs
        // it to be non-null.
        alReadingListDB = retrieveReadingListFromDB();

        linEmptyReadingList = view.findViewById(R.id.lin_empty_reading_list);
        recyclerView = view.findViewById(R.id.recycler_reading_list);

        backV = view.findViewById(R.id.reading_list_back);
        backV.setOnClickListener(onClickListener);


        if (alReadingListDB.size() > 0) {
            // pageController comes from the base fragment; the adapter also receives this
            // fragment.
            adapter = new ReadingListAdapter(pageController, this, alReadingListDB);
            llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(llm);
            recyclerView.setAdapter(adapter);

            linEmptyReadingList.setVisibility(View.GONE);
        } else {
            // When there are no entries the recycler is hidden rather than given an empty adapter.
            recyclerView.setVisibility(View.GONE);
            linEmptyReadingList.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<ReadingList> retrieveReadingListFromDB() {
        ReadingListDB readingListDB = new ReadingListDB();
        return readingListDB.getAllReadingList();
    }

    public void showEmptyLayout() {
        // shows the empty layout after a short delay
        TryRunnable emptyLayoutRunnable = new TryRunnable() {
            @Override
            public void tryRun() {
                linEmptyReadingList.setVisibility(View.VISIBLE);
            }
        };
        // Posted on the application handler with a 200 ms delay. Only the empty layout is made
        // visible; the recycler's visibility is left unchanged.
        CoreApp.get().mHandler.postDelayed(emptyLayoutRunnable, 200);
    }

    @Override
    public boolean isTabVisible() {
        return true;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap for which multiClickPrevent returns true is ignored, so repeated taps go back
            // only once.
            if (UiHelpers.multiClickPrevent(v)) return;
            goBackToPreviousPage();
        }
    };
}
