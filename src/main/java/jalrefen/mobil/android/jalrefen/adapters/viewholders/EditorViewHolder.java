/*
 * Binds one editor's-pick news item, an image and a title, and turns a tap into navigation that
 * depends on the item's content type. Photo galleries and regular content go to the page
 * controller's content detail screen inside a one-item list, while external items open their URL.
 * Any error while navigating is swallowed, so a bad item simply does nothing when tapped.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.response.content.HtmlNode;
import tr.com.jalrefen.androidsdk.response.content.Photo;

public class EditorViewHolder extends RecyclerView.ViewHolder {

  private JalrefenTextView txtTitleEditorNews;
  private ImageView imgEditorNews;
  private final JalrefenPageController pageController;
  /**
   * The back label is read once in the constructor and passed on to the detail screen for regular
   * content.
   */
  private String strBack;

  public EditorViewHolder(@NonNull View itemView, JalrefenPageController pageController) {
    super(itemView);
    this.pageController = pageController;
    this.strBack = HApp.getStrWithID(R.string.back);
    imgEditorNews = itemView.findViewById(R.id.img_editor_news);
    txtTitleEditorNews = itemView.findViewById(R.id.txt_editor_news_title);
  }

  public void setData(int position, final ArrayList<HtmlNode> editorPicks) {
    // If the list, the index or the element is not valid, nothing is changed, and the view keeps
    // the image, title and click listener from its previous bind.
    if (editorPicks != null && !editorPicks.isEmpty() && position >= 0 && position < editorPicks.size() && editorPicks.get(position) != null) {
      final HtmlNode htmlContent = editorPicks.get(position);

      loadPhoto(htmlContent.getImage());
      txtTitleEditorNews.setText(htmlContent.getTitle());
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          launchContentDetail(htmlContent);
        }
      });
    }
  }

  private void loadPhoto(Photo photo) {
    if (photo != null) {
      ImageLoader.imageLoader(imgEditorNews, photo.getPrefix(), photo.getSuffix(), true, true);
    } else {
      // Without a photo a placeholder is loaded, so the recycled image view is always replaced.
      loadPlaceholder();
    }
  }

  private void loadPlaceholder() {
    HApp.getPicasso().load(R.drawable.placeholder).into(imgEditorNews);
  }

  private void launchContentDetail(HtmlNode htmlContent) {
    try {
      // If getType returns null, the switch throws a NullPointerException, which the catch below
      // swallows.
      ContentType type = ContentType.getType(htmlContent.getNewsType());

      switch (type) {
        // Galleries get a Content that has only the URL, no type and no image view, and the back
        // label is read fresh here.
        case PHOTO_GALLERY: {
          Content content = new Content();
          content.detailURL = htmlContent.getUrl();
          ArrayList<Content> contentList = new ArrayList<>();
          contentList.add(content);
          pageController.launchContentDetail(contentList, 0, false, null, HApp.getStrWithID(R.string.back), null, null);
        }
        break;
        // External items open their URL directly instead of going to a detail screen.
        case EXTERNAL:
          pageController.openExternal(htmlContent.getUrl());
          break;
        // Every other type carries its type and the news image view, together with the cached back
        // label.
        default:
          ArrayList<Content> contentList = new ArrayList<>();
          Content content = new Content();
          content.detailURL = htmlContent.getUrl();
          content.type = type;
          contentList.add(content);
          pageController.launchContentDetail(contentList, 0, false, imgEditorNews, strBack, null, null);
          break;
      }
    } catch (Exception e) {
    }
  }
}
