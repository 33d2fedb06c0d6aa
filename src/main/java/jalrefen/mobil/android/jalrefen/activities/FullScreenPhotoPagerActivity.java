/*
 * Shows a full-screen photo pager and uses a transparent image underneath it to carry the Android
 * shared-element transition. onDataReceived stores the gallery data, and onLayoutInflated inserts
 * the transition image behind the pager. prepareForNextSharedElementTransition then loads the
 * selected photo with Picasso while the window's enter transition is postponed.
 * ExitTransitionHelper records whether that load has finished. A back press that arrives too early
 * is remembered and replayed by executePendingTransition from the load callbacks. When
 * swipe-to-close is on, the content is wrapped in a container whose dimming shadow fades as the
 * user drags.
 */
package jalrefen.mobil.android.jalrefen.activities;

import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prisator.configuration.ConfigurationsForActivity;
import com.prisator.utils.L;
import com.prisator.utils.helpers.DataTransferObject;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.datatransferobjects.FullScreenPhotoPagerFragmentData;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper;
import jalrefen.mobil.android.jalrefen.utils.SharedElementTransitionHelper;
import jalrefen.mobil.android.jalrefen.views.pulltoclose.SwipeToCloseLayout;

public class FullScreenPhotoPagerActivity extends BaseActivity {

	/**
	 * Gallery data set in onDataReceived; almost every method checks it for null because the
	 * configuration and layout steps can run without it.
	 */
	private FullScreenPhotoPagerFragmentData mData;
	/**
	 * The pager layout, read as the second child because the transition image was inserted at
	 * index 0; it is hidden while the shared-element enter transition plays.
	 */
	private View mPagerLayer;
	/**
	 * Image that carries the shared-element transition name and shows the selected photo while the
	 * pager is hidden.
	 */
	private com.rey.material.widget.ImageView mTransitionImage;
	private ExitTransitionHelper mExitTransitionHelper = new ExitTransitionHelper();
	/**
	 * Index of the photo currently prepared; the analytics handlers read the file name from the
	 * list at this index.
	 */
	private int mSelectedPosition = 0;
	/**
	 * Kept in a field so onBackPressed can detach it from the enter transition before the exit
	 * starts.
	 */
	private Transition.TransitionListener mTransitionListener = null;
	private SwipeToCloseLayout mSwipeToCloseView;
	private ImageView mShadowImg;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDataReceived(DataTransferObject data, boolean isRestoring) {
		// Assigned before the super call, so the data is already set if the base class configures
		// or inflates the layout during that call.
		mData = (FullScreenPhotoPagerFragmentData) data;
		super.onDataReceived(data, isRestoring);
	}

	@Override
	public void onLayoutInflated(View layout) {
		if (layout != null && layout instanceof ViewGroup) {
			// The null check keeps a second inflation from adding another transition image.
			if (mTransitionImage == null) {
				mTransitionImage = generateTransitionImage();

				((ViewGroup) layout).addView(mTransitionImage, 0);
			}

			if (((ViewGroup) layout).getChildCount() > 1) {
				mPagerLayer = ((ViewGroup) layout).getChildAt(1);
			}
		}

		// Starts loading the initially selected photo into the transition image.
		if (mData != null)
			prepareForNextSharedElementTransition(mData.initialSelectedPosition);

		setTransitionListener();

		super.onLayoutInflated(layout);
	}

	@Override
	protected void getConfigurationsForActivity(ConfigurationsForActivity cfa) {
		cfa.layoutID = R.layout.activity_simple;

		// Only below Lollipop, with data present and its enter animation turned off, are all four
		// animations zeroed; in every other case, including a null mData, the vertical slide-in
		// and slide-out are used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && (mData != null && !mData.isUsesEnterAnimation)) {
			cfa.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_ENTER = 0;
			cfa.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_EXIT = 0;
			cfa.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_ENTER = 0;
			cfa.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_EXIT = 0;
		} else {
			cfa.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_ENTER = R.anim.anim_vertical_fragment_in;
			cfa.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_EXIT = 0;
			cfa.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_ENTER = 0;
			cfa.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_EXIT = R.anim.anim_vertical_fragment_out_from_pop;
		}
	}

	/**
	 * Builds a full-size, fit-center image view with a transparent background, so only the loaded
	 * photo is visible.
	 */
	private com.rey.material.widget.ImageView generateTransitionImage() {
		com.rey.material.widget.ImageView imgView = new com.rey.material.widget.ImageView(this);
		imgView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imgView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

		return imgView;
	}

	/**
	 * Always records the position, but loads only on Lollipop or later with a valid index. For
	 * example, with 5 items and position 5, the check 5 > 5 fails and nothing is loaded.
	 */
	public void prepareForNextSharedElementTransition(int position) {
		mSelectedPosition = position;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mData != null &&
				mData.filteredGalleryItemList != null && mData.filteredGalleryItemList.size() > position &&
				mTransitionImage != null) {


			// The URL is prefix + aspect-ratio string + suffix; an item without a photo falls back
			// to its file name.
			String ratio = JalrefenHelper.fixedAspectRatio(mTransitionImage);
			String path = mData.filteredGalleryItemList.get(position).getPhoto() != null ?
					mData.filteredGalleryItemList.get(position).getPhoto().getPrefix() +
							ratio +
							mData.filteredGalleryItemList.get(position).getPhoto().getSuffix() :
					mData.filteredGalleryItemList.get(position).getFileName();

			// Holds the window's enter transition until one of the Picasso callbacks below starts
			// it.
			if (mData.isUsingSharedElementTransition)
				supportPostponeEnterTransition();

			Picasso picasso = HApp.getPicasso();

			// The name is built from the initial position, not from the position argument, so each
			// call sets the same name; onBackPressed passes that same name to the listener.
			mTransitionImage.setTransitionName(SharedElementTransitionHelper.getGallerySharedElementTransitionName(mData.initialSelectedPosition));

			// Cancelling the earlier load into this view stops its callback from firing and
			// starting the transition for a photo that is no longer selected.
			picasso.cancelRequest(mTransitionImage);

			// Marks the exit as not ready until this load ends; a back press made in the meantime
			// is deferred.
			mExitTransitionHelper.setReadyForExitTransition(false);
			picasso.load(path).
					noFade().
					into(mTransitionImage,
							new Callback() {
								// Success and error take the same path, so a failed load still
								// releases the postponed enter transition and any deferred back
								// press.
								@Override
								public void onSuccess() {
									try {
										if (mData != null && mData.isUsingSharedElementTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
											executePendingTransition();

											supportStartPostponedEnterTransition();
										}
									} catch (Exception e) {
										L.ex(e);
									}
								}

								@Override
								public void onError() {

									try {
										if (mData != null && mData.isUsingSharedElementTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
											executePendingTransition();

											supportStartPostponedEnterTransition();
										}
									} catch (Exception e) {
										L.ex(e);
									}
								}
							}
					);
		}
	}

	/**
	 * Hides the pager while the shared-element enter transition runs, so only the transition image
	 * moves, and shows the pager again on end or cancel.
	 */
	private void setTransitionListener() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getWindow().getSharedElementEnterTransition() != null) {
			mTransitionListener = new Transition.TransitionListener() {
				@Override
				public void onTransitionStart(Transition transition) {
					L.wtf("Enter Transition Start");
					mPagerLayer.setVisibility(View.INVISIBLE);
				}

				@Override
				public void onTransitionEnd(Transition transition) {
					L.wtf("Enter Transition End");
					mPagerLayer.setVisibility(View.VISIBLE);
				}

				@Override
				public void onTransitionCancel(Transition transition) {
					L.wtf("Enter Transition Cancel");
					mPagerLayer.setVisibility(View.VISIBLE);
				}

				@Override
				public void onTransitionPause(Transition transition) {

				}

				@Override
				public void onTransitionResume(Transition transition) {

				}
			};

			getWindow().getSharedElementEnterTransition().addListener(mTransitionListener);
		}
	}

	/**
	 * Runs from the load callbacks. It marks the exit ready and, if canPerformExitTransition
	 * flagged an early back press, runs that press now.
	 */
	private void executePendingTransition() {
		mExitTransitionHelper.setReadyForExitTransition(true);

		if (mExitTransitionHelper.hasPendingTransition())
			onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(mSwipeToCloseView != null){
			mSwipeToCloseView.setDragEdge(SwipeToCloseLayout.DragEdge.TOP);
		}
	}

	/**
	 * Inflates with no parent. When swipe-to-close is on, the view goes inside the container; this
	 * needs mData set before the base class calls setContentView.
	 */
	@Override
	public void setContentView(int layoutResID) {
		View view = LayoutInflater.from(this).inflate(layoutResID, null);
		if(mData != null && mData.isSwipeToCloseEnabled){
			super.setContentView(getContainer());
			mSwipeToCloseView.addView(view);
		}else{
			super.setContentView(view);
		}
	}

	@Override
	public void setContentView(View view) {
		if(mData != null && mData.isSwipeToCloseEnabled){
			super.setContentView(getContainer());
			mSwipeToCloseView.addView(view);
		}else{
			super.setContentView(view);
		}
	}

	/**
	 * Builds the container with the shadow drawn first and the swipe layout on top. It also sets
	 * the two fields that setContentView and the swipe listener use afterwards.
	 */
	private View getContainer(){
		RelativeLayout view = new RelativeLayout(this);
		mSwipeToCloseView = new SwipeToCloseLayout(this);
		mShadowImg = new ImageView(this);
		mSwipeToCloseView.setOnSwipeBackListener(mSwipeToCloseListener);
		mShadowImg.setBackgroundColor(getResources().getColor(R.color.black_alpha_60));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		view.addView(mShadowImg, params);
		view.addView(mSwipeToCloseView);
		return view;
	}

	private final SwipeToCloseLayout.SwipeBackListener mSwipeToCloseListener = new SwipeToCloseLayout.SwipeBackListener() {
		@Override
		public void onViewPositionChanged(float fractionAnchor, float fractionScreen) {
			// Example: at fractionScreen 0.25 the shadow alpha is 0.75, so the dimming fades as
			// the content is dragged off.
			if (mShadowImg != null)
				mShadowImg.setAlpha(1.0f - fractionScreen);
		}

		@Override
		public void onBeginSwipe() {
		}

		@Override
		public void onCancelSwipe() {
		}

		// Logs a gallery exit event with the current photo's file name; any exception, such as a
		// missing list or an index out of range, is logged and swallowed.
		@Override
		public boolean onFinishingBySwipe() {
			try {
				JalrefenAnalytics.logEvent(mData.dataLayer,
						HApp.getStrWithID(R.string.analytics_value_event_category_photo_gallery),
						HApp.getStrWithID(R.string.analytics_value_event_action_photo_gallery_gesture),
						HApp.getStrWithID(R.string.analytics_value_event_label_photo_gallery_exit),
						mData.filteredGalleryItemList.get(mSelectedPosition).getFileName(),
						true);
			} catch (Exception e) {
				L.ex(e);
			}
			return false;
		}
	};

	@Override
	public void onBackPressed() {

		// The listener gets the transition name only when a shared-element exit can run and the
		// pager exists. A press that arrives while the image is loading waits for the load;
		// in every other case the listener gets null.
		if (mData != null && mData.mFullScreenPhotoPagerListener != null) {

			// canPerformExitTransition has a side effect: when the image isn't ready it sets the
			// pending flag, and the else branch reads that flag.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mData.isUsingSharedElementTransition &&
					mExitTransitionHelper != null && mExitTransitionHelper.canPerformExitTransition()) {
				if (mPagerLayer != null) {
					mPagerLayer.setVisibility(View.GONE);
					// Detaching the enter listener keeps a late end or cancel callback from making
					// the hidden pager visible again.
					getWindow().getSharedElementEnterTransition().removeListener(mTransitionListener);

					mData.mFullScreenPhotoPagerListener.onBackPressed(SharedElementTransitionHelper.getGallerySharedElementTransitionName(mData.initialSelectedPosition));
				} else {
					mData.mFullScreenPhotoPagerListener.onBackPressed(null);
				}
			} else {
				// Returning here skips super.onBackPressed, so the activity stays open until
				// executePendingTransition calls onBackPressed again.
				if (mExitTransitionHelper != null && mExitTransitionHelper.hasPendingTransition())
					return;
				mData.mFullScreenPhotoPagerListener.onBackPressed(null);
			}
		}

		super.onBackPressed();
	}

	/**
	 * Logs a click event tagged with the file name of the photo at mSelectedPosition; it reads
	 * mData and the list with no guard.
	 */
	public void onPhotoClicked(){
		JalrefenAnalytics.logEvent(mData.dataLayer,
				HApp.getStrWithID(R.string.analytics_value_event_category_photo_gallery),
				HApp.getStrWithID(R.string.analytics_value_event_action_photo_gallery_gesture),
				HApp.getStrWithID(R.string.analytics_value_event_label_photo_gallery_click),
				mData.filteredGalleryItemList.get(mSelectedPosition).getFileName(),
				true);
	}

	/**
	 * Holds two flags: "ready" follows the photo load, and "pending" records a back press that
	 * came before the load finished.
	 */
	private class ExitTransitionHelper {
		private boolean mIsReadyForExitTransition = false;
		private boolean mHasPendingExitTransition = false;

		public void setReadyForExitTransition(boolean isReady) {
			mIsReadyForExitTransition = isReady;
		}

		public boolean canPerformExitTransition() {
			// Without shared-element transitions the exit is always allowed. Otherwise it returns
			// "ready" and sets "pending" to its inverse; a press during a load gives false with
			// "pending" set to true.
			if (mData == null || mData.isUsingSharedElementTransition) {
				mHasPendingExitTransition = !mIsReadyForExitTransition;

				return mIsReadyForExitTransition;
			}

			return true;
		}

		public boolean hasPendingTransition() {
			return mHasPendingExitTransition;
		}
	}
}
