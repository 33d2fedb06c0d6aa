/*
 * Shows a two-step banner in a RecyclerView list: first a row of four team entries, then a
 * download button that replaces them. The constructor looks up every child view and the four
 * display names once. setData resets the banner to its team step, loads the four fixed logos with
 * Picasso and attaches one shared click listener. Tapping a logo marks it, and 500 ms later
 * showDownloadBtn swaps the team area for the download view, whose tap opens the store page for
 * the feed's redirectUrl.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.TryRunnable;
import com.prisator.utils.animations.AnimationHelpers;
import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MaRedirectHelper;

import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.RedirectFeed;

/**
 * Sport Arena etkinliği için redirect view'in atandığı viewholder
 * <p/>
 */
public class RedirectSportViewHolder extends RecyclerView.ViewHolder {
    /**
     * Four fixed logo addresses, one per team slot; they do not come from the feed, so every bound
     * item shows the same logos.
     */
    private final static String teamImgUrlFb = "http://www.sportnews.example/_includescms/sporarena/logos-spor/logos-teams/big/3052.png", teamImgUrlGs = "http://www.sportnews.example/_includescms/sporarena/logos-spor/logos-teams/big/3061.png", teamImgUrlBjk = "http://www.sportnews.example/_includescms/sporarena/logos-spor/logos-teams/big/3050.png", teamImgUrlTs = "http://www.sportnews.example/_includescms/sporarena/logos-spor/logos-teams/big/3051.png";
    /**
     * Display names read from string resources once per holder in the constructor and reused on
     * each bind.
     */
    private final String teamNameFb, teamNameGs, teamNameBjk, teamNameTs;
    private final JalrefenPageController pageController;
    /**
     * The two alternating states of the banner: teamAreaV holds the team slots and downloadV the
     * download button; setData shows the first, showDownloadBtn switches to the second.
     */
    private final View teamAreaV, downloadV;
    private final ImageView teamImgFb, teamImgGs, teamImgBjk, teamImgTs, teamCheckmarkFb, teamCheckmarkGs, teamCheckmarkBjk, teamCheckmarkTs;
    private final TextView teamTxtFb, teamTxtGs, teamTxtBjk, teamTxtTs;

    /**
     * Viewları findview işlemini yapar
     *
     * @param view : Üzerinden find view'in aldığı view
     */
    public RedirectSportViewHolder(View view, JalrefenPageController pageController) {
        super(view);
        this.pageController = pageController;

        teamAreaV = view.findViewById(R.id.item_spor_arena_banner_teams);
        downloadV = view.findViewById(R.id.item_spor_arena_banner_download);

        // Each team slot is a container whose children share the same ids (logo, checkmark, name),
        // so the lookups below are scoped to each container; a lookup on the root view would find
        // only the first slot's children.
        View teamFbV = view.findViewById(R.id.item_spor_arena_banner_team_fb);
        View teamGsV = view.findViewById(R.id.item_spor_arena_banner_team_gs);
        View teamBjkV = view.findViewById(R.id.item_spor_arena_banner_team_bjk);
        View teamTsV = view.findViewById(R.id.item_spor_arena_banner_team_ts);
        teamImgFb = teamFbV.findViewById(R.id.item_team_logo);
        teamImgGs = teamGsV.findViewById(R.id.item_team_logo);
        teamImgBjk = teamBjkV.findViewById(R.id.item_team_logo);
        teamImgTs = teamTsV.findViewById(R.id.item_team_logo);
        teamCheckmarkFb = teamFbV.findViewById(R.id.item_team_checkmark);
        teamCheckmarkGs = teamGsV.findViewById(R.id.item_team_checkmark);
        teamCheckmarkBjk = teamBjkV.findViewById(R.id.item_team_checkmark);
        teamCheckmarkTs = teamTsV.findViewById(R.id.item_team_checkmark);

        teamTxtFb = teamFbV.findViewById(R.id.item_team_name);
        teamTxtGs = teamGsV.findViewById(R.id.item_team_name);
        teamTxtBjk = teamBjkV.findViewById(R.id.item_team_name);
        teamTxtTs = teamTsV.findViewById(R.id.item_team_name);

        teamNameFb = HApp.getStrWithID(R.string.spor_arena_banner_team_fb);
        teamNameGs = HApp.getStrWithID(R.string.spor_arena_banner_team_gs);
        teamNameBjk = HApp.getStrWithID(R.string.spor_arena_banner_team_bjk);
        teamNameTs = HApp.getStrWithID(R.string.spor_arena_banner_team_ts);
    }

    /**
     * ViewHolder'a gerekli veriyi set edip gösterir
     *
     * @param dataObject : RedirectFeed tipinde data edilebilecek data
     */
    public void setData(final Feed dataObject) {
        // Anything other than a non-null RedirectFeed leaves the views as they were.
        if (dataObject == null || !(dataObject instanceof RedirectFeed)) return;
        // Reset to the team step on every bind, since a recycled holder may still show the
        // download view or checkmarks from an earlier item.
        teamAreaV.setVisibility(View.VISIBLE);
        downloadV.setVisibility(View.GONE);
        teamCheckmarkFb.setVisibility(View.INVISIBLE);
        teamCheckmarkGs.setVisibility(View.INVISIBLE);
        teamCheckmarkBjk.setVisibility(View.INVISIBLE);
        teamCheckmarkTs.setVisibility(View.INVISIBLE);
        final RedirectFeed data = (RedirectFeed) dataObject;

        Picasso picasso = HApp.getPicasso();
        // The placeholder shows until each logo arrives; the load order does not matter because
        // each request targets its own ImageView.
        picasso.load(teamImgUrlGs).placeholder(R.drawable.placeholder).into(teamImgGs);
        picasso.load(teamImgUrlFb).placeholder(R.drawable.placeholder).into(teamImgFb);
        picasso.load(teamImgUrlBjk).placeholder(R.drawable.placeholder).into(teamImgBjk);
        picasso.load(teamImgUrlTs).placeholder(R.drawable.placeholder).into(teamImgTs);

        // One listener serves all five clickable views and tells them apart by reference; the feed
        // is captured as final so the download tap uses the redirectUrl of this bind.
        View.OnClickListener teamClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == downloadV) {
                    MaRedirectHelper.openStorePage(pageController.getMainActivity(), data.redirectUrl);
                } else {
                    // Only the tapped logo's checkmark becomes visible; the others stay hidden
                    // from the reset in setData.
                    if (view == teamImgGs) {
                        teamCheckmarkGs.setVisibility(View.VISIBLE);
                    } else if (view == teamImgFb) {
                        teamCheckmarkFb.setVisibility(View.VISIBLE);
                    } else if (view == teamImgBjk) {
                        teamCheckmarkBjk.setVisibility(View.VISIBLE);
                    } else if (view == teamImgTs) {
                        teamCheckmarkTs.setVisibility(View.VISIBLE);
                    }
                    // The 500 ms delay leaves the checkmark on screen before the team area goes
                    // away; each tap posts its own call, so tapping two logos quickly queues two
                    // calls to showDownloadBtn.
                    HApp.getH().mHandler.postDelayed(new TryRunnable() {
                        @Override
                        public void tryRun() {
                            showDownloadBtn();
                        }
                    }, 500);
                }
            }
        };
        teamImgGs.setOnClickListener(teamClick);
        teamImgFb.setOnClickListener(teamClick);
        teamImgBjk.setOnClickListener(teamClick);
        teamImgTs.setOnClickListener(teamClick);
        downloadV.setOnClickListener(teamClick);

        teamTxtGs.setText(teamNameGs);
        teamTxtFb.setText(teamNameFb);
        teamTxtBjk.setText(teamNameBjk);
        teamTxtTs.setText(teamNameTs);
    }

    /**
     * İndir butonunu (gerekli animasyonlar ile birlikte) gösterir
     */
    private void showDownloadBtn() {
        // Animates the team area's alpha from 1 to 0; the Runnable passed in then sets it to GONE
        // so it stops taking layout space.
        AnimationHelpers.alphaAnimation(1, 0, 0, 250, false, teamAreaV, new Runnable() {
            @Override
            public void run() {
                teamAreaV.setVisibility(View.GONE);
            }
        });
        // The download view is made VISIBLE before its alpha goes from 0 to 1, since a fade-in on
        // a view that is not shown would not be seen.
        downloadV.setVisibility(View.VISIBLE);
        AnimationHelpers.alphaAnimation(0, 1, 0, 250, false, downloadV, null);
    }
}
