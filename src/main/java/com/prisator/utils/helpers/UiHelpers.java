/*
 * Static Android view helpers that act on views passed in. They cover click debouncing, a
 * pressed-state background swap, sizing one dimension of a view from the other, drawable tinting,
 * empty list headers and footers, template-driven EditText formatting, column alignment and IME
 * "next" focus. Work that needs measured sizes waits for a global layout pass, either through
 * notifyWhenLayoutIsReady or a one-shot layout listener, because widths and heights read as zero
 * before the first layout. The click-time map is the only shared state: it is static, created
 * lazily and common to every caller in the process.
 */
package com.prisator.utils.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisator.CoreApp;
import com.prisator.R;
import com.prisator.utils.L;

public class UiHelpers {

    /**
     * Maps a view id to the time of its last registered click; more memory efficient than a HashMap.
     * Used by multiClickPrevent().
     **/
    private static SparseArray<Long> lastClickTimes;

    /**
     * Returns true when the click should be ignored, using a 500 ms window; a null view is never
     * blocked.
     */
    public static boolean multiClickPreventShort(View v) {
        return v != null && multiClickPrevent(v.getId(), 500);
    }

    public static boolean multiClickPrevent(View v) {
        return v != null && multiClickPrevent(v.getId(), 1000);
    }

    /**
     * The first call for an id records the current time and returns false. Later calls inside the
     * threshold return true without updating the stored time, so the window runs from the last
     * accepted click. Example with 500 ms: accepted at t=0, a call at t=400 returns true, and a
     * call at t=600 returns false and stores 600.
     */
    public static boolean multiClickPrevent(Integer id, int thresholdInReboundInMillis) {
        /**
         * Threshold between calls: if within this time another call is done with the same id it will be prevented.
         */

        if (lastClickTimes == null) {
            lastClickTimes = new SparseArray<>();
        }

        // -1L marks an absent entry, since stored wall-clock millis are never negative. Views with
        // no id all report View.NO_ID, so they share one entry and debounce one another.
        if (lastClickTimes.get(id, -1L) >= 0) {
            long lastClickTime = lastClickTimes.get(id) ;

            if ((System.currentTimeMillis() - lastClickTime) < thresholdInReboundInMillis) {
                return true;
            } else {
                lastClickTimes.put(id, System.currentTimeMillis());
                return false;
            }
        }

        lastClickTimes.put(id, System.currentTimeMillis());

        return false;
    }

    /**
     * getLocationOnScreen fills index 0 with x and index 1 with y, in screen coordinates that
     * include the status bar and window offset.
     */
    public static int getXLocationOnScreen(View v) {
        int[] location = new int[2] ;

        v.getLocationOnScreen(location);

        return location[0] ;
    }

    public static int getYLocationOnScreen(View v) {
        int[] location = new int[2] ;

        v.getLocationOnScreen(location);

        return location[1] ;
    }

    public static void onClickHighlighter(View component) {
        onClickHighlighter(component, true);
    }

    /**
     * Installs a touch listener that replaces any OnTouchListener already on the view. Returning
     * false leaves the event unconsumed, so clicks and long clicks still reach their handlers.
     * Padding is captured and reapplied around each background change because setting a background
     * can replace the view's padding with the drawable's own padding.
     */
    public static void onClickHighlighter(final View component, final boolean withTheme) {
        component.setOnTouchListener(new View.OnTouchListener() {
            int savedLeftPadding;
            int savedRightPadding;
            int savedTopPadding;
            int savedBottomPadding;
            // Filled on ACTION_DOWN and put back on release; the anonymous listener keeps it per
            // view between the two events.
            Drawable savedBackground;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    savedLeftPadding = component.getPaddingLeft();
                    savedRightPadding = component.getPaddingRight();
                    savedTopPadding = component.getPaddingTop();
                    savedBottomPadding = component.getPaddingBottom();
                    savedBackground = component.getBackground();

                    if (withTheme) {
                        component.setBackgroundResource(R.drawable.a_background_highlighted_theme);
                    } else {
                        component.setBackgroundResource(R.drawable.a_background_highlighted_gray);
                    }

                    component.setPadding(savedLeftPadding, savedTopPadding, savedRightPadding, savedBottomPadding);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    savedLeftPadding = component.getPaddingLeft();
                    savedRightPadding = component.getPaddingRight();
                    savedTopPadding = component.getPaddingTop();
                    savedBottomPadding = component.getPaddingBottom();

                    // setBackground exists only from API 16, so older devices use the deprecated
                    // setBackgroundDrawable with the same effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        component.setBackground(savedBackground);
                    } else {
                        component.setBackgroundDrawable(savedBackground);
                    }

                    component.setPadding(savedLeftPadding, savedTopPadding, savedRightPadding, savedBottomPadding);
                }
                return false;
            }
        });
    }

    /**
     * Uses multiplier 1 with widthToHeight true, so the height is set to equal the width, making
     * the view square.
     */
    public static void matchViewHeightAndWidth(View view, boolean hideWhileElaboratingView) {
        matchViewHeightAndWidth(view, true, 1f, hideWhileElaboratingView, null);
    }

    public static void matchViewHeightAndWidth(View view, boolean widthToHeight, float multiplier, boolean hideWhileElaboratingView) {
        matchViewHeightAndWidth(view, widthToHeight, multiplier, hideWhileElaboratingView, null);
    }

    /**
     * When widthToHeight is true the height is derived from the width, otherwise the width from
     * the height, each scaled by multiplier. If the target already holds, nothing happens and the
     * runnable is not run. Otherwise the view is always set VISIBLE at the end, even when
     * hideWhileElaboratingView is false and it started hidden.
     */
    public static void matchViewHeightAndWidth(final View view, final boolean widthToHeight, final float multiplier, boolean hideWhileElaboratingView, final Runnable runnable) {
        // Create height and width ints
        int height = (int) (view.getHeight() * multiplier);
        int width = (int) (view.getWidth() * multiplier);

        // Return if height or width already match
        if (!((view.getHeight() > 0 && widthToHeight && view.getHeight() == width) || (view.getWidth() > 0 && !widthToHeight && view.getWidth() == height))) {
            if (hideWhileElaboratingView) view.setVisibility(View.INVISIBLE);

            // Add layout observer, we check if view is ready
            final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListenerSelfReference = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Once ready we have to remove observer, I used the if in order to preserve backward compatibility
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The listener removes itself first so that the layout caused by the new
                        // params does not call it again in a loop.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        @SuppressWarnings("deprecation")
                        ViewTreeObserver.OnGlobalLayoutListener temp = this;
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(temp);
                    }

                    if (widthToHeight) {
                        view.getLayoutParams().height = (int) (view.getWidth() * multiplier);
                    } else {
                        view.getLayoutParams().width = (int) (view.getHeight() * multiplier);
                    }

                    // Make Visible
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.VISIBLE);
                            if (runnable != null) runnable.run();
                        }
                    });
                }
            };

            // Add the listener we just created to layout observers and wait for view to be ready
            view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListenerSelfReference);
        }
    }

    /**
     * Indices 0 to 3 are the left, top, right and bottom compound drawables; absent ones are null
     * and skipped. mutate() gives the tinted drawable its own state, so other users of the same
     * resource keep their colour.
     */
    public static void setColorFilterForTextView(int color, TextView textView) {
        if (textView.getCompoundDrawables()[0] != null)
            textView.getCompoundDrawables()[0].mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if (textView.getCompoundDrawables()[1] != null)
            textView.getCompoundDrawables()[1].mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if (textView.getCompoundDrawables()[2] != null)
            textView.getCompoundDrawables()[2].mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if (textView.getCompoundDrawables()[3] != null)
            textView.getCompoundDrawables()[3].mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setColorFilterForImageViewID(int color, View view, int viewID) {
        // findViewById searches the subtree of the given view, and the result is cast to
        // ImageView.
        ImageView imageView = (ImageView) view.findViewById(viewID);
        imageView.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setColorFilterForDrawable(int color, ImageView imageView) {
        imageView.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setColorFilterForDrawable(int color, Drawable drawable) {
        // Has the same effect as the ImageView overload, but builds the PorterDuffColorFilter
        // object explicitly.
        drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    /**
     * Unlike the other tint helpers, this skips mutate(), so the filter is set on the drawable
     * exactly as it is shared.
     */
    public static void setColorFilterForDrawableWithoutMutate(int color, Drawable drawable) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Adds a full-width, zero-height header only when the list has none, so repeated calls never
     * stack headers. addFooterView below follows the same rule for footers.
     */
    public static void addHeaderView(Context context, ListView listView) {
        if (listView.getHeaderViewsCount() == 0) {
            final View separator = new View(context);
            separator.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));

            listView.addHeaderView(separator);
        }
    }

    public static void addFooterView(Context context, ListView listView) {
        if (listView.getFooterViewsCount() == 0) {
            final View separator = new View(context);
            separator.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));

            listView.addFooterView(separator);
        }
    }

    /**
     * The hint text doubles as the format template. An empty or missing hint logs an error and
     * attaches no formatter.
     */
    public static void addTextFormatterByHint(EditText editText) {
        if (editText == null) return;

        CharSequence hint = editText.getHint();
        String formatSource = hint != null ? hint.toString() : null;

        if (!TextUtils.isEmpty(formatSource))
            addTextFormatterByHint(editText, formatSource);
        else
            L.e("TextFormatter Hinttext is null");
    }

    /**
     * In the template, letters, digits and '_' are placeholders and any other character is a
     * literal separator. Separators are inserted into the text automatically, and non-alphanumeric
     * input at placeholder positions is dropped. The maximum length is capped to the template
     * length.
     */
    public static void addTextFormatterByHint(final EditText editText, final String formatSource) {
        if (editText == null) return;
        if (TextUtils.isEmpty(formatSource)) return;

        setTextAreaMaxLength(editText, formatSource.length());

        editText.addTextChangedListener(new TextWatcher() {
            private int selectionStart = 0;
            private String prevText = "";
            private String newText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                selectionStart = editText.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                int lengthDiff = 0 ;
                newText = s.toString();

                // The loop bound is the pre-format length plus lengthDiff, which counts insertions
                // minus removals in newText. After each change i becomes 0 and the loop's
                // increment resumes the scan at index 1. Example with template "__/__" and input
                // "123": at i=2, '3' meets '/', so '/' is inserted giving "12/3". The bound grows
                // to 4 and the rest matches, so the result is "12/3".
                for (int i = 0; i < editText.length() + lengthDiff; i++) { // both for position and maxLength
                    if (i < newText.length() && i < formatSource.length()) {
                        if (newText.charAt(i) != formatSource.charAt(i) && ((!Character.isLetterOrDigit(formatSource.charAt(i))) && formatSource.charAt(i) != '_')) {
                            // insert the separator from the format where it is missing
                            newText = newText.substring(0, i) + formatSource.charAt(i) + newText.substring(i, newText.length());
                            i = 0;
                            lengthDiff++;
                        }

                        // Example with template "__/__" and text "1/": at i=1 the template holds
                        // '_' but the text holds '/'. Since '/' is not a letter or digit, the
                        // branch for the last index trims it and leaves "1". The four branches
                        // together delete only the character at i.
                        if (newText.charAt(i) != formatSource.charAt(i) && (Character.isLetterOrDigit(formatSource.charAt(i)) || formatSource.charAt(i) == '_') && !Character.isLetterOrDigit(newText.charAt(i))) {
                            if (newText.length() == 1) {
                                newText = "";
                            } else if (i == 0) {
                                newText = newText.substring(i + 1, newText.length());
                            } else if (i == newText.length() - 1) {
                                newText = newText.substring(0, newText.length() - 1);
                            } else {
                                newText = newText.substring(0, i) + newText.substring(i + 1, newText.length());
                            }
                            i = 0;
                            lengthDiff--;
                        }
                    }
                }

                // setText would fire afterTextChanged again, so the watcher is detached around it
                // to avoid recursive formatting.
                editText.removeTextChangedListener(this); // disable listener during setText
                editText.setText(newText);
                // The cursor always moves to the end, whatever position the user edited.
                editText.setSelection(editText.length()); // move the cursor to the end of the new text
                editText.addTextChangedListener(this);

                prevText = newText;
            }
        });
    }

    private static void setTextAreaMaxLength(TextView textView, int maxLength) {
        // setFilters replaces any input filters already on the view, and does not add to them.
        textView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Runs the runnable once, on the next global layout of the view, then detaches. A null view or
     * runnable only logs an error.
     */
    public static void notifyWhenLayoutIsReady(final View view, final Runnable runnable) {
        if (view != null && runnable != null) {
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListenerSelfReference = this;

                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListenerSelfReference);
                    } else {
                        @SuppressWarnings("deprecation")
                        ViewTreeObserver.OnGlobalLayoutListener temp = this;
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(temp);
                    }

                    runnable.run();
                }
            };

            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } else {
            L.e("View or runnable is null\nnotifyWhenLayoutIsReady");
        }
    }

    /**
     * After the last left view is laid out, finds the widest left view; on ties the first one
     * wins, and if every width is 0 index 0 is used. Every separator is anchored RIGHT_OF that
     * view, and each right view RIGHT_OF the separator at the same index. This needs
     * RelativeLayout params, and a midSeparators array at least as long as rightTextViews.
     */
    public static void alignElementsByTextLength(final View[] leftTextViews, final View[] midSeparators, final View[] rightTextViews) {
        if (leftTextViews != null && leftTextViews.length >= 1 && midSeparators != null && midSeparators.length >= 1 && rightTextViews != null && rightTextViews.length >= 1) {
            notifyWhenLayoutIsReady(leftTextViews[leftTextViews.length - 1], new Runnable() {
                @Override
                public void run() {
                    try { // to avoid crashes due to null pointer... but we should not pass null array
                        int firstWidthMaxIndex = 0;

                        int firstWidthMax = 0;
                        for (int i = 0; i < leftTextViews.length; i++) {
                            if (leftTextViews[i].getWidth() > firstWidthMax) {
                                firstWidthMax = leftTextViews[i].getWidth();
                                firstWidthMaxIndex = i;
                            }
                        }

                        for (View midSeparator : midSeparators) {
                            RelativeLayout.LayoutParams separatorLayoutParams = (RelativeLayout.LayoutParams) midSeparator.getLayoutParams();
                            separatorLayoutParams.addRule(RelativeLayout.RIGHT_OF, leftTextViews[firstWidthMaxIndex].getId());

                            midSeparator.requestLayout();
                        }

                        for (int i = 0; i < rightTextViews.length; i++) {
                            RelativeLayout.LayoutParams dataLayoutParams = (RelativeLayout.LayoutParams) rightTextViews[i].getLayoutParams();
                            dataLayoutParams.addRule(RelativeLayout.RIGHT_OF, midSeparators[i].getId());

                            rightTextViews[i].requestLayout();
                        }
                    } catch (Exception e) {
                        if (CoreApp.isDevEnabled()) e.printStackTrace();
                    }
                }
            });
        } else {
            L.e("UiHelpers : View array null or empty");
        }
    }

    /**
     * For rows in separate parents, where RIGHT_OF anchors across rows cannot work, every left
     * view is given the maximum width instead. The loop runs over leftTextViews, so the other two
     * arrays must be at least that long.
     */
    public static void alignElementsByTextLengthInDifferentGroups(final View[] leftTextViews, final View[] midSeparators, final View[] rightTextViews) {
        if (leftTextViews != null && leftTextViews.length >= 1 && midSeparators != null && midSeparators.length >= 1 && rightTextViews != null && rightTextViews.length >= 1) {
            notifyWhenLayoutIsReady(leftTextViews[leftTextViews.length - 1], new Runnable() {
                @Override
                public void run() {
                    try { // to avoid crashes due to null pointer... but we should not pass null array
                        int firstWidthMax = 0;
                        for (View leftTextView : leftTextViews) {
                            if (leftTextView.getWidth() > firstWidthMax) {
                                firstWidthMax = leftTextView.getWidth();
                            }
                        }

                        for (int i = 0; i < leftTextViews.length; i++) {
                            leftTextViews[i].getLayoutParams().width = firstWidthMax;

                            // The left view's new width comes from its changed layout params;
                            // layout is requested on the separator and right view of each row.
                            midSeparators[i].requestLayout();
                            rightTextViews[i].requestLayout();
                        }
                    } catch (Exception e) {
                        if (CoreApp.isDevEnabled()) e.printStackTrace();
                    }
                }
            });
        } else {
            L.e("UiHelpers : View array null or empty");
        }
    }

    /**
     * Replaces any existing editor action listener. Returning false lets the system also run its
     * default handling for the action.
     */
    public static void setNextFocusable(EditText etThisFocus, final EditText etNextFocus) {
        etThisFocus.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etNextFocus.requestFocus();
                }

                return false;
            }
        });
    }
}
