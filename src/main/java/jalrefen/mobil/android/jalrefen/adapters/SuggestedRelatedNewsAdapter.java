/*
 * Shows a list of suggested related news, one SuggestedNewsViewHolder per entry, all inflated from
 * the same layout. Each holder gets the shared page controller when it is created and its entry
 * when it is bound. The item count is the list's size, so the list must not be null.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.viewholders.SuggestedNewsViewHolder;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.content.SuggestedRelatedNews;

public class SuggestedRelatedNewsAdapter extends RecyclerView.Adapter<SuggestedNewsViewHolder>{

    ArrayList<SuggestedRelatedNews> suggestedRelatedNews;
    private JalrefenPageController pageController;

    public SuggestedRelatedNewsAdapter(ArrayList<SuggestedRelatedNews> suggestedRelatedNews, JalrefenPageController pageController) {
        this.suggestedRelatedNews = suggestedRelatedNews;
        this.pageController = pageController;
    }

    @Override
    public SuggestedNewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SuggestedNewsViewHolder(inflateView(viewGroup, R.layout.item_suggested_related_news), pageController);
    }

    @Override
    public void onBindViewHolder(SuggestedNewsViewHolder holder, int i) {
        holder.setData(suggestedRelatedNews.get(i));
    }

    @Override
    public int getItemCount() {
        return suggestedRelatedNews.size();
    }

    /**
     * Passing the parent with attachToRoot false gives the row the parent's layout params and
     * leaves attaching the row to RecyclerView.
     */
    private View inflateView(ViewGroup viewGroup, int layout) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
    }
}
