// Stand-in for the android-tweet-embed library's view (not served by the registries reached here): a WebView that
// loads Twitter's embed markup for a tweet id.
package com.github.yashx.android_tweet_embed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AndroidTweetEmbed extends WebView {

    public AndroidTweetEmbed(Context context) {
        super(context);
    }

    public AndroidTweetEmbed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadTweetId(String tweetId, boolean hideCards, boolean hideConversation, TweetTheme theme, boolean doNotTrack) {
        getSettings().setJavaScriptEnabled(true);
        String html = "<html><body><blockquote class=\"twitter-tweet\" data-theme=\"" + theme.value + "\""
                + (hideCards ? " data-cards=\"hidden\"" : "")
                + (hideConversation ? " data-conversation=\"none\"" : "")
                + (doNotTrack ? " data-dnt=\"true\"" : "")
                + "><a href=\"https://twitter.com/i/status/" + tweetId + "\"></a></blockquote>"
                + "<script async src=\"https://platform.twitter.com/widgets.js\"></script></body></html>";
        loadDataWithBaseURL("https://twitter.com", html, "text/html", "UTF-8", null);
    }
}
