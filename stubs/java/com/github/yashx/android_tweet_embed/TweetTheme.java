// Stand-in for the android-tweet-embed library's themes (the library is not served by the registries reached here).
package com.github.yashx.android_tweet_embed;

public enum TweetTheme {
    LIGHT("light"), DARK("dark");

    final String value;

    TweetTheme(String value) {
        this.value = value;
    }
}
