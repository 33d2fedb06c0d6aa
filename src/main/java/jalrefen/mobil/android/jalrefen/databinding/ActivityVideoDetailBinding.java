/*
 * Binds the activity_video_detail layout into one holder of public final fields. The layout is a
 * RelativeLayout root with title, date and description text views, a scroll view, a RecyclerView,
 * a loading view and its overlay, a video player and an included header. Both inflate overloads
 * end in bind, which looks up each child in a fixed order and stops at the first one missing. The
 * included header is bound through HeaderContentDetailBinding, so this holder exposes that nested
 * binding rather than the header's view.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.MaxHeightScrollView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;

public final class ActivityVideoDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final JalrefenTextView activityVideoDetailDate;

    @NonNull
    public final JalrefenTextView activityVideoDetailDesc;

    @NonNull
    public final MaxHeightScrollView activityVideoDetailExpandView;

    @NonNull
    public final RecyclerView activityVideoDetailRecycler;

    /**
     * This field is not looked up by id: bind fills it with the root view itself, so it is the
     * same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout activityVideoDetailRoot;

    @NonNull
    public final JalrefenTextView activityVideoDetailTitle;

    /**
     * Holds the nested binding for the included header, built in bind from the view found under
     * header_content_detail_root.
     */
    @NonNull
    public final HeaderContentDetailBinding headerContentDetailRoot;

    @NonNull
    public final JalrefenLoadingView mainLoading;

    @NonNull
    public final RelativeLayout mainLoadingOverlay;

    @NonNull
    public final LinearLayout videoDetailDesc;

    @NonNull
    public final JalrefenVideoPlayer videoDetailPlayer;

    private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull JalrefenTextView activityVideoDetailDate,
            @NonNull JalrefenTextView activityVideoDetailDesc,
            @NonNull MaxHeightScrollView activityVideoDetailExpandView,
            @NonNull RecyclerView activityVideoDetailRecycler,
            @NonNull RelativeLayout activityVideoDetailRoot,
            @NonNull JalrefenTextView activityVideoDetailTitle,
            @NonNull HeaderContentDetailBinding headerContentDetailRoot,
            @NonNull JalrefenLoadingView mainLoading, @NonNull RelativeLayout mainLoadingOverlay,
            @NonNull LinearLayout videoDetailDesc,
            @NonNull JalrefenVideoPlayer videoDetailPlayer) {
        this.rootView = rootView;
        this.activityVideoDetailDate = activityVideoDetailDate;
        this.activityVideoDetailDesc = activityVideoDetailDesc;
        this.activityVideoDetailExpandView = activityVideoDetailExpandView;
        this.activityVideoDetailRecycler = activityVideoDetailRecycler;
        this.activityVideoDetailRoot = activityVideoDetailRoot;
        this.activityVideoDetailTitle = activityVideoDetailTitle;
        this.headerContentDetailRoot = headerContentDetailRoot;
        this.mainLoading = mainLoading;
        this.mainLoadingOverlay = mainLoadingOverlay;
        this.videoDetailDesc = videoDetailDesc;
        this.videoDetailPlayer = videoDetailPlayer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens below, which is why
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Lookups run in a fixed order and the first null ends the block, so only one missing view
        // is reported. If both title and player are absent, the message names
        // activity_video_detail_title because it is checked first.
        missingId: {
            id = R.id.activity_video_detail_date;
            // findChildViewById has a generic return type, so a view with this id but of another
            // class fails on this assignment with ClassCastException, not with the missing-view
            // error.
            JalrefenTextView activityVideoDetailDate = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoDetailDate == null) {
                break missingId;
            }

            id = R.id.activity_video_detail_desc;
            JalrefenTextView activityVideoDetailDesc = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoDetailDesc == null) {
                break missingId;
            }

            id = R.id.activity_video_detail_expand_view;
            MaxHeightScrollView activityVideoDetailExpandView = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoDetailExpandView == null) {
                break missingId;
            }

            id = R.id.activity_video_detail_recycler;
            RecyclerView activityVideoDetailRecycler = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoDetailRecycler == null) {
                break missingId;
            }

            // The root itself serves as this field, so no lookup and no id update are needed. The
            // cast throws ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout activityVideoDetailRoot = (RelativeLayout) rootView;

            id = R.id.activity_video_detail_title;
            JalrefenTextView activityVideoDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoDetailTitle == null) {
                break missingId;
            }

            id = R.id.header_content_detail_root;
            // The header is looked up as a plain View because only its id matters here. The typed
            // wrapper comes from HeaderContentDetailBinding.bind on the next step.
            View headerContentDetailRoot = ViewBindings.findChildViewById(rootView, id);
            if (headerContentDetailRoot == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any exception it throws
            // surfaces before main_loading and the later views are checked.
            HeaderContentDetailBinding binding_headerContentDetailRoot = HeaderContentDetailBinding.bind(headerContentDetailRoot);

            id = R.id.main_loading;
            JalrefenLoadingView mainLoading = ViewBindings.findChildViewById(rootView, id);
            if (mainLoading == null) {
                break missingId;
            }

            id = R.id.main_loading_overlay;
            RelativeLayout mainLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (mainLoadingOverlay == null) {
                break missingId;
            }

            id = R.id.video_detail_desc;
            LinearLayout videoDetailDesc = ViewBindings.findChildViewById(rootView, id);
            if (videoDetailDesc == null) {
                break missingId;
            }

            id = R.id.video_detail_player;
            JalrefenVideoPlayer videoDetailPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoDetailPlayer == null) {
                break missingId;
            }

            return new ActivityVideoDetailBinding((RelativeLayout) rootView,
                    activityVideoDetailDate, activityVideoDetailDesc, activityVideoDetailExpandView,
                    activityVideoDetailRecycler, activityVideoDetailRoot, activityVideoDetailTitle,
                    binding_headerContentDetailRoot, mainLoading, mainLoadingOverlay,
                    videoDetailDesc, videoDetailPlayer);
        }
        // Turns the id of the first missing view into its resource name for the message, e.g.
        // "<package>:id/video_detail_player" when only the player is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
