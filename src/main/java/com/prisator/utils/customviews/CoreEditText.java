/*
 * An edit text that shows a right-hand clear icon while it is focused and holds text; tapping the
 * icon clears the field. It can also turn typed uppercase Turkish letters into plain Latin ones.
 * init installs a text watcher, makes the view its own touch and focus listener, and reads the
 * typeface and replacement flag from attributes. On focus the hint is hidden, the keyboard is
 * requested and the cursor moves to the end; focus events are then forwarded to an outside
 * listener kept in a field. The setCore methods take resource ids and resolve them through the
 * app's dimension and color lookups.
 */
package com.prisator.utils.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.prisator.CoreApp;
import com.prisator.R;
import com.prisator.utils.helpers.TypefaceHelpers;

public class CoreEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener {

	/**
	 * Taken from the right compound drawable set in XML if there is one, otherwise from the
	 * clearicon resource.
	 */
	private Drawable clearDrawable;
	private boolean mShouldReplaceTurkishCharsToEnglish;

	/**
	 * Holds the hint while the field is focused. The visible hint is blanked on focus and restored
	 * from here on blur.
	 */
	private CharSequence mCachedHint = "";
	/**
	 * Installed on a horizontal LinearLayout parent, so a tap anywhere in that row focuses this
	 * field and opens the keyboard.
	 */
	private OnClickListener mOnClickLinearLayout; 
	private TextWatcher textWatcher;

	public CoreEditText(Context context) {
		super(context);
		init(null);
	}

	public CoreEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public CoreEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
	public void init(AttributeSet attrs){
		
		setIncludeFontPadding(false);
		
		// In the layout editor only the font padding is set; listeners, the clear icon and
		// attribute reading are skipped.
		if (isInEditMode()) {
            return;
        }

		mOnClickLinearLayout = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				requestFocus();
				InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(CoreEditText.this, InputMethodManager.SHOW_IMPLICIT);
			}
		};
		
		// Must run before the watcher and the focus logic read clearDrawable.
		setCoreClearIcon(R.drawable.clearicon);
		
		textWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				// Empty text hides the icon. Non-empty text shows it only while focused, and the
				// character replacement also runs only then.
				if(s.length()==0){
					setClearIconVisible(false);
				}else if(isFocused()){
					setClearIconVisible(true);
					
					if(mShouldReplaceTurkishCharsToEnglish){
		        		replaceTextAsEnglish(s);
		        	}
				}
			}
		};
		addTextChangedListener(textWatcher);
		// Registered through super because this class's setOnFocusChangeListener stores the
		// listener for forwarding instead of installing it.
		super.setOnTouchListener(this);
		super.setOnFocusChangeListener(this);
		
		if(attrs!=null){
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CoreTextContent);
			String typeFace = a.getString(R.styleable.CoreTextContent_coreTypeface);
			TypefaceHelpers.setTypeface(this, typeFace);
			mShouldReplaceTurkishCharsToEnglish = a.getBoolean(R.styleable.CoreTextContent_replaceTurkisCharsToEnglish, false);
			a.recycle();
		}

		// While a constructor runs, the parent is usually not set yet, so onAttachedToWindow
		// repeats this check.
		if(getParent()!=null && getParent() instanceof LinearLayout && ((LinearLayout)getParent()).getOrientation() == LinearLayout.HORIZONTAL){
			((LinearLayout)getParent()).setOnClickListener(mOnClickLinearLayout);
		}
		
		try {
			String tag = (String)getTag();
        } catch (Exception e) { }	
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(mOnClickLinearLayout!=null && getParent() instanceof LinearLayout && ((LinearLayout)getParent()).getOrientation() == LinearLayout.HORIZONTAL){
			((LinearLayout)getParent()).setOnClickListener(mOnClickLinearLayout);
		}
	}
	
	private void setCoreClearIcon(int drawableResourceId) {
		// Use the right compound drawable if set, otherwise load the given resource
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
    		clearDrawable = getResources().getDrawable(drawableResourceId);
		}
 
		if (clearDrawable != null) {
			// Drawables set with setCompoundDrawables need explicit bounds; the drawable's
			// intrinsic size is used.
			clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable
				.getIntrinsicHeight());
		}
		setClearIconVisible(false);
	}
	
	private void replaceTextAsEnglish(Editable s){
		// Detaching the watcher keeps setText below from calling afterTextChanged and re-entering
		// this method. For example, typing "Ş" after "A" gives "AŞ", which is rewritten as "AS".
		removeTextChangedListener(textWatcher);
        String charactersReplaced = s.toString()
        		.replace("Ç", "C")
    			.replace("Ğ", "G")
    			.replace("İ", "I")
    			.replace("Ö", "O")
    			.replace("Ş", "S")
    			.replace("Ü", "U");
        // setText runs only when a letter actually changed, so ordinary typing leaves the cursor
        // alone.
        if (!charactersReplaced.equals(s.toString())) {
            int selectionStart = getSelectionStart();
            int selectionEnd = getSelectionEnd();
            setText(charactersReplaced);
            // setText moves the cursor to the start, so the previous selection is restored.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                setSelection(selectionStart, selectionEnd);
            }
        }
        addTextChangedListener(textWatcher);
	}
	
	protected void setClearIconVisible(boolean visible) {
		Drawable setRightIcon = visible ? clearDrawable : null;
		// Keeps the other three compound drawables and swaps only the right one.
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1],
				setRightIcon,
				getCompoundDrawables()[3]);
	}
	
	public void setTrToEnCharacterReplacement(boolean value){
		mShouldReplaceTurkishCharsToEnglish = value;
	}
	
	public boolean getTrToEnCharacterReplacement(){
		return mShouldReplaceTurkishCharsToEnglish;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		if (isInEditMode()) {
            return super.onTouchEvent(event);
        }
		
		// Clear icon click on touch event
		if (getCompoundDrawables()[2] != null) {

			// The hit test uses x only. With width 500, right padding 20 and a 40 px icon, any
			// touch with x above 440 counts as the icon. Every action there is consumed, and the
			// text is cleared on ACTION_UP.
			boolean tappedX = event.getX() > (getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth());
			if (tappedX) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					setText("");
				}
				return true;
			}
		}
		// Touches outside the icon go to the view's normal touch handling, so ordinary editing
		// still works.
		return super.onTouchEvent(event);
	}
	
	private OnFocusChangeListener mExternalOnFocusChangedListener = null;
	
	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener l) {
		// The view keeps itself as focus listener and forwards events to this one
		mExternalOnFocusChangedListener = l;
	}
	
	/** 
	 * EditText Focus Listener sets clear icon visible/invisible depending on what happens
	 * Text change part is in addTextChangedListeners
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		// Logic for icon load
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1],
				(hasFocus) ? clearDrawable : null,
				getCompoundDrawables()[3]);

		// On focus with text, the icon set just above stays; empty text or lost focus removes it.
		if(getText().length() == 0 || !hasFocus) {
			setClearIconVisible(false);
		}
		
		// Hint cache update logic
		if(hasFocus){
			mCachedHint = getHint();
			setHint("");
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
			// Posted so the cursor move runs after the focus change has been processed. For
			// example, focusing a field that holds "abc" leaves the cursor at 3.
			post(new Runnable(){

				@Override
				public void run() {
					setSelection(getText().length());
				}
			});
		}else{
			setHint(mCachedHint);
			// On blur the saved hint comes back and the cursor returns to the start.
			setSelection(0);						
		}
		// The outside listener runs last, after the icon, hint and cursor have been updated.
		if(mExternalOnFocusChangedListener != null){
			mExternalOnFocusChangedListener.onFocusChange(v, hasFocus);
		}
	}
	
	public void setMaxLength(int length)
	{
		// Replaces the whole filter array, so any InputFilter set earlier is dropped.
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
	}

	private CoreImeActionListener mImeActionListener;

	public void setImeActionListener(CoreImeActionListener imeActionListener) {
		
		mImeActionListener = imeActionListener;
		// Each call installs a new editor action listener that forwards to the stored listener.
		// Its return value tells the view whether the action was consumed.
		setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				return mImeActionListener.onImeAction(v, actionId, event);
			}
		});
	}
	
	public interface CoreImeActionListener {
		public boolean onImeAction(View v, int actionId, KeyEvent event);
	}
	
	public void setCoreTypeface(String fontName){
		if ( ! isInEditMode()) {
			TypefaceHelpers.setTypeface(this, fontName);
	  	}

	}
	
	public void setCoreTextSize(int resId) {
		setTextSize(TypedValue.COMPLEX_UNIT_PX, CoreApp.getDimenWithID(resId));
	}

	public void setCoreTextColor(int resId) {
		setTextColor(getResources().getColor(resId));
	}

	public void setCoreHintTextColor(int resId) {
		setHintTextColor(getResources().getColor(resId));
	}
	
	public void setCorePadding(int left, int top, int right, int bottom){
		// The arguments are dimension resource ids. Zero or a negative value means no padding on
		// that side and skips the lookup.
		int l = left <= 0 ? 0 : CoreApp.getDimenWithID(left);
		int t = top <= 0 ? 0 : CoreApp.getDimenWithID(top);
		int r = right <= 0 ? 0 : CoreApp.getDimenWithID(right);
		int b = bottom <= 0 ? 0 : CoreApp.getDimenWithID(bottom);
		setPadding(l,t,r,b);
	}
	
	public void setCoreWeight(float weight){
		// Weight applies only to LinearLayout params; with any other layout params the call does
		// nothing.
		if(getLayoutParams()!=null && getLayoutParams() instanceof LinearLayout.LayoutParams){
			((LinearLayout.LayoutParams) getLayoutParams()).weight = weight;
		}
	}
	
	public void setCoreCompoundDrawablePadding(int paddingResId){
		setCompoundDrawablePadding(CoreApp.getDimenWithID(paddingResId));
	}
}
