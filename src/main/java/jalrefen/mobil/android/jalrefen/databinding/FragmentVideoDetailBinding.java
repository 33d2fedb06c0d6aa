/*
 * Wraps the video detail layout, whose root is itself the RecyclerView, so no child lookup is
 * needed.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jalrefen.mobil.android.jalrefen.R;

public final class FragmentVideoDetailBinding implements ViewBinding {

	private final RecyclerView rootView;

	public final RecyclerView recyclerVideoDetail;

	private FragmentVideoDetailBinding(RecyclerView rootView, RecyclerView recyclerVideoDetail) {
		this.rootView = rootView;
		this.recyclerVideoDetail = recyclerVideoDetail;
	}

	@Override
	public RecyclerView getRoot() {
		return rootView;
	}

	public static FragmentVideoDetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FragmentVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static FragmentVideoDetailBinding bind(View rootView) {
		// A null root fails fast with a NullPointerException naming the parameter, before the cast
		// is attempted.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root and recyclerVideoDetail are the same object; the cast throws ClassCastException
		// if the view passed in is not a RecyclerView.
		RecyclerView recyclerVideoDetail = (RecyclerView) rootView;

		return new FragmentVideoDetailBinding((RecyclerView) rootView, recyclerVideoDetail);
	}
}
