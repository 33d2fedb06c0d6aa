/*
 * Shows a search section header: the section title and a count line built from a string template.
 * A null model is stored, and nothing further is set.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class SearchSectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_section_title)
    JalrefenTextView title;
    @BindView(R.id.search_title_root)
    LinearLayout rootView;
    @BindView(R.id.search_section_count)
    JalrefenTextView count;

    private SearchAdapter.SectionModel sectionModel;

    public SearchSectionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setData(SearchAdapter.SectionModel sectionModel) {
        this.sectionModel = sectionModel;
        if (this.sectionModel == null) {
            return;
        }
        title.setText(this.sectionModel.title);
        // Every occurrence of the text -1 in the template is replaced by the count in decimal, so
        // a count of 12 puts 12 where -1 stood.
        String countText = HApp.getStrWithID(R.string.search_section_count_template).replace("-1", String.valueOf(this.sectionModel.count));
        count.setText(countText);
    }


}
