/*
 * Turns the holder's own view, which must be a RecyclerView, into a horizontal list of a feed's
 * leagues. Each setData builds a new LeagueAdapter over the feed's items, and a feed of any other
 * type gives an empty list. A tap on a league calls back into the outer holder, which builds a
 * Menu from the league and opens that category page through the page controller.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.databinding.ItemLeagueSelectorElementBinding;
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.LeagueSelectorFeed;
import tr.com.jalrefen.androidsdk.response.content.LeagueSelectorItem;
import tr.com.jalrefen.androidsdk.response.init.Menu;

/**
 * A sideways list of leagues in a video feed; a league opens its own category page (its
 * properties carry the page's address).
 */
class CategoryVideoSelectorViewHolder extends RecyclerView.ViewHolder {

    private final RecyclerView recyclerView;
    private final JalrefenPageController pageController;

    CategoryVideoSelectorViewHolder(View view, JalrefenPageController pageController) {
        super(view);
        this.pageController = pageController;
        // The cast throws ClassCastException if the item view is not a RecyclerView.
        this.recyclerView = (RecyclerView) view;
        // The layout manager is set only once, here; setData only swaps adapters, so rebinding
        // keeps the horizontal layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    void setData(Feed feed) {
        final ArrayList<LeagueSelectorItem> leagues = feed instanceof LeagueSelectorFeed ? ((LeagueSelectorFeed) feed).data : new ArrayList<LeagueSelectorItem>();
        // A new adapter on each bind replaces the items of whatever feed this reused holder showed
        // before.
        recyclerView.setAdapter(new LeagueAdapter(leagues));
    }

    private void openLeague(LeagueSelectorItem league) {
        // With no props or no address there is nowhere to go, so the tap does nothing.
        if (league.props == null || league.props.url == null) {
            return;
        }
        // The category page opens from a Menu, so one is built by hand from the league's name,
        // ixName and address.
        final Menu menu = new Menu();
        menu.setName(league.name);
        menu.setIxName(league.ixName);
        menu.setUrl(league.props.url);
        pageController.openCategories(new CategoryFragmentData(menu, false));
    }

    /**
     * As an inner class, each adapter reaches the openLeague of the holder that created it.
     */
    private final class LeagueAdapter extends RecyclerView.Adapter<LeagueAdapter.LeagueHolder> {

        private final ArrayList<LeagueSelectorItem> leagues;

        LeagueAdapter(ArrayList<LeagueSelectorItem> leagues) {
            this.leagues = leagues;
        }

        @Override
        public LeagueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LeagueHolder(ItemLeagueSelectorElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(LeagueHolder holder, int position) {
            final LeagueSelectorItem league = leagues.get(position);
            holder.binding.videoCategoryTabItemName.setText(league.name);
            // The listener is replaced on every bind, so a recycled row always opens the league it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLeague(league);
                }
            });
        }

        @Override
        public int getItemCount() {
            return leagues.size();
        }

        final class LeagueHolder extends RecyclerView.ViewHolder {
            final ItemLeagueSelectorElementBinding binding;

            LeagueHolder(ItemLeagueSelectorElementBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
