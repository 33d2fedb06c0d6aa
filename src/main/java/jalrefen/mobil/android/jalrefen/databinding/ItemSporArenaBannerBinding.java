/*
 * Binds item_spor_arena_banner, a LinearLayout with a download text, a LinearLayout of teams and
 * four included team rows. Each team row is found as a plain View by its include id and then
 * handed to ItemTeamBinding.bind, so the banner holds nested bindings rather than raw views. bind
 * walks the children in a fixed order and reports the first missing id by resource name. The root
 * is exposed both through getRoot and as redirectSportRoot.
 */
package jalrefen.mobil.android.jalrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public final class ItemSporArenaBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JalrefenTextView itemSporArenaBannerDownload;
    /**
     * Each team field is a nested binding over an included row, not a view. Its views are reached
     * through ItemTeamBinding.
     */
    @NonNull
    public final ItemTeamBinding itemSporArenaBannerTeamBjk;
    @NonNull
    public final ItemTeamBinding itemSporArenaBannerTeamFb;
    @NonNull
    public final ItemTeamBinding itemSporArenaBannerTeamGs;
    @NonNull
    public final ItemTeamBinding itemSporArenaBannerTeamTs;
    @NonNull
    public final LinearLayout itemSporArenaBannerTeams;
    @NonNull
    public final LinearLayout redirectSportRoot;

    private ItemSporArenaBannerBinding(@NonNull LinearLayout rootView,
            @NonNull JalrefenTextView itemSporArenaBannerDownload,
            @NonNull ItemTeamBinding itemSporArenaBannerTeamBjk,
            @NonNull ItemTeamBinding itemSporArenaBannerTeamFb,
            @NonNull ItemTeamBinding itemSporArenaBannerTeamGs,
            @NonNull ItemTeamBinding itemSporArenaBannerTeamTs,
            @NonNull LinearLayout itemSporArenaBannerTeams, @NonNull LinearLayout redirectSportRoot) {
        this.rootView = rootView;
        this.itemSporArenaBannerDownload = itemSporArenaBannerDownload;
        this.itemSporArenaBannerTeamBjk = itemSporArenaBannerTeamBjk;
        this.itemSporArenaBannerTeamFb = itemSporArenaBannerTeamFb;
        this.itemSporArenaBannerTeamGs = itemSporArenaBannerTeamGs;
        this.itemSporArenaBannerTeamTs = itemSporArenaBannerTeamTs;
        this.itemSporArenaBannerTeams = itemSporArenaBannerTeams;
        this.redirectSportRoot = redirectSportRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSporArenaBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSporArenaBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but does not attach the view. addView below
        // does that, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_spor_arena_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSporArenaBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, including the four include ids, so after a break
        // it names the first missing view. A missing second team row, for example, reports
        // R.id.item_spor_arena_banner_team_fb.
        missingId:
        {
            id = R.id.item_spor_arena_banner_download;
            JalrefenTextView itemSporArenaBannerDownload = (JalrefenTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSporArenaBannerDownload == null) {
                break missingId;
            }

            id = R.id.item_spor_arena_banner_team_bjk;
            // Fetched without a cast because the view is only passed on to ItemTeamBinding.bind,
            // not stored.
            View itemSporArenaBannerTeamBjk = ViewBindings.findChildViewById(rootView, id);
            if (itemSporArenaBannerTeamBjk == null) {
                break missingId;
            }
            // Exceptions from ItemTeamBinding.bind are not caught here. They propagate out of this
            // bind without passing through the missing-id message below.
            ItemTeamBinding binditemSporArenaBannerTeamBjk = ItemTeamBinding
                    .bind(itemSporArenaBannerTeamBjk);

            id = R.id.item_spor_arena_banner_team_fb;
            View itemSporArenaBannerTeamFb = ViewBindings.findChildViewById(rootView, id);
            if (itemSporArenaBannerTeamFb == null) {
                break missingId;
            }
            ItemTeamBinding binditemSporArenaBannerTeamFb = ItemTeamBinding
                    .bind(itemSporArenaBannerTeamFb);

            id = R.id.item_spor_arena_banner_team_gs;
            View itemSporArenaBannerTeamGs = ViewBindings.findChildViewById(rootView, id);
            if (itemSporArenaBannerTeamGs == null) {
                break missingId;
            }
            ItemTeamBinding binditemSporArenaBannerTeamGs = ItemTeamBinding
                    .bind(itemSporArenaBannerTeamGs);

            id = R.id.item_spor_arena_banner_team_ts;
            View itemSporArenaBannerTeamTs = ViewBindings.findChildViewById(rootView, id);
            if (itemSporArenaBannerTeamTs == null) {
                break missingId;
            }
            ItemTeamBinding binditemSporArenaBannerTeamTs = ItemTeamBinding
                    .bind(itemSporArenaBannerTeamTs);

            // The teams container is looked up after the four team rows, so a missing container is
            // reported only when all four rows were found.
            id = R.id.item_spor_arena_banner_teams;
            LinearLayout itemSporArenaBannerTeams = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemSporArenaBannerTeams == null) {
                break missingId;
            }

            // The root is reused, not looked up, so it cannot be missing. A root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout redirectSportRoot = (LinearLayout) rootView;

            return new ItemSporArenaBannerBinding((LinearLayout) rootView,
                    itemSporArenaBannerDownload, binditemSporArenaBannerTeamBjk,
                    binditemSporArenaBannerTeamFb, binditemSporArenaBannerTeamGs,
                    binditemSporArenaBannerTeamTs, itemSporArenaBannerTeams, redirectSportRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
