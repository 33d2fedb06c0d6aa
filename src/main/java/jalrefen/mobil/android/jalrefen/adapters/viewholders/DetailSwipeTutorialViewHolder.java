/*
 * Tints the swipe tutorial's arrow red and its hand black once, when the holder is created; it
 * binds no data afterwards.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.helpers.UiHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

public class DetailSwipeTutorialViewHolder extends RecyclerView.ViewHolder {
    public DetailSwipeTutorialViewHolder(View itemView) {
        super(itemView);

        UiHelpers.setColorFilterForDrawable(
                HApp.getH().getResources().getColor(R.color.red_ed1c24),
                (ImageView) itemView.findViewById(R.id.content_swipe_tutorial_arrow));
        UiHelpers.setColorFilterForDrawable(
                HApp.getH().getResources().getColor(R.color.black),
                (ImageView) itemView.findViewById(R.id.content_swipe_tutorial_hand));
    }
}
