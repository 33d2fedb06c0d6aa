/*
 * Shows a "show more" row in the search results and passes taps on it to the search adapter's
 * callback interface. setData stores the page controller, the callback and the model, then sets
 * the row's side margins from the model's type. The click handler reads that same stored model and
 * callback, so setData must run before the row can take a tap. The views come from ButterKnife
 * binding in the constructor.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

public class SearchShowMoreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_show_more_root)
    LinearLayout rootView;
    @BindView(R.id.search_show_more_title)
    JalrefenTextView title;

    private SearchAdapter.SearchAdapterInterface mSearchAdapterInterface;
    private JalrefenPageController pageController;
    private SearchAdapter.ShowMoreModel showMoreModel;

    SearchShowMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(JalrefenPageController pageController,
                        SearchAdapter.SearchAdapterInterface searchAdapterInterface,
                        SearchAdapter.ShowMoreModel showMoreModel) {
        this.pageController = pageController;
        this.mSearchAdapterInterface = searchAdapterInterface;
        this.showMoreModel = showMoreModel;

        // New params are built on each bind, so a reused row does not keep the margins of an
        // earlier type. AUTHOR gets zero margins and NEWS gets unit20 on the left and right. Any
        // other type keeps the default margins of the new params.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (showMoreModel.type == SearchAdapter.ShowMoreModel.Type.AUTHOR) {
            layoutParams.setMargins(0, 0, 0, 0);

        } else if (showMoreModel.type == SearchAdapter.ShowMoreModel.Type.NEWS) {
            layoutParams.setMargins(HApp.getDimenWithID(R.dimen.unit20), 0, HApp.getDimenWithID(R.dimen.unit20), 0);
        }

        rootView.setLayoutParams(layoutParams);
    }

    /**
     * The stored model's type picks the callback, AUTHOR or NEWS. Any other type makes the tap do
     * nothing.
     */
    @OnClick(R.id.search_show_more_root)
    public void onClickRoot(View view) {
        if (showMoreModel.type == SearchAdapter.ShowMoreModel.Type.AUTHOR) {
            mSearchAdapterInterface.authorsShowMoreClicked();

        } else if (showMoreModel.type == SearchAdapter.ShowMoreModel.Type.NEWS) {
            mSearchAdapterInterface.newsShowMoreClicked();
        }
    }
}
