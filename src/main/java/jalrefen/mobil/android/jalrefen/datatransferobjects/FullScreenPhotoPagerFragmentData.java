/*
 * Carries the inputs for a full-screen photo pager: a gallery list, a copy of it with "AdNews"
 * entries removed, the start position, display flags and a listener. Each constructor sets
 * galleryItemList before it derives the filtered list from it, so that order must stay.
 * onEnterBundle moves the listener out of the object, and onExitBundle puts it back, both using
 * key + keyModifier inherited from DataTransferObject.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import android.text.TextUtils;

import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.fragments.FullScreenPhotoPagerFragment;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Files;

public class FullScreenPhotoPagerFragmentData extends DataTransferObject {

    public int initialSelectedPosition = 0;
    public List<Files> galleryItemList;
    public List<Files> filteredGalleryItemList;
    public FullScreenPhotoPagerFragment.FullScreenPhotoPagerListener mFullScreenPhotoPagerListener;
    public boolean isTopAreaEnabled = false;
    public boolean isSwipeToCloseEnabled = false;
    public boolean isUsingSharedElementTransition = false;
    public boolean isUsesEnterAnimation = true;
    public String shareTitle;
    public String shareUrl;
    public DataLayer dataLayer;
    public Content content;

    /**
     * Single-image form: wraps imagePath in a one-item gallery whose only Files entry has just its
     * file name set.
     */
    public FullScreenPhotoPagerFragmentData(DataLayer dataLayer, String imagePath, int selectedPos, FullScreenPhotoPagerFragment.FullScreenPhotoPagerListener listener) {
        this.dataLayer = dataLayer;
        this.galleryItemList = getConvertedData(imagePath);
        this.filteredGalleryItemList = getFilteredGalleryItemList();
        this.initialSelectedPosition = selectedPos;
        this.mFullScreenPhotoPagerListener = listener;
    }

    public FullScreenPhotoPagerFragmentData(DataLayer dataLayer, Content content, int selectedPos, FullScreenPhotoPagerFragment.FullScreenPhotoPagerListener listener) {
        this.dataLayer = dataLayer;
        // With null content the constructor returns right after setting dataLayer, so both lists
        // stay null, initialSelectedPosition stays 0 and no listener is kept.
        if (content == null) {
            return;
        }
        this.content = content;
        this.galleryItemList = content.files;
        this.filteredGalleryItemList = getFilteredGalleryItemList();
        // selectedPos is stored as given and not remapped to the filtered list: for [photo,
        // AdNews, photo], position 2 in the full list is position 1 in the filtered one.
        this.initialSelectedPosition = selectedPos;
        this.mFullScreenPhotoPagerListener = listener;
    }

    @Override
    public void onEnterBundle() {
        // Passes the listener to HApp.getH().addTempData under key + keyModifier, then clears the
        // field, so the object no longer holds the listener until onExitBundle runs.
        HApp.getH().addTempData(key + keyModifier, mFullScreenPhotoPagerListener);
        mFullScreenPhotoPagerListener = null;
    }

    @Override
    public void onExitBundle() {
        // Reads the listener back with the same key + keyModifier, so that key must not change
        // between the two calls; the cast assumes the stored object is a
        // FullScreenPhotoPagerListener.
        mFullScreenPhotoPagerListener = (FullScreenPhotoPagerFragment.FullScreenPhotoPagerListener) HApp.getH().getTempData(key + keyModifier);
    }

    private List<Files> getConvertedData(String image) {
        Files files = new Files();
        List<Files> galleryItemList = new ArrayList<>();
        files.setFileName(image);
        galleryItemList.add(files);

        return galleryItemList;
    }

    /**
     * Returns a new list holding the same Files objects minus "AdNews" entries; a null or empty
     * galleryItemList gives an empty list, never null.
     */
    private List<Files> getFilteredGalleryItemList() {
        List<Files> filteredGalleryItemList = new ArrayList<>();
        if (galleryItemList != null && galleryItemList.size() > 0) {
            for (Files item : galleryItemList) {
                // The empty check runs first so equals is never called on a null content type;
                // items with no content type are kept.
                if (!TextUtils.isEmpty(item.getContentType()) && item.getContentType().equals("AdNews")) {
                    continue;
                }
                filteredGalleryItemList.add(item);
            }
        }
        return filteredGalleryItemList;
    }
}
