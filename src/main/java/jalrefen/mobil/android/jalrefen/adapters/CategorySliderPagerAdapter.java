/*
 * Builds the pages of a ViewPager slider, one page for each entry of the ad-free list, and keeps
 * the full list for opening detail screens. The constructor retypes advertorials that have no ad
 * unit data before any page exists. instantiateItem inflates a page, chooses how to load its image
 * by content type, and attaches a click handler that either opens an external URL or maps the
 * position into the full list. Advertorial pages request a native ad through an AdLoader, retry on
 * failure, and finally fall back to an embedded JalrefenAdView.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.features.ads.JalrefenAdView;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.SliderAdHelper;
import jalrefen.mobil.android.jalrefen.views.FixedAspectRatioRelativeLayout;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.response.content.Photo;

/**
 * Page positions index contentListWithoutAds. allContentList is only read when a page is clicked,
 * to count EXTERNAL entries and to pass to the detail screen.
 */
public class CategorySliderPagerAdapter extends PagerAdapter {

    /**
     * Sets the page count and holds the data for every page. A loaded ad can overwrite the
     * detailURL of an entry.
     */
    private ArrayList<Content> contentListWithoutAds;
    /**
     * Must be non-null, because the constructor iterates it. It is handed whole to
     * launchContentDetail.
     */
    private ArrayList<Content> allContentList;


    private final JalrefenPageController pageController;

    /**
     * Both lists are stored by reference. The retyping below changes the Content objects
     * themselves, so any instance that also appears in contentListWithoutAds becomes NEWS there
     * too and takes the default branch.
     */
    public CategorySliderPagerAdapter(JalrefenPageController pageController, ArrayList<Content> content, ArrayList<Content> allContentList) {
        this.pageController = pageController;
        this.contentListWithoutAds = content;
        this.allContentList = allContentList;

        // Advertorials without ad unit data are shown as plain news
        for(int i=0;i<allContentList.size();i++){

            if(allContentList.get(i).type ==  ContentType.ADVERTORIAL){

                // Either missing field triggers the change. For example, a prefix with a null
                // adUnitPath still becomes NEWS.
                if(allContentList.get(i).androidAdUnitPrefix==null ||allContentList.get(i).adUnitPath == null ){

                    allContentList.get(i).type = ContentType.NEWS;

                }

            }
        }

    }

    @Override
    public int getCount() {
        // A null list gives zero pages. Ad entries that exist only in allContentList never produce
        // a page.
        return contentListWithoutAds == null ? 0 : contentListWithoutAds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // The layout is inflated with attachToRoot false because the view is added to the
        // container explicitly below. The same view is returned as the page key that
        // isViewFromObject compares.
        RelativeLayout sliderItemRootView = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.category_item_slider_item, container, false);
        JalrefenTextView title = sliderItemRootView.findViewById(R.id.slider_item_text);
        title.setText(contentListWithoutAds.get(position).title);
        final ImageView photo = sliderItemRootView.findViewById(R.id.slider_item_image);
        View click = sliderItemRootView.findViewById(R.id.category_item_slider_item_clickable);
        ImageView galleryIndicator = sliderItemRootView.findViewById(R.id.img_gallery_descriptive_slider);


        // Image loading and the click listener are set only for a non-null entry. The inflated
        // view is added to the container either way.
        if (contentListWithoutAds.get(position) != null) {


            switch (contentListWithoutAds.get(position).type) {

                case PHOTO_GALLERY:

                    Photo galleryPhoto = contentListWithoutAds.get(position).photo;
                    Picasso picasso = HApp.getPicasso();
                    if (galleryPhoto != null && galleryPhoto.getPrefix() != null && galleryPhoto.getSuffix() != null) {
                        // Only when both the dev flag and the constant are on does every gallery
                        // show the same fixed test GIF instead of its own photo.
                        if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
                            ImageLoader.gifLoader(photo, "http://images-test.example/i/newstest/75/", "/598420406d77453b284fc9ec.gif",false,true);
                        } else {
                            if (galleryPhoto.isGif()) {
                                // Unlike the GIF path in setContentData, this call passes true as
                                // the third gifLoader argument.
                                ImageLoader.gifLoader(photo, galleryPhoto.getPrefix(), galleryPhoto.getSuffix(), true,true);
                            } else {
                                ImageLoader.imageLoader(photo, galleryPhoto.getPrefix(), galleryPhoto.getSuffix());
                            }
                        }
                    } else {
                        // Reached when the photo exists but its prefix or suffix is null. The
                        // four-argument imageLoader overload is then called with both flags false.
                        if (contentListWithoutAds.get(position).photo != null) {
                            ImageLoader.imageLoader(photo, contentListWithoutAds.get(position).photo.getPrefix(), contentListWithoutAds.get(position).photo.getSuffix(), false, false);

                        } else {
                            // With no photo at all, galleryHeadline is loaded as an image URL,
                            // with the placeholder shown while loading and on error. Without a
                            // headline, only the placeholder is shown.
                            String galleryHeadline = contentListWithoutAds.get(position).galleryHeadline;
                            if (galleryHeadline != null) {
                                picasso.load(galleryHeadline)
                                        .placeholder(R.drawable.placeholder)
                                        .error(R.drawable.placeholder)
                                        .into(photo);
                            } else {
                                picasso.load(R.drawable.placeholder)
                                        .into(photo);
                            }

                        }

                    }
                    // The indicator is hidden here and in setContentData, and this adapter never
                    // makes it visible.
                    galleryIndicator.setVisibility(View.GONE);


                    break;

                case ADVERTORIAL:
                    Log.d("asda","asda");
                    // An advertorial needs both ad fields to request an ad. Otherwise it is shown
                    // like ordinary content.
                    if(contentListWithoutAds.get(position).androidAdUnitPrefix != null && contentListWithoutAds.get(position).adUnitPath!=null){

                        setAdvertorialData(container,position,sliderItemRootView,photo);

                    }else {
                        setContentData(position, photo, galleryIndicator);

                    }

                    break;

                default:

                    setContentData(position, photo, galleryIndicator);

                    break;

            }

            // The entry is read again at click time, so a detailURL rewritten by a loaded ad is
            // the one opened.
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (contentListWithoutAds.get(position).type == ContentType.EXTERNAL) {
                        // A URL without "http" is treated as relative and gets the fixed site
                        // prefix. For example, "/x/1" becomes the prefix followed by "/x/1".
                        if(contentListWithoutAds.get(position).detailURL.contains("http")) {
                            pageController.openExternal(contentListWithoutAds.get(position).detailURL);
                        }
                        else {
                            pageController.openExternal("http://www.news.example"+ contentListWithoutAds.get(position).detailURL);
                        }
                    }

                   else if(contentListWithoutAds.get(position).type == ContentType.ADVERTORIAL) {

                        pageController.openExternal(contentListWithoutAds.get(position).detailURL);
                    }

                    else {
                        // The index passed on is the clicked item's all-list index minus the
                        // EXTERNAL entries at or before it. For example, with allContentList
                        // [NEWS, EXTERNAL, NEWS, NEWS] and a click that maps to index 3, the count
                        // is 1 and index 2 is passed.
                        int countOfExternalContent = 0;
                        int clickedItemPosition = SliderAdHelper.convertAdFreePositionToAllContentPosition(position,allContentList) ;

                        for (int i = 0; i < allContentList.size(); i++) {

                            // The ad-free position is first mapped to its allContentList index, so
                            // this counts EXTERNAL entries at all-list indices up to the clicked item.
                            if (allContentList.get(i).type == ContentType.EXTERNAL && i <= clickedItemPosition)
                                countOfExternalContent++;
                        }


                        pageController.launchContentDetail(allContentList, clickedItemPosition - countOfExternalContent, true, photo,null,null,null);
                    }
                }
            });

        }
        container.addView(sliderItemRootView);
        return sliderItemRootView;
    }

    /**
     * The image is loaded only when the photo has both prefix and suffix. Otherwise the ImageView
     * keeps whatever the layout gives it. The gallery indicator is hidden in every case.
     */
    private void setContentData(int position, ImageView photo, ImageView galleryIndicator) {
        Photo contentPhoto = contentListWithoutAds.get(position).photo;
        if (contentPhoto != null && contentPhoto.getPrefix() != null && contentPhoto.getSuffix() != null) {
            if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
                ImageLoader.gifLoader(photo, "http://images-test.example/i/newstest/75/", "/598420406d77453b284fc9ec.gif", false,true);
            } else {
                if (contentPhoto.isGif()) {
                    ImageLoader.gifLoader(photo, contentPhoto.getPrefix(), contentPhoto.getSuffix(), false,true);
                } else {
                    ImageLoader.imageLoader(photo, contentPhoto.getPrefix(), contentPhoto.getSuffix());
                }
            }
        }
        galleryIndicator.setVisibility(View.GONE);
    }
    /**
     * These are adapter fields shared by every page. Each advertorial page replaces adLoader and
     * resets tryCount; retries use the page's own loader and counter.
     */
    AdLoader adLoader = null;
    int tryCount = 0;
    /**
     * The ad unit id is the prefix concatenated with the path. One loader accepts either a custom
     * template ad or a content ad, and whichever arrives fills the page's image and title.
     */
    private void setAdvertorialData(ViewGroup container, final int position, final RelativeLayout sliderItemRootView, final ImageView newsPhotoImg){

       String adUnitId =  contentListWithoutAds.get(position).androidAdUnitPrefix + contentListWithoutAds.get(position).adUnitPath;
        final Picasso picasso = HApp.getPicasso();
        tryCount = 0;
        // The per-page loader and counter are one-element arrays so the anonymous listeners can
        // change and read them, since captured locals must be effectively final.
        final AdLoader[] pageLoader = new AdLoader[1];
        final int[] pageTryCount = {0};
        try {
             adLoader = new AdLoader.Builder(sliderItemRootView.getContext(), adUnitId)
                     .forCustomTemplateAd("11791510", new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
                        @Override
                        public void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad) {
                            Log.d("asads","asda");

                            // Overwrites the Content's detailURL when the ad has one, so a later
                            // click on this page opens the ad's ClickURL.
                            CharSequence clickUrl = ad.getText("ClickURL");
                            // When the ad has no ClickURL, the content's own detailURL stays in
                            // use.
                            if (clickUrl != null) {
                                contentListWithoutAds.get(position).detailURL = clickUrl.toString();
                            }
                            // The template's "Image" asset replaces the page photo, and its
                            // "Title" text asset replaces the title set in instantiateItem.
                            if(ad.getImage("Image")!=null){
                                picasso.load(ad.getImage("Image").getUri())
                                        .placeholder(R.drawable.placeholder)
                                        .error(R.drawable.placeholder)
                                        .into(newsPhotoImg);
                            }

                            JalrefenTextView title = sliderItemRootView.findViewById(R.id.slider_item_text);

                            title.setText(ad.getText("Title"));




                        }
                    }, new NativeCustomTemplateAd.OnCustomClickListener() {
                         @Override
                         public void onCustomClick(NativeCustomTemplateAd nativeCustomTemplateAd, String s) {
                             Log.d("asads","asda");
                         }
                     }
                     ).forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                         @Override
                         public void onContentAdLoaded(NativeContentAd ad) {
                             // A content ad supplies its first image and its body text, and the
                             // body text goes into the title view.
                             picasso.load(ad.getImages().get(0).getUri())
                                     .placeholder(R.drawable.placeholder)
                                     .error(R.drawable.placeholder)
                                     .into(newsPhotoImg);

                             JalrefenTextView logo = sliderItemRootView.findViewById(R.id.slider_item_text);
                             logo.setText(ad.getBody());
                         }
                     }).withAdListener(new AdListener() {
                         @Override
                         public void onAdFailedToLoad(int i) {
                             super.onAdFailedToLoad(i);
                             // Retry a few times, then fall back to a JalrefenAdView
                             if(pageTryCount[0]<3) {
                                 pageLoader[0].loadAd(new PublisherAdRequest.Builder()
                                         .addTestDevice("DC72A7DA49298BE5CD8D68E1D74CB435")
                                         .addTestDevice("3C90A8DBDB21399CC3F52EC3F6504577")
                                         .build());
                                 pageTryCount[0]++;
                             }
                             else{
                                 // The fallback builds an AdFeed from the same content's ad
                                 // fields. It adds a JalrefenAdView into the fixed-aspect frame of
                                 // this page and starts that view's own load.
                                 AdFeed ad = new AdFeed();
                                 ad.adUrl = contentListWithoutAds.get(position).adUnitPath;
                                 ad.androidAdUnitPrefix = contentListWithoutAds.get(position).androidAdUnitPrefix;
                                 ad.nativeStyles = contentListWithoutAds.get(position).nativeStyles;
                                 ad.adTypeName="advertorial";
                                 JalrefenAdView advertorialAd = new JalrefenAdView(sliderItemRootView.getContext(), ad, null);
                                 FixedAspectRatioRelativeLayout adFrame = sliderItemRootView.findViewById(R.id.category_item_slider_item_fixed_frame);
                                 adFrame.addView(advertorialAd);
                                 advertorialAd.loadAd();

                             }
                             Log.d("asads","asda");
                         }

                         @Override
                         public void onAdLoaded() {
                             super.onAdLoaded();
                             Log.d("loaded","asda");
                         }
                     }).withNativeAdOptions(new NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build()).build();
             // This must be assigned before the first loadAd, so that a failure callback finds a
             // loader to retry with.
             pageLoader[0] = adLoader;
             adLoader.loadAd(new PublisherAdRequest.Builder()
                     .addTestDevice("DC72A7DA49298BE5CD8D68E1D74CB435")
                     .addTestDevice("3C90A8DBDB21399CC3F52EC3F6504577")
                     .build());

        }catch (Exception e)
        {

        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This removes exactly the view that instantiateItem added and returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key by identity, because instantiateItem returns the page view itself
        // as the key.
        return view == object;
    }

}
