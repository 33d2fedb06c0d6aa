/*
 * Base for the rows of UniversalListAdapter. The adapter builds it by reflection, then calls
 * updatePosition and setData each time the row is bound, and sends broadcasts through
 * onExternalActionInvoked.
 */
package com.prisator.utils.customviews.adapters;

import android.view.View;

@SuppressWarnings("unused")
public abstract class UniversalListAdapterViewHolder implements UniversalListAdapter.UniversalListAdapterInterface {

	public int mPosition;

	public UniversalListAdapterViewHolder(int position, View view) {
		mPosition = position;
		// This runs inside the base constructor, before the subclass's own field initializers have
		// run.
		onViewHolderCreated(view);
	}

	public abstract void onViewHolderCreated(View holderView);

	public abstract void setData(Object data);

	public abstract void setViewHolderActionListener(Object listener);

	public void updatePosition(int position) {
		this.mPosition = position;
	}

	public interface OnItemClickedListener {
		void onClick(int position, View v);
	}

}
