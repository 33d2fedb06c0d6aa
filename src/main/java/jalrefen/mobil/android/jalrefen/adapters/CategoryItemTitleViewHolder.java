/*
 * Binds a RecyclerView title row from a TitleFeed's properties; other feed types and feeds without
 * properties leave the row unchanged.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.ContentProperty;
import tr.com.jalrefen.androidsdk.response.content.TitleFeed;

class CategoryItemTitleViewHolder extends RecyclerView.ViewHolder {
	private TextView titleTv;
	private int layoutPaddingTop;

	public CategoryItemTitleViewHolder(View itemView) {
		super(itemView);
		titleTv = itemView.findViewById(R.id.category_title_tv);
		// The layout's top padding is saved once so a recycled holder can restore it on rebinding.
		layoutPaddingTop = titleTv.getPaddingTop();
	}

	public void setData(Feed feed) {
		if(feed == null || !(feed instanceof TitleFeed))
			return;

		ContentProperty props = ((TitleFeed) feed).props;

		if (props == null)
			return;

		titleTv.setText(props.title);

		// The videos tab title gets unit16 top padding; every other title goes back to the saved
		// value.
		if (props.title.equals(HApp.getAppContext().getString(R.string.tab_videos))) {
			titleTv.setPadding(titleTv.getPaddingLeft(), HApp.getDimenWithID(R.dimen.unit16), titleTv.getPaddingRight(), titleTv.getPaddingBottom());
		} else {
			titleTv.setPadding(titleTv.getPaddingLeft(), layoutPaddingTop, titleTv.getPaddingRight(), titleTv.getPaddingBottom());
		}

	}
}
