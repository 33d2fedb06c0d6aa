/*
 * Feeds a ViewPager slider with one page per entry of the ad-free content list, and keeps the full
 * list so taps can be mapped back into it. instantiateItem builds a SliderPagerViewHolder, which
 * inflates the page, attaches it to the container and tags the root view with itself. setData then
 * either loads a native ad into the page or binds the content's title and image. The
 * PagerTransformer set by the constructor reads that tag to fade each page's description during a
 * swipe. Taps open an external link or the content detail screen through the page controller.
 */
package jalrefen.mobil.android.jalrefen.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.ImageLoader;
import jalrefen.mobil.android.jalrefen.utils.SliderAdHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Photo;

public class CategoryDetailSliderPagerAdapterV2 extends PagerAdapter {
	/**
	 * Drives getCount and page positions; the ad callbacks write click URLs back into its entries.
	 */
	private ArrayList<Content> contentListWithoutAds;
	private ArrayList<Content> allContentList; /*tipleri ayirabilmek icin*/
	/**
	 * Analytics context for slider clicks; when null it is created on the first click and then
	 * shared by all pages.
	 */
	private DataLayer dataLayer;

	private final JalrefenPageController pageController;
	private int calculatedMaxHeight = 0;

	public CategoryDetailSliderPagerAdapterV2(ViewPager viewPager, JalrefenPageController pageController, ArrayList<Content> contentListWithoutAds, ArrayList<Content> contentList,DataLayer dataLayer) {
		this.pageController = pageController;
		this.contentListWithoutAds = contentListWithoutAds;
		allContentList = contentList;
		this.dataLayer = dataLayer;
		// The transformer relies on each page root carrying its SliderPagerViewHolder as tag,
		// which the holder constructor sets.
		viewPager.setPageTransformer(false, new PagerTransformer());
	}

	@Override
	public int getCount() {
		return contentListWithoutAds == null ? 0 : contentListWithoutAds.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A fresh holder is built for every page and nothing is recycled; the holder constructor
		// already adds the view to the container.
		SliderPagerViewHolder sliderPagerViewHolder = new SliderPagerViewHolder(container);

		sliderPagerViewHolder.setData(container, contentListWithoutAds.get(position), position);

		// The root view itself is the page key, which is why isViewFromObject compares by identity
		// and destroyItem can cast it to View.
		return sliderPagerViewHolder.sliderItemRootView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	private class SliderPagerViewHolder {
		AdLoader adLoader=null;
		final View sliderItemRootView;
		/**
		 * Counts reloads after failed ad requests; reset to 0 on each advertorial bind.
		 */
		int tryCount=0;
		final TextView descTv;
		final ImageView imageView;
		final View itemViewClickable;
		final ImageView imgGalleryDescriptive;

		private SliderPagerViewHolder(ViewGroup container) {
			Context context = container.getContext();
			// Add view
			sliderItemRootView = LayoutInflater.from(context).inflate(R.layout.category_detail_item_slider_item_v2, container, false);

			// binding views
			descTv = (JalrefenTextView) sliderItemRootView.findViewById(R.id.slider_item_text);
			imageView = (ImageView) sliderItemRootView.findViewById(R.id.slider_item_image);
			itemViewClickable = sliderItemRootView.findViewById(R.id.category_item_slider_item_clickable);
			imgGalleryDescriptive = (ImageView) sliderItemRootView.findViewById(R.id.img_gallery_descriptive_slider);

			// Add view to rootView and pager
			sliderItemRootView.setTag(this);

			container.addView(sliderItemRootView);
		}

		private void setData(final ViewGroup container, final Content content, final int position) {
			if (content == null) {
				// The constructor already attached the view, so this only re-adds it if it has
				// since been detached.
				if (sliderItemRootView.getParent() == null) {
					container.addView(sliderItemRootView);
				}
				return;
			}
			final Picasso picasso= HApp.getPicasso();

			if (content.type == ContentType.ADVERTORIAL) {
				// The full ad unit ID is the content's platform prefix concatenated with its path.
				String adUnitID = content.androidAdUnitPrefix+content.adUnitPath;
				tryCount=0;

				try{
				adLoader = new AdLoader.Builder(sliderItemRootView.getContext(), adUnitID)
						.forCustomTemplateAd("11791510", new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
							@Override
							public void onCustomTemplateAdLoaded(final NativeCustomTemplateAd ad) {
								Log.d("asads", "asda");
								if (ad.getText("ClickURL") != null)
									contentListWithoutAds.get(position).detailURL = ad.getText("ClickURL").toString();
								if (ad.getImage("Image")!= null) {
									picasso
											.load(ad.getImage("Image").getUri())
											.placeholder(R.drawable.placeholder)
											.error(R.drawable.placeholder)
											.into(imageView);
								}
								descTv.setText(ad.getText("Title"));
							}
						}, new com.google.android.gms.ads.formats.NativeCustomTemplateAd.OnCustomClickListener() {
							@Override
							public void onCustomClick(com.google.android.gms.ads.formats.NativeCustomTemplateAd nativeCustomTemplateAd, String s) {
								Log.d("asads", "asda");

							}
						})
						.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
							@Override
							public void onContentAdLoaded(NativeContentAd ad) {
								// Uses the first of the content ad's images.
								picasso
								.load(ad.getImages().get(0).getUri())
								.placeholder(R.drawable.placeholder)
								.error(R.drawable.placeholder)
								.into(imageView);
								contentListWithoutAds.get(position).detailURL = ad.getExtras().getString("ClickURL");
								descTv.setText(ad.getBody());
							}
						})
						.withAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int i) {
								super.onAdFailedToLoad(i);
								// Retries while tryCount is below 3, so one ad gets at most three
								// retries, four requests in all; adLoader is the field assigned
								// below, before the first request is sent.
								if (tryCount < 3) {
									adLoader.loadAd(new PublisherAdRequest.Builder().addTestDevice("DC72A7DA49298BE5CD8D68E1D74CB435").addTestDevice("3C90A8DBDB21399CC3F52EC3F6504577").build());
									tryCount++;
								}
							}

							@Override
							public void onAdLoaded() {
								super.onAdLoaded();
								Log.d("loaded", "asda");

							}
						})

						.withNativeAdOptions(new NativeAdOptions.Builder().build())
						.build();

				// First request; a failure goes to onAdFailedToLoad above.
				adLoader.loadAd(new PublisherAdRequest.Builder().addTestDevice("DC72A7DA49298BE5CD8D68E1D74CB435").addTestDevice("3C90A8DBDB21399CC3F52EC3F6504577").build());
				}
				catch (Exception ex){

				}

			} else {
				descTv.setText(content.title);
				// Trimming waits for the next layout, once the text has been ellipsized.
				doEllipse(descTv);


				Photo photo = content.photo;

				boolean isImageSet = false;

				// Both prefix and suffix are needed to build the image address; otherwise
				// isImageSet stays false and galleries fall back below.
				if (photo != null && photo.getPrefix() != null && photo.getSuffix() != null) {

 					// With dev mode and the force flag both on, every photo page shows a fixed
 					// test GIF instead of the content's image.
 					if (HApp.isDevEnabled() && HConstants.IS_FORCE_GIF_ENABLED) {
						final String smallGifTestHardCode = "/598420406d77453b284fc9ec.gif";
 						ImageLoader.gifLoader(imageView, "http://img-test.example/i/test/75/", smallGifTestHardCode, false, true);
					} else if (photo.isGif()) {
						ImageLoader.gifLoader(imageView, photo.getPrefix(), photo.getSuffix(), true, true);
					} else {
						ImageLoader.imageLoader(imageView, photo.getPrefix(), photo.getSuffix());
					}
					isImageSet = true;
				}

				imgGalleryDescriptive.setVisibility(View.GONE);

				if (content.type == ContentType.PHOTO_GALLERY) {
					imgGalleryDescriptive.setVisibility(View.GONE);
					// Galleries without a usable photo show their headline image, or the
					// placeholder when that is null too.
					if (!isImageSet) {
						if (content.galleryHeadline!=null) {
							picasso
									.load(content.galleryHeadline)
									.placeholder(R.drawable.placeholder)
									.error(R.drawable.placeholder)
									.into(imageView);
						} else {
							picasso
									.load(R.drawable.placeholder)
									.into(imageView);
						}
					}
				}
		}

			// click listener for opening detail page
			itemViewClickable.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// dataLayer is an adapter field, so the DataLayer created on the first click
					// is reused by later clicks on any page.
					if(dataLayer==null){
						dataLayer = new DataLayer();
					}

					// The event label joins slider index and title, e.g. "2 | Title".
					JalrefenAnalytics.logEvent(dataLayer, HApp.getStrWithID(R.string.analytics_value_event_category_slider), HApp.getStrWithID(R.string.analytics_value_event_action_slider_click), position + " | " + content.title, dataLayer.trackingUrl, true);

					if((content.type == ContentType.EXTERNAL)){
						// Relative URLs are made absolute by prefixing the site host, e.g.
						// "/news/1" becomes the host followed by "/news/1".
						if(content.detailURL.startsWith("http://") || content.detailURL.startsWith("https://")){
							pageController.openExternal(content.detailURL);

						} else {
							pageController.openExternal("http://www.news-portal.example"+content.detailURL);
						}

					}else if((content.type == ContentType.ADVERTORIAL)){
						pageController.openExternal(content.detailURL);

					}else {
						// position counts only ad-free pages, but the detail screen receives
						// allContentList, so the index is converted into that list first.
						int realPosition = SliderAdHelper.convertAdFreePositionToAllContentPosition(position, allContentList);
						pageController.launchContentDetail(allContentList, (int) realPosition, true, imageView, null, null,null);
					}
				}
			});
		}

		private void animateDescription(float descAlpha) {
			descTv.setAlpha(descAlpha);
		}
	}

	/**
	 * Returns null when the chosen list is null or position is at or past its end.
	 */
	public Content getItemDataAt(int position, boolean fromContentListWithoutAdd) {

		if (fromContentListWithoutAdd) {
			if (contentListWithoutAds != null && position < contentListWithoutAds.size()) {
				return contentListWithoutAds.get(position);
			}
		} else {
			if (allContentList != null && position < allContentList.size()) {
				return allContentList.get(position);
			}
		}
		return null;
	}

	class PagerTransformer implements ViewPager.PageTransformer {

		@Override
		public void transformPage(View view, float position) {
			Object tag = view.getTag();

			// Views without a holder tag are left untouched.
			if (tag == null) {
				return;
			}

			if (!(tag instanceof SliderPagerViewHolder)) {
				return;
			}

			SliderPagerViewHolder viewHolder = (SliderPagerViewHolder) tag;

			float descAlpha;
			// p maps the page offset so the description is opaque when centred and clear half a
			// page away: position 0 gives p 1 and alpha 1, 0.25 gives p 0.5 and alpha 0.5, -0.25
			// gives p 1.5 and alpha 0.5, and 0.5 or -0.5 give alpha 0.
			float p = (1 - 2 * position);

			if (p <= 1) {
				descAlpha = 1 * p;
			} else {
				descAlpha = (2 - p);
			}
			viewHolder.animateDescription(descAlpha);
		}
	}

	public void doEllipse(final TextView tv) {
    tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// Removed at once so the trim runs on the first layout pass only; the setText below
			// would otherwise trigger it again.
			tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);

			if(tv.getLayout() != null) {
				String content = tv.getLayout().getText().toString();

				// Text does not fit in a single line
				if(content.indexOf("\u2026") > 0) {
					// Cut content to get rid of ellipse
					int spaceIndex = content.lastIndexOf(" ");
					// Cuts at the last space and appends three dots, e.g. "Big match today…"
					// becomes "Big match..."; text with no space is left as is.
					if (spaceIndex >= 0) {
						String less = content.substring(0, spaceIndex) + "...";

						tv.setText(less);
					}
				}
			}
		}
 	});
	}
}
