/*
 * Shows a check state as two stacked full-size images: the unchecked image stays visible
 * underneath, and the checked image on top is switched between VISIBLE and GONE. When inflated
 * from XML, attributes supply both icons, the starting state and whether to skip the default
 * icons; init builds the children once. A click goes to an internal listener that flips the state
 * through setChecked, which updates visibility and then calls the registered listener. The
 * non-animated path updates visibility but returns before that callback.
 */
package com.prisator.utils.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prisator.CoreApp;
import com.prisator.R;
import com.prisator.utils.animations.CustomChainAnimation;

/**
 * Access check status via isChecked().
 * Set check status via setChecked() or setCheckedWithoutAnimation()
 * Use setOnCheckedChangeListener() to get callback for check status changes.
 */
public class CoreCheckView extends FrameLayout {
	
	/**
	 * Bottom layer. Its visibility is never changed in this class, so it shows through whenever
	 * the checked image is GONE.
	 */
	private ImageView mUncheckedImg;
	private ImageView mCheckedImg;
	
	/**
	 * When inflated from XML, the starting value comes from the isChecked attribute.
	 */
	private boolean mIsChecked = false;
	private CompoundButton.OnCheckedChangeListener mCheckChangedListener;
	/**
	 * Both chain animations are created in init and are only cleared in this class (on a
	 * non-animated change and in reset); nothing here starts them.
	 */
	private CustomChainAnimation mCheckedAnimation;
	private CustomChainAnimation mUncheckedAnimation;
	/**
	 * When true, a missing srcUnchecked or srcChecked attribute leaves that image empty instead of
	 * falling back to the default circle drawables.
	 */
	private boolean mIsIconsNullable = false;
	
	
	public CoreCheckView(Context context) {
		super(context);
		init(context, null);
	}
	
	public CoreCheckView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	public CoreCheckView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	/**
	 * Shared by all constructors. attrs is null when the view is created from code, so it starts
	 * unchecked with the default icons.
	 */
	private void init(Context context, AttributeSet attrs) {
		Drawable uncheckedIcon = null;
		Drawable checkedIcon = null;
		
		if(attrs !=null){
			TypedArray a 	 = getContext().obtainStyledAttributes(attrs, R.styleable.CoreCheckView);
			uncheckedIcon 	 = a.getDrawable(R.styleable.CoreCheckView_srcUnchecked);
			checkedIcon 	 = a.getDrawable(R.styleable.CoreCheckView_srcChecked);
			mIsChecked 		 = a.getBoolean(R.styleable.CoreCheckView_isChecked, false);
			mIsIconsNullable = a.getBoolean(R.styleable.CoreCheckView_isIconsNullable, false);
			// The TypedArray is returned to its pool only after every value above has been read
			// from it.
			a.recycle();
		}
		
		// The defaults load only for icons the XML left out, and only when empty icons are not
		// allowed.
		if(uncheckedIcon == null && !mIsIconsNullable)
			uncheckedIcon = getResources().getDrawable(R.drawable.checkbox_circle_style_unchecked);
		if(checkedIcon == null && !mIsIconsNullable)
			checkedIcon = getResources().getDrawable(R.drawable.checkbox_circle_style_checked);
		
		mUncheckedImg = new ImageView(context);
		mCheckedImg = new ImageView(context);
		
		int padding = CoreApp.getDimenWithID(R.dimen.unit20);
		setPadding(padding, padding, padding, padding);

        FrameLayout.LayoutParams uncheckedLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mUncheckedImg.setLayoutParams(uncheckedLayoutParams);
        mUncheckedImg.setImageDrawable(uncheckedIcon);
        mUncheckedImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Added first so it is drawn first: FrameLayout draws later children on top, so the
        // checked image added below covers it.
        addView(mUncheckedImg);

        FrameLayout.LayoutParams checkedLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mCheckedImg.setLayoutParams(checkedLayoutParams);
        mCheckedImg.setImageDrawable(checkedIcon);
        mCheckedImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mCheckedImg);
        
        // Shows the starting state directly, with no callback; no listener can be registered at
        // this point anyway.
        if (mIsChecked) {
        	mCheckedImg.setVisibility(VISIBLE);
        } else {
            mCheckedImg.setVisibility(GONE);
        }
        
        // Calls super directly because this class's own setOnClickListener ignores its argument. A
        // tap anywhere on the view toggles the state.
        super.setOnClickListener(mOnClickListener);
        mCheckedAnimation = new CustomChainAnimation(mCheckedImg);
        mUncheckedAnimation = new CustomChainAnimation(mCheckedImg);
        // Turning clipping off lets the images, or any animation of them, draw into the padding
        // and beyond this view's bounds.
        setClipToPadding(false);
        setClipChildren(false);
	}
	
	
	/**
	 * Both public setters route here. If the state is unchanged it returns at once, so repeated
	 * calls with the same value do nothing and fire no callback. With animate false, or in the
	 * layout editor, it sets visibility, clears both animations and returns before the listener is
	 * called.
	 */
	private void onCheckChanged(boolean checked, boolean animate) {
		if (mIsChecked == checked) {
            return;
        }
        mIsChecked = checked;
        
        if (isInEditMode() || !animate) {
            if (mIsChecked) {
                mCheckedImg.setVisibility(View.VISIBLE);
            } else {
                mCheckedImg.setVisibility(View.GONE);
            }
            mCheckedAnimation.clearAnimations();
            mUncheckedAnimation.clearAnimations();
            return;
        }
        
        if (mIsChecked) {
            mCheckedImg.setVisibility(View.VISIBLE);
        } else {
            mCheckedImg.setVisibility(View.GONE);
        }
        
        // notify listener
        if (mCheckChangedListener != null) {
            // Passes null as the CompoundButton because this view is not one; listeners must use
            // only the boolean argument.
            mCheckChangedListener.onCheckedChanged(null, mIsChecked);
        }
	}

	/**
     * @return the checked status of this view.
     */
    public boolean isChecked() {
        return mIsChecked;
    }
	
    /**
     * <p>Changes the checked state of this button.</p>
     *
     * @param checked true to check the button, false to uncheck it
     */
    public void setCheckedWithoutAnimation(boolean checked) {
        onCheckChanged(checked, false);
    }
    
    /**
     * <p>Changes the checked state of this button.</p>
     *
     * @param checked true to check the button, false to uncheck it
     */
    public void setChecked(boolean checked) {
        onCheckChanged(checked, true);
    }
    
    /**
     * Set listener for checked status change
     * 
     * @param listener
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mCheckChangedListener = listener;
    }
    
    /**
     * Because outside click listeners are ignored, nothing can replace the internal toggle
     * listener installed in init.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // do not allow listener to be set
    }
    
    private final OnClickListener mOnClickListener = new OnClickListener() {
        
        @Override
        public void onClick(View v) {
            setChecked(!mIsChecked);
        }
    };
    
    /**
     * Returns the view to unchecked without any callback and drops the listener, so a caller
     * reusing the view must register its listener again.
     */
    public void reset() {
        mCheckedImg.clearAnimation();
        mCheckedImg.setVisibility(View.GONE);
        mIsChecked = false;
        mCheckChangedListener = null;
        mCheckedAnimation.clearAnimations();
        mUncheckedAnimation.clearAnimations();
    }

}
