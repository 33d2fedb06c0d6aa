/*
 * Shows a row of twelve zodiac-sign tiles and opens a fixed web page for whichever tile is tapped.
 * The constructor looks up each tile's layout and registers the holder itself as the one click
 * listener for all of them. onClick then branches on the tapped view's id, builds an ACTION_VIEW
 * intent for that sign's page and starts it from the row's context, so the system hands the page
 * to whatever app handles that URI. setData only keeps the bound widget model.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.R;

import tr.com.jalrefen.androidsdk.model.content.AstrologyWidget;

/**
 * Implementing OnClickListener here lets a single instance serve every tile, so no per-tile
 * listener objects are created when rows are recycled.
 */
public class AstrologyWidgetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private AstrologyWidget astrologyWidget;
    /**
     * One layout per sign; each id must exist in the inflated row, because the constructor calls
     * setOnClickListener on every result right away and a missing view would fail at that point.
     */
    private LinearLayout ll_aries,ll_taurus,ll_gemini,ll_cancer,ll_leo,ll_virgo,
            ll_libra,ll_scorpio,ll_sagittarius,ll_capricorn,ll_aquarius,ll_pisces;

    public AstrologyWidgetViewHolder(View itemView) {
        super(itemView);

        // The lookups run once per holder, not per bind, so recycled rows reuse the same view
        // references.
        ll_aries = itemView.findViewById(R.id.ll_aries);
        ll_taurus = itemView.findViewById(R.id.ll_taurus);
        ll_gemini = itemView.findViewById(R.id.ll_gemini);
        ll_cancer = itemView.findViewById(R.id.ll_cancer);
        ll_leo = itemView.findViewById(R.id.ll_leo);
        ll_virgo = itemView.findViewById(R.id.ll_virgo);
        ll_libra = itemView.findViewById(R.id.ll_libra);
        ll_scorpio = itemView.findViewById(R.id.ll_scorpio);
        ll_sagittarius = itemView.findViewById(R.id.ll_sagittarius);
        ll_capricorn = itemView.findViewById(R.id.ll_capricorn);
        ll_aquarius = itemView.findViewById(R.id.ll_aquarius);
        ll_pisces = itemView.findViewById(R.id.ll_pisces);

        // Passing this for every tile is what makes onClick below the only dispatch point; it
        // tells tiles apart purely by v.getId().
        ll_aries.setOnClickListener(this);
        ll_taurus.setOnClickListener(this);
        ll_gemini.setOnClickListener(this);
        ll_cancer.setOnClickListener(this);
        ll_leo.setOnClickListener(this);
        ll_virgo.setOnClickListener(this);
        ll_libra.setOnClickListener(this);
        ll_scorpio.setOnClickListener(this);
        ll_sagittarius.setOnClickListener(this);
        ll_capricorn.setOnClickListener(this);
        ll_aquarius.setOnClickListener(this);
        ll_pisces.setOnClickListener(this);

    }

    /**
     * Replaces the stored model on each bind; nothing else in the holder changes here.
     */
    public void setData(AstrologyWidget astrologyWidget) {
        this.astrologyWidget = astrologyWidget;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        // Only the twelve tile ids have cases; a click from any other view falls through the
        // switch and does nothing.
        switch (v.getId()){
            case R.id.ll_aries:
                // Each case follows the same three steps: parse the sign's page address, wrap it
                // in an ACTION_VIEW intent and start it from the item view's context. If no
                // installed app can handle the URI, startActivity throws
                // ActivityNotFoundException.
                Uri aries = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/koc-burcu/");
                Intent AriesIntent = new Intent(Intent.ACTION_VIEW, aries);
                itemView.getContext().startActivity(AriesIntent);
                break;
            // Same pattern as above; only the page address differs per sign.
            case R.id.ll_taurus:
                Uri taurus = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/boga-burcu/");
                Intent TaurusIntent = new Intent(Intent.ACTION_VIEW, taurus);
                itemView.getContext().startActivity(TaurusIntent);
                break;
            case R.id.ll_gemini:
                Uri gemini = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/ikizler-burcu/");
                Intent GeminiIntent = new Intent(Intent.ACTION_VIEW, gemini);
                itemView.getContext().startActivity(GeminiIntent);
                break;
            case R.id.ll_cancer:
                Uri cancer = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/yengec-burcu/");
                Intent CancerIntent = new Intent(Intent.ACTION_VIEW, cancer);
                itemView.getContext().startActivity(CancerIntent);
                break;
            case R.id.ll_leo:
                Uri leo = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/aslan-burcu/");
                Intent LeoIntent = new Intent(Intent.ACTION_VIEW, leo);
                itemView.getContext().startActivity(LeoIntent);
                break;
            case R.id.ll_virgo:
                Uri virgo = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/basak-burcu/");
                Intent VirgoIntent = new Intent(Intent.ACTION_VIEW, virgo);
                itemView.getContext().startActivity(VirgoIntent);
                break;
            case R.id.ll_libra:
                Uri libra = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/terazi-burcu/");
                Intent LibraIntent = new Intent(Intent.ACTION_VIEW, libra);
                itemView.getContext().startActivity(LibraIntent);
                break;
            case R.id.ll_scorpio:
                Uri scorpio = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/akrep-burcu/");
                Intent ScorpioIntent = new Intent(Intent.ACTION_VIEW, scorpio);
                itemView.getContext().startActivity(ScorpioIntent);
                break;
            // Each case ends with break so a tap opens exactly one page and never falls into the
            // next sign's case.
            case R.id.ll_sagittarius:
                Uri sagittarius = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/yay-burcu/");
                Intent SagittariusIntent = new Intent(Intent.ACTION_VIEW, sagittarius);
                itemView.getContext().startActivity(SagittariusIntent);
                break;
            case R.id.ll_capricorn:
                Uri capricorn = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/oglak-burcu/");
                Intent CapricornIntent = new Intent(Intent.ACTION_VIEW, capricorn);
                itemView.getContext().startActivity(CapricornIntent);
                break;
            case R.id.ll_aquarius:
                Uri aquarius = Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/kova-burcu/");
                Intent AquariusIntent = new Intent(Intent.ACTION_VIEW, aquarius);
                itemView.getContext().startActivity(AquariusIntent);
                break;
            // Last sign; after this case the switch ends with no default action.
            case R.id.ll_pisces:
                Uri pisces= Uri.parse("https://www.jalrefen.com.tr/mahmure/astroloji/balik-burcu/");
                Intent PiscesIntent = new Intent(Intent.ACTION_VIEW,pisces);
                itemView.getContext().startActivity(PiscesIntent);
                break;

        }


    }
}
