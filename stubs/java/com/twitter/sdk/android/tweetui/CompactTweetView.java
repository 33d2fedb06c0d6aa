// Stand-in for Twitter Kit's compact tweet view (Twitter Kit is discontinued and not served): shows the text of the
// tweet it is given.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

public class CompactTweetView extends TextView {
    private Tweet tweet;

    public CompactTweetView(Context context, Tweet tweet) {
        super(context);
        setTweet(tweet);
    }

    public void setTweet(Tweet tweet) {
        this.tweet = tweet;
        setText(tweet == null ? "" : tweet.text);
    }

    public Tweet getTweet() {
        return tweet;
    }
}
