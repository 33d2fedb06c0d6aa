/*
 * Binds the videos screen layout: a RelativeLayout root holding a back label, a top area, a
 * loading view, a media player view and a RecyclerView. inflate builds the tree from
 * R.layout.fragment_videos and passes it to bind. bind resolves the five children in order and
 * either returns an instance with every field non-null or throws naming the first missing id.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.mediaad.JalrefenMediaAdVideoPlayer;

public final class FragmentVideosBinding implements ViewBinding {

	private final RelativeLayout rootView;

	public final JalrefenTextView newsBack;

	public final RelativeLayout newsTopArea;

	public final JalrefenLoadingView videoTabLoading;

	public final JalrefenMediaAdVideoPlayer videoTabPlayer;

	public final RecyclerView videoTabRecycler;

	private FragmentVideosBinding(RelativeLayout rootView, JalrefenTextView newsBack, RelativeLayout newsTopArea, JalrefenLoadingView videoTabLoading, JalrefenMediaAdVideoPlayer videoTabPlayer, RecyclerView videoTabRecycler) {
		this.rootView = rootView;
		this.newsBack = newsBack;
		this.newsTopArea = newsTopArea;
		this.videoTabLoading = videoTabLoading;
		this.videoTabPlayer = videoTabPlayer;
		this.videoTabRecycler = videoTabRecycler;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static FragmentVideosBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FragmentVideosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches the view itself; when attachToParent is true the root is
		// added to parent explicitly, so parent may be null only when attachToParent is false.
		View root = inflater.inflate(R.layout.fragment_videos, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static FragmentVideosBinding bind(View rootView) {
		int id;
		// id is assigned before each lookup, so a break out of this block leaves it holding the id
		// that failed; the code after the block turns that id into the exception message.
		missingId: {
			id = R.id.news_back;
			JalrefenTextView newsBack = ViewBindings.findChildViewById(rootView, id);
			if (newsBack == null) {
				break missingId;
			}

			id = R.id.news_top_area;
			RelativeLayout newsTopArea = ViewBindings.findChildViewById(rootView, id);
			if (newsTopArea == null) {
				break missingId;
			}

			id = R.id.video_tab_loading;
			JalrefenLoadingView videoTabLoading = ViewBindings.findChildViewById(rootView, id);
			if (videoTabLoading == null) {
				break missingId;
			}

			id = R.id.video_tab_player;
			JalrefenMediaAdVideoPlayer videoTabPlayer = ViewBindings.findChildViewById(rootView, id);
			if (videoTabPlayer == null) {
				break missingId;
			}

			id = R.id.video_tab_recycler;
			RecyclerView videoTabRecycler = ViewBindings.findChildViewById(rootView, id);
			if (videoTabRecycler == null) {
				break missingId;
			}

			// The cast requires the layout root to be a RelativeLayout. newsTopArea is a separate
			// RelativeLayout found among the root's descendants, not the root itself.
			return new FragmentVideosBinding((RelativeLayout) rootView, newsBack, newsTopArea,
					videoTabLoading, videoTabPlayer, videoTabRecycler);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
