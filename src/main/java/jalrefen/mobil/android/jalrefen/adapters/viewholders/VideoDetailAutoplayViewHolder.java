/*
 * Binds the autoplay row on the video detail page: a title and a switch whose state is stored
 * through SharedPreferencesHelper and reported to the adapter's listener. ButterKnife binds the
 * views and the click handler in the constructor. setData must run before any tap, because it is
 * where the listener is stored.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.adapters.VideoDetailAdapter;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.TitleSwitchControlFeed;

/**
 * Video Detail sayfasındaki autoplay butonu için oluşturulan viewholder
 * <p>
 */
public class VideoDetailAutoplayViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_video_autoplay_switch)
    SwitchCompat switchCompat;

    @BindView(R.id.item_video_autoplay_title)
    JalrefenTextView title;

    private VideoDetailAdapter.VideoDetailAdapterListener videoDetailAdapterListener;

    /**
     * CompoundButton toggles its checked state before the click callback runs, so isChecked here
     * already gives the new value.
     */
    @OnClick(R.id.item_video_autoplay_switch)
    public void onClickYourFunction() {
        videoDetailAdapterListener.autoPlayChanged(switchCompat.isChecked());
    }

    /**
     * Viewları findview işlemini yapar
     *
     * @param view : Üzerinden find view'in aldığı view
     */
    public VideoDetailAutoplayViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * ViewHolder'a gerekli veriyi set edip gösterir
     *
     * @param dataObject : TitleSwitchControlFeed tipinde data edilebilecek data
     */

    public void setData(Feed dataObject, VideoDetailAdapter.VideoDetailAdapterListener videoDetailAdapterListener) {
        // Stored before the type check so a later tap still has a listener even if this feed is
        // rejected.
        this.videoDetailAdapterListener = videoDetailAdapterListener;

        if (dataObject == null || !(dataObject instanceof TitleSwitchControlFeed)) return;
        final TitleSwitchControlFeed data = (TitleSwitchControlFeed) dataObject;

        // Without props, neither the title nor the switch is updated.
        if (data.props == null) return;

        if (data.props.name != null) {
            title.setText(data.props.name);
        }

        // The stored preference decides the switch state and is reported to the listener on each
        // bind, so the adapter learns the current setting without a tap.
        if (SharedPreferencesHelper.isVideoDetailAutoPlay()) {
            switchCompat.setChecked(true);
            videoDetailAdapterListener.autoPlayChanged(true);
        } else {
            switchCompat.setChecked(false);
            videoDetailAdapterListener.autoPlayChanged(false);
        }

        // This is set after setChecked. On a rebound holder the listener from the earlier bind is
        // still attached, so setChecked may fire it too, but it only writes back the value just
        // read.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean newValue) {
                SharedPreferencesHelper.setVideoDetailAutoPlay(newValue);
                videoDetailAdapterListener.autoPlayChanged(newValue);
            }
        });

    }

}
