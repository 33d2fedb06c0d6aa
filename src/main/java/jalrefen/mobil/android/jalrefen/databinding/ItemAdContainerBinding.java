/*
 * Binds the ad container item layout: a LinearLayout root holding an AbsoluteLayout for the ad and
 * two continue-text labels. bind looks up the three children in order and takes the root itself as
 * itemAdContainerRoot. It throws naming the first missing id; otherwise every field of the
 * instance is non-null.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemAdContainerBinding implements ViewBinding {

	private final LinearLayout rootView;

	public final AbsoluteLayout itemAdContainer;

	public final JalrefenTextView itemAdContainerBottomContinueText;

	/**
	 * Refers to the same object that rootView and getRoot return.
	 */
	public final LinearLayout itemAdContainerRoot;

	public final JalrefenTextView itemAdContainerTopContinueText;

	private ItemAdContainerBinding(LinearLayout rootView, AbsoluteLayout itemAdContainer, JalrefenTextView itemAdContainerBottomContinueText, LinearLayout itemAdContainerRoot, JalrefenTextView itemAdContainerTopContinueText) {
		this.rootView = rootView;
		this.itemAdContainer = itemAdContainer;
		this.itemAdContainerBottomContinueText = itemAdContainerBottomContinueText;
		this.itemAdContainerRoot = itemAdContainerRoot;
		this.itemAdContainerTopContinueText = itemAdContainerTopContinueText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static ItemAdContainerBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ItemAdContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_ad_container, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemAdContainerBinding bind(View rootView) {
		int id;
		// As in the other lookups, id is set before each search, so a break leaves it on the id of
		// the missing view.
		missingId: {
			id = R.id.item_ad_container;
			AbsoluteLayout itemAdContainer = ViewBindings.findChildViewById(rootView, id);
			if (itemAdContainer == null) {
				break missingId;
			}

			id = R.id.item_ad_container_bottom_continue_text;
			JalrefenTextView itemAdContainerBottomContinueText = ViewBindings.findChildViewById(rootView, id);
			if (itemAdContainerBottomContinueText == null) {
				break missingId;
			}

			// The root layout itself is exposed as itemAdContainerRoot
			LinearLayout itemAdContainerRoot = (LinearLayout) rootView;

			// The root cast above does not change id, so a missing top label still reports
			// item_ad_container_top_continue_text. findChildViewById searches only the root's
			// children, which is why the root itself is obtained by cast rather than looked up.
			id = R.id.item_ad_container_top_continue_text;
			JalrefenTextView itemAdContainerTopContinueText = ViewBindings.findChildViewById(rootView, id);
			if (itemAdContainerTopContinueText == null) {
				break missingId;
			}

			return new ItemAdContainerBinding((LinearLayout) rootView, itemAdContainer,
					itemAdContainerBottomContinueText, itemAdContainerRoot, itemAdContainerTopContinueText);
		}
		// Reached only through a break; id then holds one of the three child ids, never the
		// root's.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
