/*
 * Passes a content link to other apps through a generic share chooser, the Facebook share dialog,
 * a Twitter web intent narrowed to the Twitter app when it is installed, or WhatsApp directly.
 * Each path records a "shared" event with the Insider SDK, tagged with the content type and a
 * channel name, once the handoff has started. The Facebook path logs only when the dialog can show
 * and the content has a URL, and the WhatsApp path logs only if starting the activity did not
 * throw. urlEncode builds the query parameters for the Twitter URL.
 */
package jalrefen.mobil.android.jalrefen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.prisator.utils.L;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.useinsider.insider.Insider;

import jalrefen.mobil.android.jalrefen.R;

import java.net.URLEncoder;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;

public class SharerHelper {
    /**
     * Takes the content type as a string because no Content object is passed in; the event is
     * logged as soon as the chooser is started, not when the user picks a target.
     */
    public static void share(Context context, String shareURL, String contentTypeSTR){
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, shareURL);
        i.setType("text/plain");
        context.startActivity(Intent.createChooser(i, context.getResources().getText(R.string.share)));

        Insider.Instance.tagEvent("shared")
                .addParameterWithString("content_type", contentTypeSTR)
                .addParameterWithString("channel", "text")
                .build();
    }

    public static void shareWithFacebook(Activity activity, Content content){
        // When the dialog cannot show link content, or the content or its URL is missing, the
        // method returns without sharing and without logging.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            if(content == null || TextUtils.isEmpty(content.shareURL))
                return;

            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(content.shareURL))
                    .build();
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.show(linkContent);

            Insider.Instance.tagEvent("shared")
                    .addParameterWithString("content_type", content.type.toString())
                    .addParameterWithString("channel", "facebook")
                    .build();
        }
    }

    public static void shareWithTwitter(Context context, String shareText, String contentShareURL, Content content){
        // Both parts are encoded so spaces and ampersands in the text do not break the query, e.g.
        // "a b&c" becomes "a+b%26c".
        String tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s&url=%s", urlEncode(shareText), urlEncode(contentShareURL));
        Intent i =  new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));

        // Narrow down to official Twitter app, if available:
        List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(i, 0);
        // Every match is checked, so if several packages start with "com.twitter" the last one
        // wins; if none match, the intent stays generic and any handler, such as a browser, can
        // open it.
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                i.setPackage(info.activityInfo.packageName);
            }
        }

        context.startActivity(i);

        // content must not be null here, since its type is read after the activity has started.
        Insider.Instance.tagEvent("shared")
                .addParameterWithString("content_type", content.type.toString())
                .addParameterWithString("channel", "twitter")
                .build();
    }

    /**
     * Uses form encoding, so a space becomes "+"; any failure, including null input, is logged and
     * yields an empty string so the caller can still build its URL.
     */
    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            L.wtf("Share", "UTF-8 should always be supported");
            L.ex(e);
            return "";
        }
    }

    public static void shareWithWhatsapp(Context context, String shareURL, Content content){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        String text = shareURL;
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // If WhatsApp is not installed, startActivity throws; the catch shows a short toast and no
        // event is logged.
        try {
            context.startActivity(intent);

            Insider.Instance.tagEvent("shared")
                    .addParameterWithString("content_type", content.type.toString())
                    .addParameterWithString("channel", "whatsapp")
                    .build();
        } catch (Exception ex){
            Toast.makeText(context, "Cihazınızda Whatsapp uygulaması bulunamadı!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
