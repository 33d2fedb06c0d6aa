/*
 * Connects a video detail activity to its views. The constructor looks up each required view under
 * a source view and stores it in a field of the activity. It also sets click listeners that
 * forward to the activity's onTitleClick and onClick methods. The listeners extend a debouncing
 * listener, which drops a click that follows another too closely. The activity and the clickable
 * views are kept so that unbind can later clear the fields and remove the listeners. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package jalrefen.mobil.android.jalrefen.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenLoadingView;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;
import jalrefen.mobil.android.jalrefen.views.MaxHeightScrollView;
import jalrefen.mobil.android.jalrefen.views.hurriyetvideoplayer.JalrefenVideoPlayer;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to tell that the bindings were
   * already cleared.
   */
  private VideoDetailActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener; the activity's plain
   * view fields are not kept here.
   */
  private View mainView;

  private View shareView;

  private View shareFacebookView;

  private View shareTwitterView;

  private View shareWhatsappView;

  private View backView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Uses the window's decor view as the source, so a view anywhere in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent, so the activity never receives null here.
    target.headerView = Utils.findRequiredView(source, R.id.header_content_detail_root, "field 'headerView'");
    // findRequiredViewAsType also casts the view to the given class, and fails with an
    // IllegalStateException if the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_video_detail_title, "field 'title'", JalrefenTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.activity_video_detail_desc, "field 'desc'", JalrefenTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.activity_video_detail_date, "field 'date'", JalrefenTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_video_detail_recycler, "field 'recyclerView'", RecyclerView.class);
    target.loadingHLV = Utils.findRequiredViewAsType(source, R.id.main_loading, "field 'loadingHLV'", JalrefenLoadingView.class);
    target.loadingOverLayV = Utils.findRequiredView(source, R.id.main_loading_overlay, "field 'loadingOverLayV'");
    target.jalrefenVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_detail_player, "field 'jalrefenVideoPlayer'", JalrefenVideoPlayer.class);
    target.detailDesc = Utils.findRequiredViewAsType(source, R.id.video_detail_desc, "field 'detailDesc'", LinearLayout.class);
    target.expandView = Utils.findRequiredViewAsType(source, R.id.activity_video_detail_expand_view, "field 'expandView'", MaxHeightScrollView.class);
    // The same local variable is reused for each clickable view, so each view is copied into its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.activity_video_detail_main, "method 'onTitleClick'");
    mainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTitleClick(clickedView);
      }
    });
    // Five views share the activity's onClick; the clicked view is passed through, so one handler
    // serves all of them.
    view = Utils.findRequiredView(source, R.id.content_detail_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_detail_share_facebook, "method 'onClick'");
    shareFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_detail_share_twitter, "method 'onClick'");
    shareTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_detail_share_whatsapp, "method 'onClick'");
    shareWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_detail_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Guards against a second unbind, by which time target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Drops the activity's references to its views.
    target.headerView = null;
    target.title = null;
    target.desc = null;
    target.date = null;
    target.recyclerView = null;
    target.loadingHLV = null;
    target.loadingOverLayV = null;
    target.jalrefenVideoPlayer = null;
    target.detailDesc = null;
    target.expandView = null;

    // Removing each listener releases the anonymous listener, which holds the activity through the
    // captured final target parameter.
    mainView.setOnClickListener(null);
    mainView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    shareFacebookView.setOnClickListener(null);
    shareFacebookView = null;
    shareTwitterView.setOnClickListener(null);
    shareTwitterView = null;
    shareWhatsappView.setOnClickListener(null);
    shareWhatsappView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
