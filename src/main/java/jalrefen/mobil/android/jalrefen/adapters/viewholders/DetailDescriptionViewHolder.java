/*
 * Binds a content description into three text views, either as one plain block or with a drop cap
 * when the constant flag enables it. With the drop cap, the first character is drawn enlarged, the
 * remaining text sits beside it, and any text past the side view's second line is shown below. On
 * the first bind the split point is measured after layout and stored in the content's
 * `specialTextStartIndex`. Later binds of the same content use that index directly, without
 * waiting for layout.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prisator.utils.TryRunnable;
import com.prisator.utils.helpers.UiHelpers;

import jalrefen.mobil.android.jalrefen.HConstants;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.utils.SharedPreferencesHelper;
import jalrefen.mobil.android.jalrefen.views.JalrefenTextView;

import tr.com.jalrefen.androidsdk.model.content.Content;

public class DetailDescriptionViewHolder extends RecyclerView.ViewHolder
{
    JalrefenTextView mBigChar;
    JalrefenTextView mSideText;
    JalrefenTextView mBottomText;

    /**
     * Copy of the last measured split index, or -1 before any measurement in this holder.
     */
    private int mBottomTextStartIndex = -1;

    public DetailDescriptionViewHolder(View itemView)
    {
        super(itemView);

        mBigChar = itemView.findViewById(R.id.item_content_news_header_bigChar);
        mSideText = itemView.findViewById(R.id.item_content_news_header_sideText);
        mBottomText = itemView.findViewById(R.id.item_content_news_header_spillText);
    }

    public void setData(Content detailContent)
    {
        if (detailContent == null)
            return;

        final String descriptionText = detailContent.description;
        if (TextUtils.isEmpty(descriptionText))
        {
            mBigChar.setVisibility(View.GONE);
            mSideText.setVisibility(View.GONE);
            mBottomText.setVisibility(View.GONE);
        }
        else if (!HConstants.IS_DROP_CAP_DESCRIPTION_ENABLED)
        {
            // Text size comes from the stored news text-size preference, shared with the drop-cap
            // branch.
            int sizeRes = SharedPreferencesHelper.getNewsTextSize();

            mBottomText.setTextSize(sizeRes);
            mBottomText.setText(descriptionText);
            mBottomText.setVisibility(View.VISIBLE);

            mBigChar.setVisibility(View.GONE);
            mSideText.setVisibility(View.GONE);
        }
        else
        {
            // Drop cap: first character enlarged, the text beside it, the overflow below
            mBigChar.setVisibility(View.VISIBLE);
            mSideText.setVisibility(View.VISIBLE);

            int sizeRes = SharedPreferencesHelper.getNewsTextSize();

            // The drop cap is drawn at twice the body size: a stored size of 16 gives 32.
            mBigChar.setTextSize(sizeRes * 2f);
            mSideText.setTextSize(sizeRes);
            mBottomText.setTextSize(sizeRes);


            // A negative index means the split has not been measured yet. The code waits for the
            // drop cap's layout, then sets the side text and waits for its layout before reading
            // line offsets.
            if (detailContent.specialTextStartIndex < 0)
            {
                mBigChar.setText(String.valueOf(descriptionText.charAt(0)));
                UiHelpers.notifyWhenLayoutIsReady(mBigChar, new TryRunnable() {
                    @Override
                    public void tryRun() {
                        // With fewer than two characters there is no text to place beside the drop
                        // cap. The index stays negative, so each bind takes this branch again.
                        if (descriptionText.length() < 2)
                            return;

                        setSideText(descriptionText);

                        UiHelpers.notifyWhenLayoutIsReady(mSideText, new TryRunnable() {
                            @Override
                            public void tryRun() {
                                Layout layout = mSideText.getLayout();
                                try {
                                    // End offset of the side text's second line, as an index into
                                    // the full text. If reading it throws, nothing is stored, and
                                    // the next bind measures again.
                                    detailContent.specialTextStartIndex = layout.getLineEnd(1) + 1;
                                    // The side text omits the first character, so adding 1 maps a
                                    // side-text offset to a full-text index. A second line ending
                                    // at offset 80 gives index 81.
                                    mBottomTextStartIndex = detailContent.specialTextStartIndex;
                                    setBottomText(mBottomTextStartIndex, descriptionText);
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
            }
            else
            {
                // With the split already known, all three views are filled in one pass with no
                // layout wait.
                mBigChar.setText(String.valueOf(descriptionText.charAt(0)));
                setSideText(descriptionText);
                setBottomText(detailContent.specialTextStartIndex, descriptionText);
            }
        }
    }

    private void setSideText(String text)
    {
        mSideText.setText(text.substring(1));
        mSideText.requestLayout();
    }

    /**
     * Shows the text from `bottomStartIndex` onward, trimmed, or hides the view when the index is
     * at or past the last character. For example, with a 100-character text, index 98 shows the
     * final two characters, while index 99 hides the view.
     */
    private void setBottomText(int bottomStartIndex, String text)
    {
        if (bottomStartIndex < text.length() - 1)
        {
            mBottomText.setVisibility(View.VISIBLE);

            String bottomString = text.substring(bottomStartIndex, text.length());
            mBottomText.setText(bottomString.trim());
        }
        else
        {
            mBottomText.setVisibility(View.GONE);
        }
    }
}
