/*
 * Fills the header row of a content detail list: title, author, date, the card for the first
 * editor tag, a photo description and an optional embedded spot web page. The constructor looks up
 * the views once and applies layout options, and setData runs on each bind. setData first hides
 * the image and the web view, then hands off to setEditorTag and, depending on the spot node type,
 * to setIFrame or setVideo. setIFrame keeps its detach listener in a field so that rebinding
 * replaces it instead of adding another, and it sizes the web view from its width once layout is
 * done.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.CoreApp;
import com.prisator.utils.L;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.UiHelpers;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.FullScreenPhotoPagerActivity;
import jalrefen.mobil.android.jalrefen.activities.main.MaStickyVideoHelper;
import jalrefen.mobil.android.jalrefen.adapters.NewsDetailAdapter;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenPhotoPagerFragmentData;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentController;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentEnum;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.EditorTag;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class DetailNewsHeaderViewHolder extends RecyclerView.ViewHolder {
    private final NewsDetailAdapter.NewsDetailAdapterListener newsDetailAdapterListener;
    private final JalrefenTextView newsDetailTitle, newsDetailEditor, newsDetailDate;
    private final ImageView newsDetailImg;
    private RelativeLayout newsContent;

    private final JalrefenPageController pageController;

    private final MaStickyVideoHelper stickyVideoHelper;

    /**
     * Starts hidden and becomes visible only when setIFrame finds a source URL.
     */
    private final WebView spotIFrame;

    /**
     * Kept so the next setIFrame call can remove the listener it added before.
     */
    private View.OnAttachStateChangeListener spotDetachListener;

    /**
     * Inverted and passed as the last flag to the image loaders in setImage.
     */
    private boolean isInitPosition;

    private View editorTagContent;
    private ImageView editorTagImage;
    private JalrefenTextView editorTagName;
    private JalrefenTextView editorTagLocation;
    private ImageView editorTagTwitter;
    private JalrefenTextView editorTagEmail;
    private View editorSeparator;

    private LinearLayout linearPhotoDesc;
    private TextView textPhotoDesc;

    public DetailNewsHeaderViewHolder(View headerView, String imgTransitionName, boolean singleLine, boolean isInitPosition, JalrefenPageController pageController, MaStickyVideoHelper stickyVideoHelper, NewsDetailAdapter.NewsDetailAdapterListener newsDetailAdapterListener) {
        super(headerView);
        this.isInitPosition = isInitPosition;
        this.pageController = pageController;
        this.stickyVideoHelper = stickyVideoHelper;
        this.newsDetailAdapterListener = newsDetailAdapterListener;

        newsDetailTitle = (JalrefenTextView) headerView.findViewById(R.id.news_detail_title);
        newsDetailImg = (ImageView) headerView.findViewById(R.id.news_detail_image);
        newsDetailEditor = (JalrefenTextView) headerView.findViewById(R.id.news_detail_editor);
        newsDetailDate = (JalrefenTextView) headerView.findViewById(R.id.news_detail_date);
        spotIFrame = (WebView) headerView.findViewById(R.id.spot_webview);
        newsContent = (RelativeLayout) headerView.findViewById(R.id.news_detail_content);
        editorTagContent = headerView.findViewById(R.id.news_detail_content_editor);
        editorTagImage = (ImageView) headerView.findViewById(R.id.editor_tag_image);
        editorTagName = (JalrefenTextView) headerView.findViewById(R.id.editor_tag_name);
        editorTagLocation = (JalrefenTextView) headerView.findViewById(R.id.editor_tag_location);
        editorTagTwitter = (ImageView) headerView.findViewById(R.id.editor_tag_twitter);
        editorTagEmail = (JalrefenTextView) headerView.findViewById(R.id.editor_tag_email);
        editorSeparator = headerView.findViewById(R.id.editor_tag_separator);
        linearPhotoDesc = (LinearLayout) headerView.findViewById(R.id.linear_news_detail_photo_desc);
        textPhotoDesc = (TextView) headerView.findViewById(R.id.news_detail_photo_desc);
        spotIFrame.setVisibility(View.GONE);

        // singleLine lowers the title's minimum to one line; otherwise the layout's minimum
        // applies.
        if (singleLine) {
            newsDetailTitle.setMinLines(1);
        }

        // setTransitionName exists from API 21, so older devices skip the shared-element name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            newsDetailImg.setTransitionName(imgTransitionName);
        }
    }

    public void setData(final DataLayer dataLayer, final Content detailContent, final String shareUrl) {
        // Reset on every bind because the holder can be recycled. The iframe path turns the web
        // view back on.
        newsDetailImg.setVisibility(View.GONE);
        spotIFrame.setVisibility(View.GONE);

        newsDetailEditor.setText(detailContent.editor);

        // The modified date takes precedence over the original date. With neither, the date view
        // is hidden.
        if (!TextUtils.isEmpty(detailContent.modifiedDate)) {
            newsDetailDate.setVisibility(View.VISIBLE);
            newsDetailDate.setText(detailContent.modifiedDate);
        }
        else if (!TextUtils.isEmpty(detailContent.date)) {
            newsDetailDate.setVisibility(View.VISIBLE);
            newsDetailDate.setText(detailContent.date);
        } else {
            newsDetailDate.setVisibility(View.GONE);
        }

        setEditorTag(detailContent);

        // Spot types are matched by exact, case-sensitive string. Any other type leaves
        // newsContent as it is and adds nothing.
        if (detailContent.spotNode != null) {
            if (detailContent.spotNode.type.equals("Video")) {
                newsContent.setVisibility(View.GONE);
                setVideo(detailContent, dataLayer);
            } else if (detailContent.spotNode.type.equals("Iframe")) {
                setIFrame(detailContent);
            }
        } else {
            newsContent.setVisibility(View.GONE);
        }

        // A description that is non-null but empty leaves the description row in whatever state
        // the layout or an earlier bind left it.
        if (detailContent.photo != null) {
            if (detailContent.photo.getDescription() != null) {
                if (!detailContent.photo.getDescription().isEmpty()) {
                    linearPhotoDesc.setVisibility(View.VISIBLE);
                    textPhotoDesc.setText(detailContent.photo.getDescription());
                }
            } else {
                linearPhotoDesc.setVisibility(View.GONE);
            }
        } else {
            linearPhotoDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first entry of detailContent.editorTags is shown. With no tags the whole card is
     * hidden.
     */
    private void setEditorTag(Content detailContent) {
        if (detailContent.editorTags != null && detailContent.editorTags.size() > 0) {
            editorTagContent.setVisibility(View.VISIBLE);
            editorSeparator.setVisibility(View.VISIBLE);

            final EditorTag editorTag = detailContent.editorTags.get(0);
            // With no photo the loader is not called, so the image view keeps whatever it showed
            // before.
            if (editorTag.getPhoto() != null) {
                ImageLoader.imageLoader(editorTagImage, editorTag.getPhoto().getPrefix(), editorTag.getPhoto().getSuffix(), false, true, true);
            }
            editorTagName.setText(editorTag.getName());

            if (editorTag.getLocation() != null) {
                editorTagLocation.setVisibility(View.VISIBLE);
                editorTagLocation.setText(editorTag.getLocation());
            } else {
                editorTagLocation.setVisibility(View.GONE);
            }

            if (editorTag.getTwitter() != null) {
                editorTagTwitter.setVisibility(View.VISIBLE);
                editorTagTwitter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The launch is posted to a Handler and wrapped in TryRunnable.
                        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from
                        // the application context rather than from an activity.
                        new Handler().post(new TryRunnable() {
                            @Override
                            public void tryRun() {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(editorTag.getTwitter()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                CoreApp.get().startActivity(intent);
                            }
                        });
                    }
                });
            } else {
                editorTagTwitter.setVisibility(View.GONE);
            }

            if (editorTag.getEmail() != null) {
                editorTagEmail.setVisibility(View.VISIBLE);
                editorTagEmail.setText(editorTag.getEmail());
            } else {
                // INVISIBLE rather than GONE keeps the space of the email row inside the card.
                editorTagEmail.setVisibility(View.INVISIBLE);
            }
        } else {
            editorTagContent.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the lead photo and opens the full-screen pager on tap. The developer forced-GIF flag
     * swaps in a fixed test GIF, and otherwise the photo's GIF flag picks the loader.
     */
    private void setImage(final DataLayer dataLayer, final Content detailContent, final String shareUrl) {
        newsDetailImg.setVisibility(View.VISIBLE);
        if (detailContent.photo != null) {
            if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
                ImageLoader.gifLoader(newsDetailImg, "http://images-test.example/i/apptest/75/", "/598420406d77453b284fc9ec.gif", false, true);
            }
            else {
                if (detailContent.photo.isGif()) {
                    ImageLoader.gifLoader(newsDetailImg, detailContent.photo.getPrefix(), detailContent.photo.getSuffix(), false, !isInitPosition);
                } else {
                    ImageLoader.imageLoader(newsDetailImg, detailContent.photo.getPrefix(), detailContent.photo.getSuffix(), false, !isInitPosition, false, null);
                }
            }
        }

        newsDetailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer address is built by joining prefix, "0x0" and suffix. A null photo
                // makes this throw, and the catch logs the exception instead of crashing.
                try {
                    FullScreenPhotoPagerFragmentData fullScreenData = new FullScreenPhotoPagerFragmentData(
                            dataLayer,
                            detailContent.photo.getPrefix() + "0x0" + detailContent.photo.getSuffix(),
                            0,
                            null
                    );
                    fullScreenData.isSwipeToCloseEnabled = true;
                    fullScreenData.isTopAreaEnabled = true;
                    fullScreenData.shareTitle = detailContent.title;
                    fullScreenData.shareUrl = shareUrl;
                    JalrefenFragmentController.replaceOnActivity(
                            pageController.getMainActivity(),
                            JalrefenFragmentEnum.FULL_SCREEN_IMAGE_PAGER,
                            FullScreenPhotoPagerActivity.class,
                            fullScreenData
                    );
                }
                catch (Exception e){
                    L.ex(e);
                }
            }
        });
    }

    /**
     * Loads the spot node's sourceUrl into the web view with JavaScript and DOM storage on and
     * caching off. With no URL the view is hidden.
     */
    private void setIFrame(final Content detailContent) {
        if (detailContent.spotNode != null && !TextUtils.isEmpty(detailContent.spotNode.sourceUrl)) {
            WebSettings webSettings = spotIFrame.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            spotIFrame.bringToFront();
            spotIFrame.setScrollContainer(true);
            spotIFrame.setVerticalScrollBarEnabled(true);
            spotIFrame.setVerticalFadingEdgeEnabled(true);

            spotIFrame.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });

            spotIFrame.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {
                    // The view is also made visible before loading, so this only keeps it visible
                    // once the page has fully loaded.
                    if (progress == 100) {
                        spotIFrame.setVisibility(View.VISIBLE);
                    }
                }
            });

            // The previous listener is removed first, so a recycled holder carries a single
            // listener across rebinds.
            if (spotDetachListener != null) {
                spotIFrame.removeOnAttachStateChangeListener(spotDetachListener);
            }
            spotDetachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View arg0) {
                }

                @Override
                public void onViewDetachedFromWindow(View arg0) {
                    // Loading about:blank on detach stops the embedded page once the row leaves
                    // the window.
                    spotIFrame.loadUrl("about:blank");
                }
            };
            spotIFrame.addOnAttachStateChangeListener(spotDetachListener);

            spotIFrame.setVisibility(View.VISIBLE);

            spotIFrame.setBackgroundColor(Color.TRANSPARENT);

            spotIFrame.setVisibility(View.VISIBLE);

            spotIFrame.loadUrl(detailContent.spotNode.sourceUrl);

            // The height is set after layout, when the width is known.
            UiHelpers.notifyWhenLayoutIsReady(spotIFrame, new TryRunnable() {
                @Override
                public void tryRun() {
                    Log.wtf("WebView", String.valueOf(spotIFrame.getWidth()));
                    // With an aspect ratio, height = width / ratio; for example, 1080 / 1.5 = 720.
                    // Otherwise the height is 16:9 using integer division: 1080 / 16 = 67, and 67
                    // × 9 = 603.
                    if (detailContent.spotNode.aspectRatio > 0.0 && spotIFrame.getWidth() > 0) {
                        spotIFrame.getLayoutParams().height = (int) (spotIFrame.getWidth() / detailContent.spotNode.aspectRatio);
                    } else {
                        spotIFrame.getLayoutParams().height = spotIFrame.getWidth() / 16 * 9;
                    }
                }
            });
        } else {
            spotIFrame.setVisibility(View.GONE);
        }
    }

    private void setVideo(final Content detailContent, final DataLayer dataLayer) {
    }

}
