/*
 * Shows a gallery's photos as a three-column grid inside PhotoGalleryActivity and leaves out
 * entries whose content type is "AdNews". newInstance puts the content and the data layer into the
 * arguments, and onCreate reads them back. onViewCreated then builds the grid, scrolls to the
 * photo the activity has selected and attaches scroll tracking. Tapping a cell asks the activity
 * to switch to the pager at that cell's position in the filtered list.
 */
package jalrefen.mobil.android.jalrefen.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisator.configuration.ConfigurationsForFragment;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.PhotoGalleryActivity;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.ItemDecorationAlbumColumns;
import jalrefen.mobil.android.jalrefen.utils.RecyclerViewScrollTrackingHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedElementTransitionHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Files;

public class PhotoGalleryGridFragment extends BaseFragment {

    private static final String DATA_LAYER = "data_layer";
    private static final String CONTENT = "mContent";
    private Content mContent;
    private PhotoGalleryActivity mGalleryActivity;
    private int mSelectedPosition = 0;
    private DataLayer mDataLayer;

    /**
     * Both values are passed as Serializable arguments. onCreate reads the arguments without a
     * null check, so the fragment has to be created through this method.
     */
    public static PhotoGalleryGridFragment newInstance(Content c, Serializable dataLayer) {
        PhotoGalleryGridFragment fragment = new PhotoGalleryGridFragment();
        Bundle args = new Bundle();
        args.putSerializable(CONTENT, c);
        args.putSerializable(DATA_LAYER, dataLayer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContent = (Content) getArguments().getSerializable(CONTENT);
        mDataLayer = (DataLayer) getArguments().getSerializable(DATA_LAYER);
    }

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        super.getConfigurationsForFragment(configurationsForFragment);
        configurationsForFragment.layoutID = R.layout.fragment_photo_grid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside PhotoGalleryActivity the grid is left unset, because both the selected position
        // and the tap handling come from that activity.
        if (!(getActivity() instanceof PhotoGalleryActivity)) {
            return;
        }
        mGalleryActivity = (PhotoGalleryActivity) getActivity();
        final RecyclerView gallery = (RecyclerView) view.findViewById(R.id.photo_grid_recycler);
        int columns = 3;
        // Leaves 2 dp of spacing between the 3 columns.
        gallery.addItemDecoration(new ItemDecorationAlbumColumns(JalrefenHelper.dpToPx(2), columns));
        gallery.setLayoutManager(new GridLayoutManager(getContext(), columns));
        gallery.setAdapter(new PhotoGalleryGridAdapter());
        // The activity tracks a position among all items. It is converted to an index in the
        // filtered list, which is the index space this adapter uses.
        mSelectedPosition = mGalleryActivity.getFilteredItemPositionWithAllItemPosition(mGalleryActivity.getAllItemsSelectedPosition());
        gallery.scrollToPosition(mSelectedPosition);
        // Reads mDataLayer's tracking URL, so a data layer must have been supplied to newInstance.
        new RecyclerViewScrollTrackingHelper(gallery, mDataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_photo_gallery), mDataLayer.trackingUrl);
    }

    @Override
    public boolean isTabVisible() {
        return false;
    }

    private class PhotoGalleryGridAdapter extends RecyclerView.Adapter<PhotoGalleryGridAdapter.PhotoViewHolder> {

        private List<Files> mFilteredFileList;

        /**
         * Keeps each file whose content type is empty or anything other than "AdNews". Example:
         * types [null, "AdNews", "Photo"] give two cells, for the first and the third file.
         * mContent.files must not be null.
         */
        PhotoGalleryGridAdapter() {
            mFilteredFileList = new ArrayList<>();
            for (Files aFile : mContent.files) {
                if (TextUtils.isEmpty(aFile.getContentType()) || !aFile.getContentType().equals("AdNews")) {
                    mFilteredFileList.add(aFile);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mFilteredFileList == null ? 0 : mFilteredFileList.size();
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_gallery_photo, parent, false);
            return new PhotoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Each cell gets a transition name derived from its position, which ties it to the
                // shared-element transition; this is done only on API 21 and newer.
                String sharedElementTransitionName = SharedElementTransitionHelper.getGallerySharedElementTransitionName(position);
                holder.photo.setTransitionName(sharedElementTransitionName);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mGalleryActivity != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The tapped photo view is recorded before the switch is requested.
                            SharedElementTransitionHelper.tempSetSharedElementTransitionView(holder.photo);
                        }


                        // getAdapterPosition is read at click time instead of the bound position,
                        // so it reflects where the cell is in the adapter now.
                        mGalleryActivity.switchBetweenGridAndPager(false, holder.getAdapterPosition());
                    }
                }
            });
            // A file with a photo object is loaded through ImageLoader from its prefix and suffix.
            // A file without one is loaded by file name through Picasso, which shows the
            // placeholder both while loading and on error.
            if (mFilteredFileList.get(position).getPhoto() != null) {

                ImageLoader.imageLoader(holder.photo, mFilteredFileList.get(position).getPhoto().getPrefix(), mFilteredFileList.get(position).getPhoto().getSuffix());
            } else {

                HApp.getPicasso().load(mFilteredFileList.get(position).getFileName())
                        .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.photo);
            }

        }

        class PhotoViewHolder extends RecyclerView.ViewHolder {
            ImageView photo;

            PhotoViewHolder(View itemView) {
                super(itemView);
                photo = (ImageView) itemView.findViewById(R.id.grid_gallery_photo);
            }
        }
    }

}
