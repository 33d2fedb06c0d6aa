/*
 * Hosts a compact tweet view, added under the item layout next to a placeholder image, and checks
 * the node's tweet id on bind. Only an id that is non-empty but not a number changes the views
 * here: the placeholder is shown and the tweet view hidden.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.L;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.CompactTweetView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

import tr.com.jalrefen.androidsdk.response.content.HtmlNode;

public class DetailTweetViewHolder extends RecyclerView.ViewHolder{

    private CompactTweetView mTweetView;
    private ImageView mPlaceHolderImg;

    public DetailTweetViewHolder(View view){
        super(view);
        mPlaceHolderImg = view.findViewById(R.id.tweet_container_placeholder);
        if(view instanceof ViewGroup){
            // The tweet view starts with no tweet and hidden, and it is added only when the item
            // root is a ViewGroup.
            mTweetView = new CompactTweetView(HApp.getAppContext(), (Tweet) null);
            mTweetView.setVisibility(View.GONE);
            ((ViewGroup) view).addView(mTweetView);
        }
    }

    public void bindData(HtmlNode node){
        if(node != null){
            if(!TextUtils.isEmpty(node.getId())) {
                try {
                    // Shows the placeholder when the id is not a valid number
                    Long.parseLong(node.getId());
                }catch (Exception e){
                    L.ex(e);
                    mPlaceHolderImg.setVisibility(View.VISIBLE);
                    mTweetView.setVisibility(View.GONE);
                }
            }

        }
    }

}
