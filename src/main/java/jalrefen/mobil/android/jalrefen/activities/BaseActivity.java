/*
 * Base screen for the app's activities. It inflates activity_simple and places the fragment named
 * by the intent's FRAGMENT_ID extra in its container, passing along the data from onDataReceived.
 * Shared helpers animate views in and out, report how long the first screen took to load, show
 * snackbars anchored to the root view and attach the development dialog. On every resume the
 * activity registers its RateMeLauncher with the shared rate-me helper, so rate-me fragments open
 * on whichever activity resumed last.
 */
package jalrefen.mobil.android.jalrefen.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationSet;

import com.prisator.CoreApp;
import com.prisator.configuration.ConfigurationsForActivity;
import com.prisator.ui.base.CoreActivity;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.animations.AnimationHelpers;
import com.prisator.utils.helpers.DataTransferObject;
import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;
import com.deepdroid.coredev.devdialog.DevelopmentDialog;
import com.deepdroid.coredev.devdialog.DevelopmentDialogListener;
import com.deepdroid.coredev.devufo.DevUFO;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.main.MaDevHelper;
import jalrefen.mobil.android.jalrefen.datatransferobjects.DisplayTextFragmentData;
import jalrefen.mobil.android.jalrefen.features.rateme.RateMeActivity;
import jalrefen.mobil.android.jalrefen.features.rateme.RateMeFirstFragmentData;
import jalrefen.mobil.android.jalrefen.features.rateme.RateMeLauncher;
import jalrefen.mobil.android.jalrefen.features.rateme.RateMeTypes;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentController;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentEnum;
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics;
import jalrefen.mobil.android.jalrefen.utils.SnackbarHelper;

public abstract class BaseActivity extends CoreActivity {

	/**
	 * Last object passed to onDataReceived; the initial fragment receives it, so the fragment gets
	 * null if no data arrived before layout inflation.
	 */
	private DataTransferObject mBaseData;
	/**
	 * Set in onLayoutInflated and used as the snackbar anchor; null before that.
	 */
	private View               mBaseRootView;
	/**
	 * Views whose hide animation is running, each mapped to the delayed runnable that will set it
	 * GONE; showView uses this to cancel a hide in progress.
	 */
	private final Map<View, TryRunnable> mPendingHideRunnables = new HashMap<>();
	/**
	 * Creation time in ms, set to -1 after the first page-load report so that each activity
	 * instance reports at most once.
	 */
	private long mAppSpeedPageLoadTimer = 0;
	//~ Helpers------------------------------------------------------------------------------------
	private final RateMeLauncher mRateMeLauncher = new RateMeLauncher() {
		@Override
		public void onLaunchRateMe(RateMeTypes rateMeTypes) {
			RateMeFirstFragmentData data = new RateMeFirstFragmentData(rateMeTypes);
			// RATE_ME_INITIAL opens the first rate-me fragment; every other type opens the second.
			JalrefenFragmentEnum fragmentToShow = rateMeTypes == RateMeTypes.RATE_ME_INITIAL ? JalrefenFragmentEnum.RATE_ME_FIRST : JalrefenFragmentEnum.RATE_ME_SECOND;
			JalrefenFragmentController.replaceOnActivity(BaseActivity.this, fragmentToShow, RateMeActivity.class, data);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAppSpeedPageLoadTimer = System.currentTimeMillis();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDataReceived(DataTransferObject data, boolean activityCreateApi) {
		// Stored before calling super, so the value is already set for anything super triggers.
		mBaseData = data;
		super.onDataReceived(data, activityCreateApi);
	}

	@Override
	protected void getConfigurationsForActivity(ConfigurationsForActivity configuration) {
		configuration.layoutID = R.layout.activity_simple;
	}

	@Override
	public void onLayoutInflated(View mainView) {
		mBaseRootView = mainView;

		JalrefenFragmentEnum initialFragment = (JalrefenFragmentEnum) getIntent().getSerializableExtra("FRAGMENT_ID");

		// No fragment is placed when the extra is missing or EMPTY.
		if (initialFragment != null && initialFragment != JalrefenFragmentEnum.EMPTY) {
			// Not added to the back stack, so Back leaves the activity instead of revealing an
			// empty container.
			JalrefenFragmentController
					.newBuilder(initialFragment, getSupportFragmentManager())
					.addToBackStack(false)
					.dataTransferObject(mBaseData)
					.animationType(getInitialFragmentAnimation())
					.containerLayoutResId(R.id.activity_simple_fragment_container)
					.build()
					.replace();
		}
	}

	/**
	 * Subclasses override this to animate the first fragment; by default it appears without
	 * animation.
	 */
	protected CoreFragmentAnimation getInitialFragmentAnimation() {
		return CoreFragmentAnimation.ANIMATION_TYPE_NO_ANIMATION;
	}

	// Good Practices/Component helpers---------------------------------------------------------
	protected void hideView(final View view) {
		// Skips views that are already gone or already hiding, so a repeated call neither restarts
		// the animation nor schedules a second runnable.
		if (view.getVisibility() == View.GONE || mPendingHideRunnables.containsKey(view)) {
			return;
		}
		if (!HConstants.IS_EXTRA_ANIMATIONS) {
			view.setVisibility(View.GONE);
			return;
		}
		AnimationSet hideAnim = new AnimationSet(false);
		TryRunnable hideRunnable = new TryRunnable() {
			@Override
			public void tryRun() {
				// Removes the map entry only if it still points at this runnable, leaving any
				// newer entry for the same view untouched.
				if (mPendingHideRunnables.get(view) == this) {
					mPendingHideRunnables.remove(view);
				}
				view.setVisibility(View.GONE);
			}
		};
		mPendingHideRunnables.put(view, hideRunnable);
		// The 500 ms delay matches the 500 ms duration of both animations below, so the view turns
		// GONE as the fade ends and stays VISIBLE until then.
		CoreApp.get().mHandler.postDelayed(hideRunnable, 500);

		hideAnim
				.addAnimation(AnimationHelpers.alphaAnimation(1.f, 0.f, 0, 500, false, null, null));
		hideAnim.addAnimation(AnimationHelpers.translateAlignedToSelf(
				0.f,
				0.f,
				0.f,
				0.25f,
				0,
				500,
				false,
				null,
				null
		));

		view.startAnimation(hideAnim);
	}

	public void showView(final View view) {
		// When a hide was pending, the view is still VISIBLE mid-fade, so the early return is
		// skipped and the show animation replays from the start.
		TryRunnable pendingHide = mPendingHideRunnables.remove(view);
		if (pendingHide != null) {
			CoreApp.get().mHandler.removeCallbacks(pendingHide);
		} else if (view.getVisibility() == View.VISIBLE) {
			return;
		}
		if (!HConstants.IS_EXTRA_ANIMATIONS) {
			view.setVisibility(View.VISIBLE);
			return;
		}
		AnimationSet showAnim = new AnimationSet(false);
		// Made visible before the animation starts, since an animation on a GONE view is not
		// drawn.
		view.setVisibility(View.VISIBLE);
		showAnim
				.addAnimation(AnimationHelpers.alphaAnimation(0.f, 1.f, 0, 500, false, null, null));
		showAnim.addAnimation(AnimationHelpers.translateAlignedToSelf(
				0.f,
				0.f,
				0.25f,
				0.f,
				0,
				500,
				false,
				null,
				null
		));

		view.startAnimation(showAnim);
	}

	protected void initDevelopmentDialog(ViewGroup viewGroup) {
		DevUFO.attachUfo(this, viewGroup, null, getDevelopmentDialogCustomOptionHelper());

		// The screen stays on only when development mode and its stay-awake option are both
		// enabled.
		if (DevelopmentDialog.isDevelopmentEnabled(getApplicationContext()) && DevelopmentDialog.isDevelopmentStayAwakeEnabled
				(getApplicationContext())
				) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	public DevelopmentDialogListener getDevelopmentDialogCustomOptionHelper() {
		// Adds two development options: one starts the rate-me flow directly, and the other opens
		// a text fragment showing the device's Firebase instance token.
		return MaDevHelper.getDevelopmentDialogCustomOptionsListener(getApplicationContext(), new MaDevHelper.CustomOptionsListener() {
			@Override
			public void onRateMeClicked() {
				HApp.getRateMeHelper().developmentShowRateMe();
			}

			@Override
			public void onFirebaseTokenClicked() {
				DisplayTextFragmentData fragmentData = new DisplayTextFragmentData(FirebaseInstanceId.getInstance().getToken());
				JalrefenFragmentController.replaceOnActivity(
						BaseActivity.this,
						JalrefenFragmentEnum.DISPLAY_TEXT,
						JalrefenSimpleActivity.class,
						fragmentData
				);
			}
		});
	}

	public void sendAppSpeedEvent(String screenName) {
		// Returns once the report has been sent (timer at -1) or when the screen name is empty, so
		// only the first valid call is logged.
		if (mAppSpeedPageLoadTimer <= 0 || TextUtils.isEmpty(screenName)) {
			return;
		}

		// Elapsed time since onCreate; for example, created at 1000 and called at 1350 reports 350
		// ms.
		JalrefenAnalytics.logPageLoadTime(
				HApp.getStrWithID(R.string.analytics_value_event_type_app_speed_init),
				screenName,
				System.currentTimeMillis() - mAppSpeedPageLoadTimer
		);
		mAppSpeedPageLoadTimer = -1;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-registered on each resume so the rate-me helper launches on the activity now in
		// front.
		HApp.getRateMeHelper().setRateMeLauncher(mRateMeLauncher);
	}

	//~ Snackbar ---------------------------------------------------------------------------------------------------------
	public void showSnackBar(String message, SnackbarHelper.SnackBarType type) {
		SnackbarHelper.showSnackBar(message, type, mBaseRootView);
	}
}
