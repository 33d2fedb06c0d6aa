package jalrefen.mobil.android.jalrefen.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid with the given number of columns: half a gap on each inner
 * edge, none on the outer ones.
 */
public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

    private final int mSizeGridSpacingPx;
    private final int mGridSize;

    public ItemDecorationAlbumColumns(int gridSpacingPx, int gridSize) {
        mSizeGridSpacingPx = gridSpacingPx;
        mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || mGridSize <= 0) {
            return;
        }
        final int column = position % mGridSize;
        final int half = mSizeGridSpacingPx / 2;

        outRect.left = column == 0 ? 0 : half;
        outRect.right = column == mGridSize - 1 ? 0 : half;
        outRect.top = position < mGridSize ? 0 : half;
        final int itemCount = state.getItemCount();
        outRect.bottom = position >= ((itemCount - 1) / mGridSize) * mGridSize ? 0 : half;
    }
}
