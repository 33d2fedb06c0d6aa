/*
 * Binds the views of the video auto-play layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the tree from
 * R.layout.fragment_video_auto_play and passes the root to bind, which also accepts views inflated
 * elsewhere. bind looks up nine children by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. An instance is built only when all nine are
 * found, so every public field of an instance is non-null.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class FragmentVideoAutoPlayBinding implements ViewBinding {

	/**
	 * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather
	 * than a plain View.
	 */
	private final LinearLayout rootView;

	public final JalrefenTextView videoAutoPlayBack;

	public final JalrefenTextView videoAutoPlayClosed;

	public final ImageView videoAutoPlayClosedTick;

	public final JalrefenTextView videoAutoPlayWifi;

	public final View videoAutoPlayWifiLine;

	public final JalrefenTextView videoAutoPlayWifiMobile;

	public final View videoAutoPlayWifiMobileLine;

	public final ImageView videoAutoPlayWifiMobileTick;

	public final ImageView videoAutoPlayWifiTick;

	/**
	 * Private so that instances come only from bind, which has already checked every argument for
	 * null.
	 */
	private FragmentVideoAutoPlayBinding(LinearLayout rootView, JalrefenTextView videoAutoPlayBack, JalrefenTextView videoAutoPlayClosed, ImageView videoAutoPlayClosedTick, JalrefenTextView videoAutoPlayWifi, View videoAutoPlayWifiLine, JalrefenTextView videoAutoPlayWifiMobile, View videoAutoPlayWifiMobileLine, ImageView videoAutoPlayWifiMobileTick, ImageView videoAutoPlayWifiTick) {
		this.rootView = rootView;
		this.videoAutoPlayBack = videoAutoPlayBack;
		this.videoAutoPlayClosed = videoAutoPlayClosed;
		this.videoAutoPlayClosedTick = videoAutoPlayClosedTick;
		this.videoAutoPlayWifi = videoAutoPlayWifi;
		this.videoAutoPlayWifiLine = videoAutoPlayWifiLine;
		this.videoAutoPlayWifiMobile = videoAutoPlayWifiMobile;
		this.videoAutoPlayWifiMobileLine = videoAutoPlayWifiMobileLine;
		this.videoAutoPlayWifiMobileTick = videoAutoPlayWifiMobileTick;
		this.videoAutoPlayWifiTick = videoAutoPlayWifiTick;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static FragmentVideoAutoPlayBinding inflate(LayoutInflater inflater) {
		// With no parent, the inflater has no container to build the root's layout parameters
		// from.
		return inflate(inflater, null, false);
	}

	public static FragmentVideoAutoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The inflater is always called with false, and the root is attached by hand below. parent
		// must be non-null whenever attachToParent is true, since addView is then called on it.
		View root = inflater.inflate(R.layout.fragment_video_auto_play, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static FragmentVideoAutoPlayBinding bind(View rootView) {
		int id;
		// The labeled block is the single exit for failures. Each lookup stores its id first, so
		// when a break leaves the block, id names exactly the view that was not found.
		// ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
		missingId: {
			id = R.id.video_auto_play_back;
			JalrefenTextView videoAutoPlayBack = ViewBindings.findChildViewById(rootView, id);
			if (videoAutoPlayBack == null) {
				break missingId;
			}

			id = R.id.video_auto_play_closed;
			JalrefenTextView videoAutoPlayClosed = ViewBindings.findChildViewById(rootView, id);
			if (videoAutoPlayClosed == null) {
				break missingId;
			}

			id = R.id.video_auto_play_closed_tick;
			ImageView videoAutoPlayClosedTick = ViewBindings.findChildViewById(rootView, id);
			if (videoAutoPlayClosedTick == null) {
				break missingId;
			}

			id = R.id.video_auto_play_wifi;
			JalrefenTextView videoAutoPlayWifi = ViewBindings.findChildViewById(rootView, id);
			if (videoAutoPlayWifi == null) {
				break missingId;
			}

			id = R.id.video_auto_play_wifi_line;
			View videoAutoPlayWifiLine = ViewBindings.findChildViewById(rootView, id);
			if (videoAutoPlayWifiLine == null) {
				break missingId;
			}

			id = R.id.video_auto_play_wifi_mobile;
			JalrefenTextView videoAutoPlayWifiMobile = ViewBindings.findChildViewById(rootView, id);
			if (videoAutoPlayWifiMobile == null) {
				break missingId;
			}

			id = R.id.video_auto_play_wifi_mobile_line;
			View videoAutoPlayWifiMobileLine = ViewBindings.findChildViewById(rootView, id);
			if (videoAutoPlayWifiMobileLine == null) {
				break missingId;
			}

			id = R.id.video_auto_play_wifi_mobile_tick;
			ImageView videoAutoPlayWifiMobileTick = ViewBindings.findChildViewById(rootView, id);
			if (videoAutoPlayWifiMobileTick == null) {
				break missingId;
			}

			id = R.id.video_auto_play_wifi_tick;
			ImageView videoAutoPlayWifiTick = ViewBindings.findChildViewById(rootView, id);
			if (videoAutoPlayWifiTick == null) {
				break missingId;
			}

			// Reached only after all nine lookups succeed; the cast throws ClassCastException if
			// the layout root is not a LinearLayout.
			return new FragmentVideoAutoPlayBinding((LinearLayout) rootView, videoAutoPlayBack,
					videoAutoPlayClosed, videoAutoPlayClosedTick, videoAutoPlayWifi, videoAutoPlayWifiLine,
					videoAutoPlayWifiMobile, videoAutoPlayWifiMobileLine, videoAutoPlayWifiMobileTick,
					videoAutoPlayWifiTick);
		}
		// Example: if video_auto_play_wifi is absent, the first three lookups pass and id was set
		// to R.id.video_auto_play_wifi before the failing check, so the message ends with that
		// id's full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
