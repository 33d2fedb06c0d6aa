/*
 * Binds the header of an author column item: editor name, title, date and the author's photo. The
 * photo comes either from a bitmap the app shares for a transition, which is used once and then
 * cleared, or from a URL built from the photo's prefix and suffix with a size from resources,
 * loaded with Picasso. Tapping the photo while online looks up an author in the app-wide author
 * list whose unique id equals the content's unique id and asks the page controller to open that
 * author.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.Iterator;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.authors.Author;

public class AuthorHeaderViewHolder extends RecyclerView.ViewHolder {

    private int photoSize;
    private final JalrefenTextView author, title, date;
    private final ImageView photo;
    private final RelativeLayout root;
    private View photoClickable;
    private JalrefenPageController mPageController;


    public AuthorHeaderViewHolder(View itemView, String sharedImageTransition, JalrefenPageController jalrefenPageController) {
        super(itemView);

        mPageController = jalrefenPageController;


        author = (JalrefenTextView) itemView.findViewById(R.id.column_item_author);
        title = (JalrefenTextView) itemView.findViewById(R.id.column_item_title);
        photo = (ImageView) itemView.findViewById(R.id.item_author_column_list_photo);
        photoClickable = itemView.findViewById(R.id.item_author_column_list_photo_clickable);
        date = (JalrefenTextView) itemView.findViewById(R.id.column_item_date);

        root = (RelativeLayout) itemView.findViewById(R.id.item_author_column_list_root);
        // The cast assumes the root's parent gives it MarginLayoutParams; the call sets equal left
        // and right margins and forces the top and bottom margins to zero.
        ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
        int margin20 = HApp.getH().getResources().getDimensionPixelOffset(R.dimen.unit20);
        rootParams.setMargins(margin20, 0, margin20, 0);
        root.setLayoutParams(rootParams);

        // setTransitionName only exists from API 21, so older devices skip the shared-element
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            photo.setTransitionName(sharedImageTransition);
        }

        // One pixel size is used for both width and height in the photo URL.
        photoSize = HApp.getDimenWithID(R.dimen.column_author_photo);
    }

    public void setData(final Content detailContent, boolean loadBitmapFromShared) {
        author.setText(detailContent.editor);
        title.setText(detailContent.title);
        if (detailContent.photo != null) {
            // The shared bitmap is used only when the caller asks for it and one is present;
            // clearing it right after means the next bind loads from the URL instead.
            if (loadBitmapFromShared && HApp.getH().getSharedBitmapElement() != null) {
                photo.setImageBitmap(HApp.getH().getSharedBitmapElement());
                HApp.getH().setSharedBitmapElement(null);
            } else {
                // Example: prefix "A", size 120 and suffix "B" give "A120x120B".
                String imageUrl = detailContent.photo.getPrefix() + photoSize + "x" + photoSize + detailContent.photo.getSuffix();
                HApp.getPicasso()
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(photo);
            }
        } else {
            // With no photo the placeholder is still loaded, so a recycled row does not keep a
            // previous author's image.
            HApp.getPicasso()
                    .load(R.drawable.placeholder)
                    .into(photo);
        }
        // A new listener is set on every bind, capturing this call's content, so a recycled row
        // always acts on its current item.
        photoClickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection the tap is ignored.
                if (JalrefenHelper.checkInternetConnection()) {

                    Iterator<Author> iterator = HApp.getH().getAllAuthors().iterator();

                    Author foundAuthor = null;
                    while (iterator.hasNext()) {

                        Author authorFromList = iterator.next();
                        // Entries with a null id are skipped, and a null content id matches
                        // nothing; the first match ends the loop.
                        if (authorFromList.getUniqueId() == null || detailContent.uniqueId == null)
                            continue;

                        if (authorFromList.getUniqueId().equals(detailContent.uniqueId)) {
                            foundAuthor = authorFromList;
                            break;
                        }
                    }

                    // If no author matches, the tap does nothing.
                    if (foundAuthor != null)
                        mPageController.launchAuthor(foundAuthor, true, null);
                }
            }
        });
        date.setText(detailContent.date);
    }
}
