/*
 * Shows a list of tag strings as white, outlined Material chips in a ChipGroup, rebuilding the
 * chips on each setData call.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.helpers.ConversionHelpers;
import com.prisator.utils.helpers.TypefaceHelpers;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.shape.ShapeAppearanceModel;

import jalrefen.mobil.android.jalrefen.R;

import java.util.ArrayList;

public class TagViewHolder extends RecyclerView.ViewHolder {
    ChipGroup chipGroup;

    public TagViewHolder(View view) {
        super(view);
        chipGroup = itemView.findViewById(R.id.chipGroup);
    }

    public void setData(ArrayList<String> tags) {
        // The typeface is fetched once per call and shared by all chips.
        Typeface typeface = TypefaceHelpers.get("fonts/helveticaneue.otf");

        // Clearing first keeps a recycled holder from stacking the previous item's chips; a null
        // or empty list leaves the group empty.
        chipGroup.removeAllViews();
        if (tags!=null && tags.size()>0) {
            for (String tag : tags) {

                // Chip needs a MaterialComponents theme on its context, so the item context is
                // wrapped with one rather than relying on the host theme.
                Chip chip = new Chip(new ContextThemeWrapper(itemView.getContext(), R.style.Theme_MaterialComponents_Light));

                chip.setText(tag);
                chip.setChipBackgroundColorResource(R.color.white);

                // The 11 dp corners here and the 1 dp stroke below are converted to pixels through
                // ConversionHelpers.dpToPx.
                ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(ConversionHelpers.dpToPx(11)).build();

                // Set the corner radius on the Chip
                chip.setShapeAppearanceModel(shapeAppearanceModel);
                chip.setChipStrokeColorResource(R.color.gray_cccccc);
                chip.setChipStrokeWidth(ConversionHelpers.dpToPx(1));
                chip.setTypeface(typeface);

                chipGroup.addView(chip);
            }
        }

    }
}
