/*
 * Second rate-prompt screen, which shows one of two variants depending on whether RateMeActivity
 * reports that the user liked the app. onViewCreated binds the views, picks the variant and
 * registers the fragment as the activity's back listener. Every button and the back press are
 * forwarded to RateMeActivity methods, so the only state kept here is the liked flag. The fragment
 * must be hosted by RateMeActivity, since each call casts getActivity() to it.
 */
package jalrefen.mobil.android.jalrefen.features.rateme;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisator.configuration.ConfigurationsForFragment;
import com.prisator.ui.base.CoreFragment;
import com.prisator.ui.listeners.OnBackListener;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;

public class RateMeSecondFragment extends CoreFragment implements OnBackListener {

    public static CoreFragment newInstance() {
        return new RateMeSecondFragment();
    }


    private TextView mTitleTv, mDescriptionTv, mYesDescriptionTv, mYesTv, mLaterTv, mNoTv;
    private ImageView mImg;
    private View mRoot, mLaterLineV, mYesClickableV;

    private boolean isUserLiked;

    @Override
    protected void getConfigurationsForFragment(ConfigurationsForFragment configurations) {
        configurations.layoutID = R.layout.fragment_rate_me_second;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read once when the view is created; both the variant chosen below and the route of the
        // yes area use this snapshot.
        this.isUserLiked = ((RateMeActivity) getActivity()).getIfUserLiked();

        this.mRoot = view;

        this.mImg = (ImageView) view.findViewById(R.id.rate_me_second_img);
        this.mTitleTv = (TextView) view.findViewById(R.id.rate_me_second_title);
        this.mDescriptionTv = (TextView) view.findViewById(R.id.rate_me_second_desc);
        this.mYesTv = (TextView) view.findViewById(R.id.rate_me_second_btn_yes);
        this.mYesDescriptionTv = (TextView) view.findViewById(R.id.rate_me_second_btn_yes_description);
        this.mYesClickableV = (View) view.findViewById(R.id.rate_me_second_btn_yes_clickable);
        this.mLaterLineV = (View) view.findViewById(R.id.rate_me_second_h_line_1);
        this.mLaterTv = (TextView) view.findViewById(R.id.rate_me_second_btn_later);
        this.mNoTv = (TextView) view.findViewById(R.id.rate_me_second_btn_no);

        // The yes click target is the separate clickable view, not the yes text, which is why the
        // listener compares against mYesClickableV.
        this.mYesClickableV.setOnClickListener(mOnClickListener);
        this.mLaterTv.setOnClickListener(mOnClickListener);
        this.mNoTv.setOnClickListener(mOnClickListener);

        ((RateMeActivity) getActivity()).setOnBackListener(this);

        // The liked case keeps the layout's own image and texts. For a dislike, the later button
        // and its divider are hidden and the image and texts are swapped, leaving only yes and no.
        if (!this.isUserLiked) {
            this.mLaterLineV.setVisibility(View.GONE);
            this.mLaterTv.setVisibility(View.GONE);
            this.mImg.setImageResource(R.drawable.ic_rate_me_2);
            this.mTitleTv.setText(HApp.getStrWithID(R.string.rate_me_second_dislike_title));
            this.mDescriptionTv.setText(HApp.getStrWithID(R.string.rate_me_second_dislike_description));
            this.mYesDescriptionTv.setText(HApp.getStrWithID(R.string.rate_me_second_btn_dislike_yes_description));
        }
    }

    /**
     * Returns true to report the back press as handled after asking the activity to close with its
     * animation.
     */
    @Override
    public boolean onBackPressed() {
        ((RateMeActivity) getActivity()).closeWithAnimation();
        return true;
    }

    /**
     * One listener serves all three buttons, told apart by identity. The yes area calls
     * onUserWantsToRateUs when the user liked the app and onUserWantsToGiveAFeedback otherwise.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == mYesClickableV) {
                if (isUserLiked) {
                    ((RateMeActivity) getActivity()).onUserWantsToRateUs();
                } else {
                    ((RateMeActivity) getActivity()).onUserWantsToGiveAFeedback();
                }
            } else if (view == mLaterTv) {
                ((RateMeActivity) getActivity()).onUserClickedLater();
            } else if (view == mNoTv) {
                ((RateMeActivity) getActivity()).onUserClickedNegative();
            }
        }
    };
}
