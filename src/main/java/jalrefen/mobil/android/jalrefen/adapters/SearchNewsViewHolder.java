/*
 * Binds one SearchContent result to a news search row and opens it on tap. setData reads the image
 * prefix from stored init data, then styles the row by the content type string. Articles and
 * galleries show the title only, videos add a play icon, and columns show the author's name and
 * avatar over a red block instead of a picture. Items other than columns get their picture from
 * the first attached file. onClickRoot turns the result into a one-item Content list for the page
 * controller, using the fields saved by setData.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisator.clientdata.ClientData;
import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;

import de.hdodenhof.circleimageview.CircleImageView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.ContentDetailFragmentData;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.search.Ancestor;
import tr.com.jalrefen.androidsdk.model.search.SearchContent;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;

@SuppressWarnings("FieldCanBeLocal")
public class SearchNewsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_news_img)
    ImageView image;
    @BindView(R.id.search_news_ic)
    ImageView ic;
    @BindView(R.id.search_news_title)
    JalrefenTextView title;
    @BindView(R.id.search_news_author_title)
    JalrefenTextView authorTitle;
    @BindView(R.id.search_news_author_img)
    CircleImageView circleImage;
    /**
     * Content type strings as they arrive in searchContent.contentType; the comparisons are exact
     * and case-sensitive.
     */
    private String ITEM_ARTICLE = "Article";
    private String ITEM_PHOTO_GALLERY = "NewsPhotoGallery";
    private String ITEM_VIDEO = "NewsVideo";
    private String ITEM_COLUMN = "Column";

    private JalrefenPageController pageController;
    private SearchContent searchContent;


    SearchNewsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setData(JalrefenPageController pageController, SearchContent searchContent) {

        this.pageController = pageController;
        this.searchContent = searchContent;


        // Init data is loaded from ClientData under a fixed key, and its searchApiImagePrefix,
        // when present, replaces the built-in default prefix.
        SuperContentInit info = (SuperContentInit) ClientData.loadData(HApp.getAppContext(), "117");
        String searchApiImagePrefix = "http://images.example/i/news/90/";
        if (info.searchApiImagePrefix != null)
            searchApiImagePrefix = info.searchApiImagePrefix;
        // Filled in only for items other than columns, from the first file's id.
        String content_file_suffix = "";
        //set data here
        if (this.searchContent == null) {
            return;
        }

        title.setText(this.searchContent.title);

        // Each branch sets the visibility of all three optional views, since holders are reused
        // and a row bound earlier as a column would otherwise keep its author views.
        if (searchContent.contentType.equals(ITEM_ARTICLE)) {
            ic.setVisibility(View.GONE);
            circleImage.setVisibility(View.GONE);
            authorTitle.setVisibility(View.GONE);
            title.setMaxLines(3);
        } else if (searchContent.contentType.equals(ITEM_PHOTO_GALLERY)) {
            ic.setVisibility(View.GONE);
            circleImage.setVisibility(View.GONE);
            authorTitle.setVisibility(View.GONE);
            title.setMaxLines(3);
            ic.setImageResource(R.drawable.ic_item_camera);
        } else if (searchContent.contentType.equals(ITEM_VIDEO)) {
            ic.setVisibility(View.VISIBLE);
            circleImage.setVisibility(View.GONE);
            authorTitle.setVisibility(View.GONE);
            title.setMaxLines(3);
            ic.setImageResource(R.drawable.ic_item_play_home_card);
        } else if (searchContent.contentType.equals(ITEM_COLUMN)) {
            ic.setVisibility(View.GONE);
            circleImage.setVisibility(View.VISIBLE);
            authorTitle.setVisibility(View.VISIBLE);
            // Columns allow two title lines; the other three types allow three.
            title.setMaxLines(2);

            // The main image is cleared and a red background shows in its place, so a recycled row
            // does not keep a news picture.
            image.setImageResource(android.R.color.transparent);
            image.setBackgroundResource(R.color.red_ed1b25);
        }

        if (searchContent.contentType.equals(ITEM_COLUMN)) {
            // Every ancestor of type PersonContainer sets the author name. Its id is matched
            // case-insensitively against the uniqueId of each author in the app's list, and a
            // match that has a photo loads the avatar.
            for (Ancestor ancestor : searchContent.ancestors) {
                if (ancestor.contentType.equals("PersonContainer")) {
                    authorTitle.setText(ancestor.title);
                    for (Author authorModel : HApp.getH().getAllAuthors()) {
                        if (ancestor.id.equalsIgnoreCase(authorModel.getUniqueId())) {
                            if (authorModel.getPhoto() != null) {
                                ImageLoader.imageLoader(circleImage, authorModel.getPhoto().getPrefix(), authorModel.getPhoto().getSuffix(), true, true);
                            }
                            // Stops at the first id match, whether or not that author had a photo.
                            break;
                        }
                    }
                }
            }
        } else if (searchContent.files != null && searchContent.files.size() != 0) {
            // For example, a first file with id 42 gives the suffix /42, which is loaded after the
            // prefix.
            content_file_suffix = "/" + searchContent.files.get(0).id;
            ImageLoader.imageLoader(image, searchApiImagePrefix, content_file_suffix, true, true);
        }
    }


    @OnClick(R.id.search_news_root)
    public void onClickRoot(View view) {
        // Results without a URL do nothing when tapped.
        if (TextUtils.isEmpty(this.searchContent.url)) {
            return;
        }
        // Galleries open in the default detail screen with the back label and a Content holding
        // only the URL. Other types carry a type resolved from the string by ContentType.getType
        // and open as a modal that enters from the bottom.
        if (searchContent.contentType.equals(ITEM_PHOTO_GALLERY)) {
            Content content = new Content();
            content.detailURL = this.searchContent.url;

            ArrayList<Content> list = new ArrayList<>();
            list.add(content);
            pageController.launchContentDetail(list, 0, false, null, HApp.getStrWithID(R.string.back), null, null);
        } else {
            ArrayList<Content> list = new ArrayList<>();
            Content content = new Content();
            content.detailURL = this.searchContent.url;
            content.type = ContentType.getType(this.searchContent.contentType);
            list.add(content);
            pageController.launchContentDetail(list, 0, false, null, null, CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_BOTTOM, ContentDetailFragmentData.CDFragmentType.MODAL);
        }

    }

}
