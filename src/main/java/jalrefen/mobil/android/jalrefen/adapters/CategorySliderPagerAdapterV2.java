/*
 * Feeds a ViewPager slider: each page is built from the ad-free content list, and clicks are
 * resolved against the full list, which includes ads. The constructor turns advertorial items that
 * lack ad unit fields into news items and installs a page transformer. For each page,
 * instantiateItem creates a view holder that inflates and attaches the layout. The holder then
 * fills the page either from a native ad request or from the content's title, category badge and
 * photo. Loaded images go through a Picasso Target that shows the bitmap and puts a blurred copy
 * into a background view.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prisator.utils.helpers.SpanUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.JalrefenPageController;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.SliderAdHelper;
import jalrefen.mobil.android.jalrefen.utils.blur.BlurTransformation;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

/**
 * One page view per ad-free position; views are created fresh in instantiateItem and dropped in
 * destroyItem, with no recycling.
 */
public class CategorySliderPagerAdapterV2 extends PagerAdapter {

    private final JalrefenPageController pageController;
    /**
     * Drives getCount and instantiateItem. Advertorial entries in it get their detailURL
     * overwritten when an ad loads.
     */
    private ArrayList<Content> contentListWithoutAds;
    /**
     * Only used to resolve clicks and getItemDataAt lookups, so the detail screen can page through
     * ads as well.
     */
    private ArrayList<Content> allContentList;
    /**
     * May be null from the caller; the click handler creates an empty one on first click and keeps
     * it for later clicks.
     */
    private DataLayer dataLayer;

    /**
     * Shared by every page holder because it lives on the adapter, so the first page that computes
     * it fixes the value for the rest.
     */
    private int calculatedMaxHeight = 0;

    public CategorySliderPagerAdapterV2(ViewPager viewPager, JalrefenPageController pageController
            , ArrayList<Content> contentListWithoutAds, ArrayList<Content> allContentList
            , DataLayer dataLayer) {
        this.pageController = pageController;
        this.contentListWithoutAds = contentListWithoutAds;
        this.allContentList = allContentList;
        this.dataLayer = dataLayer;
        // Mutates the Content objects themselves, so the caller's list sees the type change too.
        // Any advertorial missing either the prefix or the path is shown as a normal news page.
        for (int i = 0; i < allContentList.size(); i++) {
            if (allContentList.get(i).type == ContentType.ADVERTORIAL) {
                if (allContentList.get(i).androidAdUnitPrefix == null || allContentList.get(i).adUnitPath == null) {
                    allContentList.get(i).type = ContentType.NEWS;
                }
            }
        }

        // Passing false keeps the normal drawing order; the transformer leaves pages unchanged.
        viewPager.setPageTransformer(false, new PagerTransformer());
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a crash.
        return contentListWithoutAds == null ? 0 : contentListWithoutAds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The holder constructor already adds its root view to the container. The root view is
        // returned as the page key, which isViewFromObject compares by identity.
        SliderPagerViewHolder sliderPagerViewHolder = new SliderPagerViewHolder(container);
        sliderPagerViewHolder.setData(container, contentListWithoutAds.get(position), position);
        return sliderPagerViewHolder.sliderItemRootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page's root view, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Chooses the ad-free or the full list by the flag. It returns null when that list is null or
     * the position is past its end. A negative position is not guarded and must not be passed.
     */
    public Content getItemDataAt(int position, boolean isAdFreePosition) {
        if (isAdFreePosition) {
            if (contentListWithoutAds != null && position < contentListWithoutAds.size()) {
                return contentListWithoutAds.get(position);
            }
        } else if (allContentList != null && position < allContentList.size()) {
            return allContentList.get(position);
        }
        return null;
    }

    /**
     * Left as a no-op, so pages keep the ViewPager's default slide.
     */
    class PagerTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
        }
    }

    /**
     * Holds the view references of one page; it is stored as the root view's tag.
     */
    private class SliderPagerViewHolder {
        final View sliderItemRootView;
        final TextView descTv;
        final TextView badgeTv;
        final ImageView blurView;
        final ImageView imageView;
        final ImageView imgGalleryDescriptive;
        final View itemViewClickable;
        /**
         * The layout params and original left margins are captured once so the animate methods can
         * compute margins from fixed bases instead of from already-shifted values.
         */
        final RelativeLayout.LayoutParams badgeLParams;
        final RelativeLayout.LayoutParams descLParams;
        final int badgeOriginalMarginLeft;
        final int descOriginalMarginLeft;
        /**
         * Counts ad reload attempts after failures; setAdvertorialData resets it to zero on each
         * call.
         */
        int tryCount = 0;

        private BlurTransformation mBlurTransformation;

        /**
         * Picasso keeps only a weak reference to a Target, so this field holds it until the bitmap
         * arrives. Each new load replaces the previous one.
         */
        private Target imageTarget;

        /**
         * Kept in a field so the failure callback can issue another loadAd on the same loader.
         */
        AdLoader adLoader = null;

        private SliderPagerViewHolder(ViewGroup container) {
            // Inflated with attachToRoot false so the view can be added explicitly below, after
            // its children and margins are read.
            sliderItemRootView = LayoutInflater.from(container.getContext()).inflate(R.layout.category_item_slider_item_v2, container, false);
            descTv = (JalrefenTextView) sliderItemRootView.findViewById(R.id.slider_item_text);
            badgeTv = (JalrefenTextView) sliderItemRootView.findViewById(R.id.slider_item_badge);
            blurView = (ImageView) sliderItemRootView.findViewById(R.id.slider_item_blur_image_view);
            imageView = (ImageView) sliderItemRootView.findViewById(R.id.slider_item_image);
            itemViewClickable = sliderItemRootView.findViewById(R.id.category_item_slider_item_clickable);
            imgGalleryDescriptive = (ImageView) sliderItemRootView.findViewById(R.id.img_gallery_descriptive_slider);

            badgeLParams = (RelativeLayout.LayoutParams) badgeTv.getLayoutParams();
            descLParams = (RelativeLayout.LayoutParams) descTv.getLayoutParams();
            badgeOriginalMarginLeft = badgeLParams.leftMargin;
            descOriginalMarginLeft = descLParams.leftMargin;
            // Lets code that only has the page view get back to this holder.
            sliderItemRootView.setTag(this);

            container.addView(sliderItemRootView);
            // One blur transformation per page, reused for every bitmap this page loads.
            mBlurTransformation = new BlurTransformation(container.getContext(), 20, 1);
        }

        private void setData(final ViewGroup container, final Content itemData, final int position) {

            // A null item leaves the page blank and without a click listener. It only re-attaches
            // the root view if it has been detached.
            if (itemData == null) {
                if (sliderItemRootView.getParent() == null) {
                    container.addView(sliderItemRootView);
                }
                return;
            }
            // The ad unit id is the prefix and the path joined as they are, e.g. "a/" and "b" give
            // "a/b". Advertorials missing either part fall back to normal content rendering.
            if (itemData.type == ContentType.ADVERTORIAL) {
                if (itemData.adUnitPath != null && itemData.androidAdUnitPrefix != null)
                    setAdvertorialData(container, position, itemData.androidAdUnitPrefix + itemData.adUnitPath);
                else
                    setContentData(container, itemData, position);
            } else {
                setContentData(container, itemData, position);
            }

            // The listener captures this page's ad-free position and item, so each page reports
            // and opens its own content.
            itemViewClickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataLayer == null) {
                        dataLayer = new DataLayer();
                    }
                    // The event label is the ad-free position and the title, e.g. "3 | Some
                    // title".
                    JalrefenAnalytics.logEvent(dataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_slider),
                            HApp.getStrWithID(R.string.analytics_value_event_action_slider_click),
                            position + " | " + itemData.title, dataLayer.trackingUrl, true);
                    // For ad pages, detailURL may already hold the click URL taken from the loaded
                    // ad.
                    if (itemData.type == ContentType.EXTERNAL) {
                        pageController.openExternal(itemData.detailURL);
                    } else {
                        // maps the ad-free slider position to its position in the full content list
                        int desiredPosition = SliderAdHelper.convertAdFreePositionToAllContentPosition(position, allContentList);
                        // Opens the detail over the full list at the mapped index and passes the
                        // page image view along.
                        pageController.launchContentDetail(allContentList, desiredPosition, true,
                                imageView, null, null, null);
                    }
                }
            });
        }

        /**
         * Requests both a custom template ad and a content ad from the same unit; whichever format
         * arrives fills the page image, the blurred background and the text. A load failure leaves
         * the inflated defaults in place.
         */
        private void setAdvertorialData(ViewGroup container, final int position, String androidUnitPath) {
            tryCount = 0;
            final Picasso picasso = HApp.getPicasso();

            try {
                adLoader = new AdLoader.Builder(sliderItemRootView.getContext(), androidUnitPath)
                        .forCustomTemplateAd("11791510", new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
                            @Override
                            public void onCustomTemplateAdLoaded(NativeCustomTemplateAd nativeCustomTemplateAd) {
                                Log.d("asads", "asda");
                                // The click URL is written into the ad-free list item so the click
                                // handler opens it as an external link.
                                if (nativeCustomTemplateAd.getText("ClickURL") != null)
                                    contentListWithoutAds.get(position).detailURL = nativeCustomTemplateAd.getText("ClickURL").toString();
                                if (nativeCustomTemplateAd.getImage("Image") != null) {
                                    imageTarget = new Target() {
                                        @Override
                                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                            imageView.setImageBitmap(bitmap);
                                            // The blur works on a mutable copy, so the bitmap
                                            // already shown in imageView is not altered by the
                                            // transform.
                                            Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), true);
                                            Bitmap beforeBlur = bitmapCopy;
                                            Bitmap afterBlur = mBlurTransformation.transform(beforeBlur);
                                            blurView.setImageBitmap(afterBlur);
                                        }

                                        @Override
                                        public void onBitmapFailed(Drawable errorDrawable) {

                                        }

                                        @Override
                                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                                        }
                                    };
                                    picasso.load(nativeCustomTemplateAd.getImage("Image").getUri()).placeholder(R.drawable.placeholder)
                                            .error(R.drawable.placeholder)
                                            .into(imageTarget);
                                }
                                // Runs even when there is no image, so a text-only template ad
                                // still shows its title.
                                descTv.setText(nativeCustomTemplateAd.getText("Title"));
                            }
                        }, new NativeCustomTemplateAd.OnCustomClickListener() {
                            @Override
                            public void onCustomClick(NativeCustomTemplateAd nativeCustomTemplateAd, String s) {
                                Log.d("asads", "asda");
                            }
                        }).forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                            @Override
                            public void onContentAdLoaded(NativeContentAd nativeAd) {

                                imageTarget = new Target() {
                                    @Override
                                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                        imageView.setImageBitmap(bitmap);
                                        Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), true);
                                        Bitmap beforeBlur = bitmapCopy;
                                        Bitmap afterBlur = mBlurTransformation.transform(beforeBlur);
                                        blurView.setImageBitmap(afterBlur);
                                    }

                                    @Override
                                    public void onBitmapFailed(Drawable errorDrawable) {

                                    }

                                    @Override
                                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                                    }
                                };
                                // Only the first image of the content ad is used, so the ad must
                                // carry at least one image.
                                picasso.load(nativeAd.getImages().get(0).getUri()).placeholder(R.drawable.placeholder).
                                        error(R.drawable.placeholder).into(imageTarget);
                                // Here the click URL comes from the ad's extras bundle rather than
                                // from a text asset.
                                contentListWithoutAds.get(position).detailURL = nativeAd.getExtras().getString("ClickURL");
                                descTv.setText(nativeAd.getBody());
                            }
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                // Each failure retries until tryCount reaches 3. One initial
                                // request plus three retries means at most four loads per
                                // setAdvertorialData call.
                                if (tryCount < 3) {
                                    adLoader.loadAd(new PublisherAdRequest.Builder().
                                            addTestDevice("DC72A7DA49298BE5CD8D68E1D74CB435").addTestDevice("3C90A8DBDB21399CC3F52EC3F6504577").build());
                                    tryCount++;
                                }
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.d("loaded", "asda");
                            }
                        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

                // The first request uses the same request configuration that the retries rebuild.
                adLoader.loadAd(new PublisherAdRequest.Builder().
                        addTestDevice("DC72A7DA49298BE5CD8D68E1D74CB435").addTestDevice("3C90A8DBDB21399CC3F52EC3F6504577").build());
            } catch (Exception e) {
            }
        }

        /**
         * Renders a regular item: it caps the text height, sets the spanned title and the category
         * badge, then loads a GIF, a width-limited photo or a gallery fallback image.
         */
        private void setContentData(final ViewGroup container, final Content itemData, final int position) {

            // The field starts at 0, so the first page computes it. For example, a line height of
            // 50 and 3 max lines give 50 * 3 * 2 = 300. Later pages skip this step once the value
            // is above the text size.
            if (calculatedMaxHeight <= descTv.getTextSize()) {
                int lineCount = descTv.getMaxLines();
                calculatedMaxHeight = descTv.getLineHeight() * lineCount * 2;
            }
            final Picasso picasso = HApp.getPicasso();

            if (calculatedMaxHeight >= descTv.getTextSize()) {
                descTv.setMaxHeight(calculatedMaxHeight);
            }
            // The same dimension is passed as one span size and, halved, as the other.
            int descTvMaxSize = HApp.getDimenWithID(R.dimen.unit48);
            if (itemData.title != null) {
                SpanUtils.setTitleTextWithSpan(descTv, Color.BLACK, itemData.title, 2.5f, descTvMaxSize, descTvMaxSize / 2.0f);
                Log.e("itemData.title : ", itemData.title);
            } else {
                Log.e("itemData.title : ", "null");
                Log.e("itemData.title : ", "position " + position);

            }

            // Null and empty category names both hide the badge.
            if (TextUtils.isEmpty(itemData.categoryName)) {
                badgeTv.setVisibility(View.GONE);
            } else {
                badgeTv.setVisibility(View.VISIBLE);
                badgeTv.setText(itemData.categoryName);
            }

            boolean isPhotoAvailable;
            // A photo counts as available only when both URL parts are present; otherwise the
            // gallery branch below may supply an image.
            if (itemData.photo != null && itemData.photo.getPrefix() != null && itemData.photo.getSuffix() != null) {
                isPhotoAvailable = true;
                // test için gif endpoin kablolamasi.
                if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
                    ImageLoader.gifLoader(imageView, "http://images.example/i/test/75/", "/598420406d77453b284fc9ec.gif", false, true);
                } else if (itemData.photo.isGif()) {
                    ImageLoader.gifLoader(imageView, itemData.photo.getPrefix(), itemData.photo.getSuffix(),
                            true, true);
                } else {
                    // A 1080 px wide screen requests a 540 px image. A width of 0 or less is
                    // passed on unchanged.
                    int maxWith = JalrefenHelper.getScreenWidth(container.getContext());
                    // ekran genisliginin yarisi aliniyor
                    maxWith = maxWith > 0 ? (maxWith / 2) : maxWith;
                    imageTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            imageView.setImageBitmap(bitmap);
                            Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), true);
                            Bitmap beforeBlur = bitmapCopy;
                            Bitmap afterBlur = mBlurTransformation.transform(beforeBlur);
                            blurView.setImageBitmap(afterBlur);
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {

                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    };
                    // The URL is built from the photo and the halved width; the placeholder also
                    // stands in on error.
                    picasso.load(ImageLoader.getSliderCombinedUrl(itemData.photo, maxWith)).placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(imageTarget);
                }
            } else {
                isPhotoAvailable = false;
            }

            // Hidden first, then shown only for galleries.
            imgGalleryDescriptive.setVisibility(View.GONE);
            if (itemData.type == ContentType.PHOTO_GALLERY) {
                imgGalleryDescriptive.setVisibility(View.VISIBLE);
                // A gallery without a photo uses galleryHeadline as the image URL. If that is
                // missing too, it shows the placeholder drawable with no blur.
                if (!isPhotoAvailable) {
                    if (itemData.galleryHeadline != null) {
                        imageTarget = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                imageView.setImageBitmap(bitmap);
                                Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), true);
                                Bitmap beforeBlur = bitmapCopy;
                                Bitmap afterBlur = mBlurTransformation.transform(beforeBlur);
                                blurView.setImageBitmap(afterBlur);
                            }

                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        };
                        picasso.load(itemData.galleryHeadline).placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(imageTarget);
                    } else {
                        picasso.load(R.drawable.placeholder).into(imageView);
                    }
                }
            }


        }

        /**
         * An offset of 1 gives full alpha and the original margin; 0 gives alpha 0 and three times
         * the margin. With an original margin of 10 and an offset of 0.5, the margin is 10 + 10 *
         * 0.5 * 2 = 20.
         */
        private void animateBadge(float offset) {
            badgeTv.setAlpha(offset);
            // MATCH_PARENT and WRAP_CONTENT are negative constants. Pinning the measured width
            // makes the margin change move the badge rather than resize it.
            if (badgeLParams.width < 0)
                badgeLParams.width = badgeTv.getMeasuredWidth();
            badgeLParams.leftMargin = (int) (badgeOriginalMarginLeft + badgeOriginalMarginLeft * (1 - offset) * 2);
            badgeTv.setLayoutParams(badgeLParams);

        }

        /**
         * Fades the description with the offset and pulls its right margin negative, scaled from
         * the badge's original left margin. With a badge margin of 10 and an offset of 0.5,
         * rightMargin becomes -10.
         */
        private void animateDescription(float offset) {
            descTv.setAlpha(offset);
            if (descLParams.width < 0)
                descLParams.width = descTv.getMeasuredWidth();
            // At offset 1 the right margin is 0. Note this overwrites any right margin set in the
            // layout, since the original value is not saved.
            descLParams.rightMargin = (int) (-badgeOriginalMarginLeft * (1 - offset) * 2);
            descTv.setLayoutParams(descLParams);
        }

    }
}
