/*
 * Hosts a nested vertical list of suggested related news inside another list row. setData builds a
 * fresh LinearLayoutManager and SuggestedRelatedNewsAdapter from the HTML node's suggestions and
 * attaches them to the inner RecyclerView.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.CoreApp;

import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.SuggestedRelatedNewsAdapter;

import tr.com.jalrefen.androidsdk.response.content.HtmlNode;

public class SuggestedNewsRecyclerViewViewHolder extends RecyclerView.ViewHolder{

    private RecyclerView suggestedRecyclerView;
    private JalrefenPageController pageController;


    /**
     * Viewları findview işlemini yapar
     *
     * @param view : Üzerinden find view'in aldığı view
     */
    public SuggestedNewsRecyclerViewViewHolder(View view, JalrefenPageController pageController)  {
        super(view);

        this.suggestedRecyclerView = view.findViewById(R.id.recycler_suggested_news);
        this.pageController = pageController;
    }

    /**
     * htmlNode must not be null. When the suggestion list is null or empty nothing is set, so the
     * inner list keeps whatever adapter it had, or none.
     */
    public void setData(HtmlNode htmlNode) {

        if ((htmlNode.getSuggestedRelatedNews() != null &&  htmlNode.getSuggestedRelatedNews().size() > 0)) {
            // Uses the application context rather than the item's; false means items are not laid
            // out in reverse.
            LinearLayoutManager layoutManager = new LinearLayoutManager(CoreApp.getAppContext(), LinearLayoutManager.VERTICAL, false);
            suggestedRecyclerView.setLayoutManager(layoutManager);

            SuggestedRelatedNewsAdapter suggestedRelatedNewsAdapter = new SuggestedRelatedNewsAdapter(htmlNode.getSuggestedRelatedNews(), pageController);
            suggestedRecyclerView.setAdapter(suggestedRelatedNewsAdapter);
        }
    }
}
