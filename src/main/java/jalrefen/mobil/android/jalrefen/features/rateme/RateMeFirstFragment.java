/*
 * First rate-me screen, offering like or dislike. Clicks are forwarded to RateMeActivity, which
 * moves to the next screen. The view starts invisible and fades in shortly after each resume. The
 * fragment also registers itself as the activity's back listener, so back closes the dialog with a
 * fade-out instead of being ignored.
 */
package jalrefen.mobil.android.jalrefen.features.rateme;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;
import com.prisator.ui.listeners.OnBackListener;
import com.prisator.utils.TryRunnable;
import com.prisator.utils.animations.ReadyAnimations;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

public class RateMeFirstFragment extends CoreFragment implements OnBackListener {

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks are told apart by comparing the clicked view with the two stored TextViews,
            // so any other view using this listener does nothing.
            if (view == mLikedTv) {
                ((RateMeActivity) getActivity()).onUserLikedTheApp();
            } else if (view == mDislikedTv) {
                ((RateMeActivity) getActivity()).onUserDislikedTheApp();
            }
        }
    };

    private TextView mLikedTv;
    private TextView mDislikedTv;
    private View mRoot;

    public static CoreFragment newInstance() {
        return new RateMeFirstFragment();
    }


    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurationsForFragment) {
        configurationsForFragment.layoutID = R.layout.fragment_rate_me_first;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRoot = view;
        // The view stays hidden until the delayed fade-in in onResume.
        view.setVisibility(View.INVISIBLE);

        mLikedTv = (TextView) view.findViewById(R.id.rate_me_first_like);
        mDislikedTv = (TextView) view.findViewById(R.id.rate_me_first_dislike);

        mLikedTv.setOnClickListener(mOnClickListener);
        mDislikedTv.setOnClickListener(mOnClickListener);

        ((RateMeActivity)getActivity()).setOnBackListener(this);
    }

    @Override
    public boolean onBackPressed() {
        ((RateMeActivity)getActivity()).closeWithAnimation();
        // Returning true marks the back press as handled.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fade-in is posted 300 ms later on HApp's shared handler and is scheduled again on
        // every resume.
        HApp.getH().mHandler.postDelayed(new TryRunnable() {
            @Override
            public void tryRun() {
                ReadyAnimations.fadeInSlideAlpha(mRoot, 0, null);
            }
        },300);
    }
}
