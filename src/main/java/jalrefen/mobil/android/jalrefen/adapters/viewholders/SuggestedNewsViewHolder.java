/*
 * Binds one suggested related-news entry: its title, and a tap on the row that opens the content
 * detail. getAsContentList turns the suggestion into the single-item Content list that
 * launchContentDetail expects.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.response.content.SuggestedRelatedNews;

public class SuggestedNewsViewHolder extends RecyclerView.ViewHolder{

    private TextView suggestedTitle;
    private View suggestedRelativeLayout;
    private final JalrefenPageController pageController;

    /**
     * Viewları findview işlemini yapar
     *
     * @param view : Üzerinden find view'in aldığı view
     */
    public SuggestedNewsViewHolder(View view, JalrefenPageController pageController)  {
        super(view);
        this.suggestedTitle = view.findViewById(R.id.suggestedTitle);
        this.suggestedRelativeLayout = view.findViewById(R.id.suggestedRelativeLayout);
        this.pageController = pageController;
    }

    /**
     * The suggestion is captured as final so the click opens the item bound here; pageController
     * must be non-null for the tap to work.
     */
    public void setData(final SuggestedRelatedNews suggestedRelatedNews) {
        suggestedTitle.setText(suggestedRelatedNews.getTitle());

        suggestedRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageController.launchContentDetail(getAsContentList(suggestedRelatedNews), 0, false, null, HApp.getStrWithID(R.string.back), null, null);
            }
        });

    }



    /**
     * Builds a one-element list whose Content carries only detailURL and the type that
     * ContentType.getType maps from the suggestion's contentType; other Content fields keep the
     * values set by its constructor. With one element, the index 0 passed on tap is its only valid
     * position.
     */
    public ArrayList<Content> getAsContentList(SuggestedRelatedNews suggestedRelatedNews) {
        ArrayList<Content> contentArrayList = new ArrayList<>();
        Content content = new Content();
        content.detailURL = suggestedRelatedNews.url;
        content.type = ContentType.getType(suggestedRelatedNews.contentType);

        contentArrayList.add(content);
        return contentArrayList;
    }
}
