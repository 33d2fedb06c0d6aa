/*
 * Hosts the rate-me flow and is the single place that fragments report user choices to. The first
 * screen's like or dislike sets mIsUserLiked and swaps in the RATE_ME_SECOND fragment, and
 * getIfUserLiked exposes that choice. The final actions (rate, feedback, later, no thanks) each
 * tell the RateMeHelper from HApp what happened and then finish the activity. The like flag
 * survives recreation through the saved instance state.
 */
package jalrefen.mobil.android.jalrefen.features.rateme;

import android.os.Bundle;
import android.view.View;

import com.prisator.configuration.ConfigurationsForActivity;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.animations.ReadyAnimations;
import com.prisator.utils.helpers.fragment.CoreFragmentAnimation;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.activities.BaseActivity;
import jalrefen.mobil.android.jalrefen.activities.JalrefenSimpleActivity;
import jalrefen.mobil.android.jalrefen.activities.main.MaRedirectHelper;
import jalrefen.mobil.android.jalrefen.datatransferobjects.ContactUsFragmentData;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentController;
import jalrefen.mobil.android.jalrefen.fragments.helpers.JalrefenFragmentEnum;

public class RateMeActivity extends BaseActivity {

    private View root;

    private static final String KEY_IS_USER_LIKED = "rate_me_is_user_liked";

    /**
     * The default is like. It is only set to false by onUserDislikedTheApp.
     */
    private boolean mIsUserLiked = true; // true like, false dislike.

    @Override
    protected void getConfigurationsForActivity(ConfigurationsForActivity configurationsForActivity) {
        super.getConfigurationsForActivity(configurationsForActivity);
        // Activity-level transitions are zeroed here, while the fragments animate the content
        // themselves, for example with the first screen's delayed fade-in.
        configurationsForActivity.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_ENTER = 0;
        configurationsForActivity.configurationsForActivity.ACTIVITY_CREATE_ANIMATION_EXIT = 0;
        configurationsForActivity.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_ENTER = 0;
        configurationsForActivity.configurationsForActivity.ACTIVITY_FINISH_ANIMATION_EXIT = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is restored before super.onCreate, because fragments are recreated inside that
        // call and may already read getIfUserLiked.
        if (savedInstanceState != null) {
            mIsUserLiked = savedInstanceState.getBoolean(KEY_IS_USER_LIKED, true);
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_USER_LIKED, mIsUserLiked);
    }

    @Override
    public void onLayoutInflated(View rootView) {
        super.onLayoutInflated(rootView);

        // Taps on the container that no child view consumes, such as on the area around the
        // dialog, are treated as choosing "later".
        root = findViewById(R.id.activity_simple_fragment_container);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUserClickedLater();
            }
        });
    }

    @Override
    protected CoreFragmentAnimation getInitialFragmentAnimation() {
        return CoreFragmentAnimation.ANIMATION_TYPE_NO_ANIMATION;
    }

    @Override
    public void onBackPressed() {
        // Override to prevent back to work.
    }

    public void onUserLikedTheApp() {
        mIsUserLiked = true;
        // Both branches replace the same container without a back-stack entry, so the first screen
        // cannot be returned to. Only the slide direction differs: from the right for like, from
        // the left for dislike.
        JalrefenFragmentController.newBuilder(JalrefenFragmentEnum.RATE_ME_SECOND, getSupportFragmentManager())
                .animationType(CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_RIGHT)
                .containerLayoutResId(R.id.activity_simple_fragment_container)
                .addToBackStack(false)
                .build()
                .replace();
    }

    public void onUserDislikedTheApp() {
        mIsUserLiked = false;
        JalrefenFragmentController.newBuilder(JalrefenFragmentEnum.RATE_ME_SECOND, getSupportFragmentManager())
                .animationType(CoreFragmentAnimation.ANIMATION_TYPE_ENTER_FROM_LEFT)
                .containerLayoutResId(R.id.activity_simple_fragment_container)
                .addToBackStack(false)
                .build()
                .replace();
    }

    public boolean getIfUserLiked() {
        return mIsUserLiked;
    }

    public void closeWithAnimation() {
        // The activity finishes only after the fade-out of root completes.
        ReadyAnimations.fadeOutSlideAlpha(root, 0, false, new TryRunnable() {
            @Override
            public void tryRun() {
                finish();
            }
        });
    }

    public void onUserWantsToRateUs() {
        //Rate the app btn
        HApp.getRateMeHelper().onUserAcceptedToRate();
        // The helper records the rating before the store page is opened, and the activity then
        // closes without waiting for a result.
        MaRedirectHelper.openStorePage(RateMeActivity.this);
        finish();
    }

    public void onUserWantsToGiveAFeedback() {
        //Send Feedback btn
        HApp.getRateMeHelper().onUserAcceptedToSentFeedBack();
        // The contact-us screen opens in JalrefenSimpleActivity, replacing this dialog, which
        // finishes right after.
        ContactUsFragmentData contactUsData = new ContactUsFragmentData(true);
        JalrefenFragmentController.replaceOnActivity(this, JalrefenFragmentEnum.PROFILE_CONTACT_US, JalrefenSimpleActivity.class, contactUsData);
        finish();
    }

    public void onUserClickedLater() {
        //Later btn
        HApp.getRateMeHelper().onUserDelayedToRate();
        finish();
    }

    public void onUserClickedNegative() {
        //no thx btn
        if (mIsUserLiked) {
            HApp.getRateMeHelper().onUserRefusedToRate();
        } else {
            HApp.getRateMeHelper().onUserRefusedToSendFeedback();
        }
        finish();
    }
}
