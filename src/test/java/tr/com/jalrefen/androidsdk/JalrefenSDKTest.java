/*
 * Calls JalrefenSDK's static methods against a local server started for each test and checks what
 * comes back through the callbacks. Recorder turns any callback interface into a dynamic proxy
 * that queues every call as its method name followed by its arguments, and Feeds queues results of
 * the abstract ContentCallback in its own layout. Both are read through poll, which idles the main
 * looper between short waits, so a test makes a call and then takes the next recorded callback in
 * order. Calls without a callback are checked by waiting until the server has received the
 * request.
 */
package tr.com.jalrefen.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;
import tr.com.jalrefen.androidsdk.callback.AuthorCallback;
import tr.com.jalrefen.androidsdk.callback.AuthorsCallback;
import tr.com.jalrefen.androidsdk.callback.AuthorsOfflineCallback;
import tr.com.jalrefen.androidsdk.callback.CityListCallback;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.callback.ContractCallback;
import tr.com.jalrefen.androidsdk.callback.CreateCommentCallback;
import tr.com.jalrefen.androidsdk.callback.CurrencyCallback;
import tr.com.jalrefen.androidsdk.callback.DateCallback;
import tr.com.jalrefen.androidsdk.callback.DeviceInitCallback;
import tr.com.jalrefen.androidsdk.callback.FavoriteAuthorProfilesCallback;
import tr.com.jalrefen.androidsdk.callback.GetCommentsCallback;
import tr.com.jalrefen.androidsdk.callback.InitCallback;
import tr.com.jalrefen.androidsdk.callback.LoginCallback;
import tr.com.jalrefen.androidsdk.callback.MetaCallback;
import tr.com.jalrefen.androidsdk.callback.NotificationsCallback;
import tr.com.jalrefen.androidsdk.callback.RamadanCallback;
import tr.com.jalrefen.androidsdk.callback.RegisterCallback;
import tr.com.jalrefen.androidsdk.callback.ResetPasswordCallback;
import tr.com.jalrefen.androidsdk.callback.SearchCallback;
import tr.com.jalrefen.androidsdk.callback.SegmentIntegerCallback;
import tr.com.jalrefen.androidsdk.callback.SegmentStringCallback;
import tr.com.jalrefen.androidsdk.callback.SendFeedbackCallback;
import tr.com.jalrefen.androidsdk.callback.SetNotifiedCallback;
import tr.com.jalrefen.androidsdk.callback.UserInitCallback;
import tr.com.jalrefen.androidsdk.callback.VideoDetailCallback;
import tr.com.jalrefen.androidsdk.callback.WeatherCallback;
import tr.com.jalrefen.androidsdk.model.content.App;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentFeed;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.SliderFeedV2;
import tr.com.jalrefen.androidsdk.model.content.VideoDetailPageMainFeed;
import tr.com.jalrefen.androidsdk.model.content.VideoPlayListRowFeed;
import tr.com.jalrefen.androidsdk.model.search.SearchContent;
import tr.com.jalrefen.androidsdk.request.KibanaLogLevel;
import tr.com.jalrefen.androidsdk.request.KibanaLogRequest;
import tr.com.jalrefen.androidsdk.request.SearchRequest;
import tr.com.jalrefen.androidsdk.request.SetNotifiedRequest;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.comment.Comments;
import tr.com.jalrefen.androidsdk.response.content.VideoRowFeed;
import tr.com.jalrefen.androidsdk.response.content.WeatherContent;
import tr.com.jalrefen.androidsdk.response.hurpass.LoginResponse;
import tr.com.jalrefen.androidsdk.response.init.Date;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;
import tr.com.jalrefen.androidsdk.response.notification.NotificationsResponse;
import tr.com.jalrefen.androidsdk.utils.JalrefenSdkUtils;
import tr.com.misalor.androidsdk.callback.SportAuthorProfileCallback;

/** Each public call of JalrefenSDK against the local server, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class JalrefenSDKTest {
    /**
     * Key for the login signatures in this class; the message signed is the server's own date
     * string from serverDate.
     */
    private static final String LOGIN_KEY = "HMAC_KEY_PLACEHOLDER";
    private LocalServer server;

    /**
     * Each test gets its own server, and the SDK is built with the test application after that
     * server is started; tearDown stops the server.
     */
    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0).pointAppAt();
        JalrefenSDK.buildJalrefenSDK(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A callback of any interface type that records its one call. */
    private static final class Recorder {
        /**
         * Filled by the proxies and drained in arrival order by next.
         */
        final LinkedBlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();

        @SuppressWarnings("unchecked")
        <T> T of(Class<T> type) {
            // r.of is called afresh for each SDK call in the tests, and every proxy made from one
            // Recorder feeds the same queue.
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, args) -> {
                // equals, hashCode and toString run on the Recorder itself, so they are never
                // queued as callbacks.
                if (m.getDeclaringClass() == Object.class) return m.invoke(this, args);
                List<Object> call = new ArrayList<>();
                call.add(m.getName());
                if (args != null) call.addAll(Arrays.asList(args));
                // Entry layout: index 0 is the method name, then the arguments, so [1] is the
                // first argument; a call with no arguments leaves an entry of length 1.
                calls.add(call.toArray());
                return null;
            });
        }

        Object[] next() throws InterruptedException {
            return poll(calls);
        }

        /** The arguments of the next call, which must be onSuccess. */
        Object[] success() throws InterruptedException {
            Object[] call = next();
            // The whole entry goes into the failure message, so a wrong callback shows its name
            // and arguments.
            assertEquals(Arrays.toString(call), "onSuccess", call[0]);
            return call;
        }
    }

    private static final class Feeds extends ContentCallback {
        final LinkedBlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        /**
         * Kept in a field, not queued; the article test reads it right after taking the feed
         * entry.
         */
        ArrayList<Content> editorContents;

        @Override
        public void onSuccessFeed(String eTag, Content content, ArrayList<Feed> feed, ArrayList<tr.com.jalrefen.androidsdk.response.init.Menu> menu,
                                  ArrayList<tr.com.jalrefen.androidsdk.response.init.SideMenu> sideMenu, tr.com.jalrefen.androidsdk.response.content.DataLayer dataLayer) {
            // Unlike Recorder entries, [0] here is the first argument, named eTag, which the tests
            // compare with "Feed" or "Article"; the DataLayer argument is dropped.
            calls.add(new Object[]{eTag, content, feed, menu, sideMenu});
        }

        @Override
        public void onSuccessEditorContent(ArrayList<Content> contents) {
            editorContents = contents;
        }

        @Override
        public void onFailure(tr.com.jalrefen.androidsdk.model.ErrorResponse errorResponse) {
            // A failure entry starts with "failure" and carries the error's message.
            calls.add(new Object[]{"failure", errorResponse.getMessage()});
        }

        Object[] next() throws InterruptedException {
            return poll(calls);
        }
    }

    /** Waits for the next callback; the content service delivers them on the main looper. */
    private static Object[] poll(LinkedBlockingQueue<Object[]> calls) throws InterruptedException {
        // Up to 400 rounds of 50 ms, about 20 seconds, before failing; idling first lets callbacks
        // queued on the main looper run and fill the queue.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object[] call = calls.poll(50, TimeUnit.MILLISECONDS);
            if (call != null) return call;
        }
        throw new AssertionError("no callback");
    }

    private static int count(List<Feed> feeds, Class<?> type) {
        int n = 0;
        // isInstance also counts subclasses of type.
        for (Feed f : feeds) if (type.isInstance(f)) n++;
        return n;
    }

    @Test
    public void initCallsGiveMenusDeviceAndFollowedAuthors() throws Exception {
        Recorder r = new Recorder();
        JalrefenSDK.init(App.JALREFEN, r.of(InitCallback.class));
        // The init result is the first callback argument, [1] of the entry.
        SuperContentInit init = (SuperContentInit) r.success()[1];
        assertEquals("/", init.homePage.getUrl());
        assertEquals("/video/", init.videoPage.getUrl());
        assertEquals(5, init.menu.size());

        JalrefenSDK.deviceInit(App.JALREFEN, r.of(DeviceInitCallback.class));
        String deviceId = ((tr.com.jalrefen.androidsdk.response.init.DeviceContentInit) r.success()[1]).deviceId;
        assertFalse(deviceId.isEmpty());
        JalrefenSDK.getPushAndDeviceIdAssociateService("push-1", deviceId, "android");
        // This call takes no callback, so the test checks the server's record of the request up to
        // 100 times at 100 ms, about 10 seconds, then looks for the push id in its body.
        for (int i = 0; i < 100 && server.received("old-device-token").isEmpty(); i++) Thread.sleep(100);
        assertTrue(String.valueOf(server.received("old-device-token").get(0).get("body")).contains("push-1"));

        // Following must complete, via r.success, before userInit, whose answer then lists the
        // followed author.
        JalrefenSDK.followAuthor(true, "a-1002", deviceId, "token", "u-1", r.of(MetaCallback.class));
        r.success();
        JalrefenSDK.userInit(App.JALREFEN, "7.1", deviceId, "fcm-token", "u-1", r.of(UserInitCallback.class));
        tr.com.jalrefen.androidsdk.response.init.UserContentInit user = (tr.com.jalrefen.androidsdk.response.init.UserContentInit) r.success()[1];
        assertEquals(Arrays.asList("a-1002"), user.followingAuthors);
        assertEquals("fcm-token", user.firebaseToken);
    }

    @Test
    public void categoryPageIsMappedToSliderAndNewsFeeds() throws Exception {
        Feeds cb = new Feeds();
        // An absolute page URL; the article test passes a bare path instead.
        JalrefenSDK.getContent(App.JALREFEN, "https://www.jalrefen.com.tr/gundem/", false, null, cb);
        Object[] call = cb.next();
        assertEquals("Feed", call[0]);
        // In the Feeds layout, call[2] is the feed list, call[3] the menu and call[4] the side
        // menu.
        @SuppressWarnings("unchecked") ArrayList<Feed> feeds = (ArrayList<Feed>) call[2];
        assertEquals(1, count(feeds, SliderFeedV2.class));
        assertEquals(3, count(feeds, ContentFeed.class));
        assertEquals(5, ((List<?>) call[3]).size());
        assertEquals(3, ((List<?>) call[4]).size());
    }

    @Test
    public void articleDetailGivesContentWithBodyAndEditorContents() throws Exception {
        Feeds cb = new Feeds();
        JalrefenSDK.getContent(App.JALREFEN, "/ekonomi/ihracat-rekor-kirdi-9003", false, "", cb);
        Object[] call = cb.next();
        assertEquals("Article", call[0]);
        Content content = (Content) call[1];
        assertEquals("İhracat rekor kırdı", content.title);
        // The photo's prefix must start with the local server's address.
        assertTrue(content.photo.getPrefix().startsWith(server.url()));
        // Editor contents are read right after the feed entry is taken; the article has two.
        assertEquals(2, cb.editorContents.size());
    }

    @Test
    public void videoTabAndVideoDetailWithPlaylist() throws Exception {
        Feeds tab = new Feeds();
        JalrefenSDK.getVideoTab(null, tab);
        // tab.next()[2] is the row list; its second row is a video row holding two videos.
        @SuppressWarnings("unchecked") ArrayList<Feed> rows = (ArrayList<Feed>) tab.next()[2];
        assertEquals(2, ((VideoRowFeed) rows.get(1)).data.size());

        Recorder r = new Recorder();
        JalrefenSDK.getVideoDetail(App.JALREFEN, "/video/metro-acilisi-9009", true, r.of(VideoDetailCallback.class));
        Object[] call = r.next();
        // This callback is a proxy, so the entry starts with the method name and call[3], the
        // third argument, holds the feeds.
        assertEquals("onSuccessFeed", call[0]);
        @SuppressWarnings("unchecked") ArrayList<Feed> feeds = (ArrayList<Feed>) call[3];
        assertEquals(1, count(feeds, VideoDetailPageMainFeed.class));
        assertEquals(1, count(feeds, VideoPlayListRowFeed.class));
    }

    @Test
    public void authorsTheirArticlesFavouritesAndOfflineList() throws Exception {
        Recorder r = new Recorder();
        JalrefenSDK.getAuthors("device-1", r.of(AuthorsCallback.class));
        Object[] authors = r.success();
        // getAuthors answers with two lists: [1] with three entries and [2] typed as Author, whose
        // first entry is checked.
        assertEquals(3, ((List<?>) authors[1]).size());
        assertEquals("Ayşe", ((List<Author>) authors[2]).get(0).getFirstName());

        JalrefenSDK.getAuthor("a-1001", 1, r.of(AuthorCallback.class));
        Object[] articles = r.success();
        assertEquals(2, ((List<?>) articles[1]).size());
        // Page 1 of the author gives two articles and a second value of 2.
        assertEquals(2, articles[2]);

        JalrefenSDK.getSportAuthorProfile("a-1002", "10", "1", r.of(SportAuthorProfileCallback.class));
        Object[] sport = r.success();
        // The profile is the second argument, [2] of the entry, and carries the unique id asked
        // for.
        assertEquals("a-1002", ((tr.com.jalrefen.androidsdk.model.content.AuthorInfo) sport[2]).getUniqueId());

        JalrefenSDK.getFavoriteAuthorProfiles(Arrays.asList("a-1003", "a-1001"), r.of(FavoriteAuthorProfilesCallback.class));
        // Two ids asked for, two profiles back.
        assertEquals(2, ((tr.com.jalrefen.androidsdk.response.authors.FavoriteAuthorResponse) r.success()[1]).authors.size());

        JalrefenSDK.followAuthor(true, "a-1003", "device-1", "token", "u-1", r.of(MetaCallback.class));
        r.success();
        // The offline list arrives as a JSON string and is parsed with getAuthorResponseFromJson;
        // after following a-1003 it holds only that author.
        JalrefenSDK.getAuthorsOffline("device-1", r.of(AuthorsOfflineCallback.class));
        String json = (String) r.success()[1];
        assertEquals(1, JalrefenSDK.getAuthorResponseFromJson(json).getAuthors().size());
        assertEquals("a-1003", JalrefenSDK.getAuthorResponseFromJson(json).getAuthors().get(0).getUniqueId());
    }

    @Test
    public void weatherPrayerTimesCitiesAndCurrency() throws Exception {
        Recorder r = new Recorder();
        JalrefenSDK.getWeatherForecast(34, r.of(WeatherCallback.class));
        // City code 34 gives a first-day high of 26.
        assertEquals(26, ((WeatherContent) r.success()[1]).getWeatherList().get(0).getHighTemperature());
        JalrefenSDK.getRamadan(6, r.of(RamadanCallback.class));
        // getRamadan(6) yields six prayer entries; the error test shows that 99 fails.
        assertEquals(6, ((tr.com.jalrefen.androidsdk.response.content.RamadanContent) r.success()[1]).prayerInfos.size());
        JalrefenSDK.getCityList(r.of(CityListCallback.class));
        assertEquals(4, ((tr.com.jalrefen.androidsdk.response.content.CityListResponse) r.success()[1]).cityList.size());
        JalrefenSDK.getCurrency(r.of(CurrencyCallback.class));
        List<?> currencies = (List<?>) r.success()[1];
        assertEquals("USD", ((tr.com.jalrefen.androidsdk.response.currency.CurrencyData) currencies.get(0)).currency);
    }

    /**
     * Fetches the server's date string, which a login both signs and sends, so signature and date
     * agree.
     */
    private Date serverDate() throws InterruptedException {
        Recorder r = new Recorder();
        JalrefenSDK.getDate(r.of(DateCallback.class));
        return (Date) r.success()[1];
    }

    @Test
    public void registerThenSignedLoginGivesSessionAndCommentToken() throws Exception {
        Recorder r = new Recorder();
        // The login that follows uses the same email and password and returns the registered full
        // name.
        JalrefenSDK.register("yeni@example.com", "parola99", "Yeni Okur", 30, "5550000000", 34, 1, r.of(RegisterCallback.class));
        r.success();
        Date date = serverDate();
        JalrefenSDK.login("yeni@example.com", "parola99", JalrefenSdkUtils.hMacSha1Signature(date.getDate(), LOGIN_KEY), date.getDate(),
                r.of(LoginCallback.class));
        LoginResponse login = (LoginResponse) r.success()[1];
        assertEquals("Yeni Okur", login.data.session.user.fullName);
        // A successful login also carries the comment token that createComment takes.
        assertNotNull(login.data.commentToken);

        JalrefenSDK.facebookLogin("okur@example.com", "fb-token", r.of(LoginCallback.class));
        LoginResponse reader = (LoginResponse) r.success()[1];
        assertEquals("u-1", reader.data.session.user.userId);
        // a user without a birth date has one before 1900, which the app reads as none
        assertTrue(reader.data.session.user.birthDate.startsWith("0001-"));
        JalrefenSDK.resetPassword("yeni@example.com", r.of(ResetPasswordCallback.class));
        // Code 0 is what the reset returns on success here.
        assertEquals(0, ((tr.com.jalrefen.androidsdk.response.hurpass.ResetPasswordResponse) r.success()[1]).data.getCode());
    }

    @Test
    public void postedCommentIsListed() throws Exception {
        Recorder r = new Recorder();
        Date date = serverDate();
        JalrefenSDK.login("okur@example.com", "gizli123", JalrefenSdkUtils.hMacSha1Signature(date.getDate(), LOGIN_KEY), date.getDate(),
                r.of(LoginCallback.class));
        String commentToken = ((LoginResponse) r.success()[1]).data.commentToken;
        // The SDK's parameter names aside, the app sends the user's comment token, then the content's id.
        JalrefenSDK.createComment(commentToken, 9001, "Çok güzel haber", r.of(CreateCommentCallback.class));
        r.success();
        // The content id goes as the int 9001 when posting and as the string "9001" when listing,
        // with page 1 and page size 10.
        JalrefenSDK.getComments("9001", 1, 10, r.of(GetCommentsCallback.class));
        Object[] call = r.success();
        assertEquals(1, call[2]);
        Comments comment = ((List<Comments>) call[1]).get(0);
        assertEquals("Çok güzel haber", comment.getCommentBody());
        // The commenter's name is not passed to createComment, yet it comes back with the listed
        // comment.
        assertEquals("Deniz Okur", comment.getFullName());
    }

    @Test
    public void feedbackContractSegmentsNotificationsAndLogs() throws Exception {
        Recorder r = new Recorder();
        JalrefenSDK.sendFeedback("Ali", "Veli", "ali@example.com", "Merhaba", false, r.of(SendFeedbackCallback.class));
        r.success();
        JalrefenSDK.getContract("kvkk", r.of(ContractCallback.class));
        assertTrue(((tr.com.jalrefen.androidsdk.response.contract.ContractResponse) r.success()[1]).getText().contains("Kişisel"));

        Recorder strings = new Recorder(), ints = new Recorder();
        // Two recorders for two callbacks: string and integer segments arrive separately and each
        // is read from its own queue.
        JalrefenSDK.getUserSegments("u-1", strings.of(SegmentStringCallback.class), ints.of(SegmentIntegerCallback.class));
        assertEquals("sports-fan", ((tr.com.jalrefen.androidsdk.response.hurpass.SegmentStringResponse) strings.success()[1]).data.data[0]);
        assertEquals(7, ((tr.com.jalrefen.androidsdk.response.hurpass.SegmentIntegerResponse) ints.success()[1]).data.data[1]);

        // After setNotified, the listing shows the first notification unseen and the second seen.
        JalrefenSDK.setNotified(new SetNotifiedRequest(502, "fcm-1"), r.of(SetNotifiedCallback.class));
        r.success();
        JalrefenSDK.getNotifications("fcm-1", r.of(NotificationsCallback.class));
        NotificationsResponse notifications = (NotificationsResponse) r.success()[1];
        assertFalse(notifications.notifications.get(0).isSeen);
        assertTrue(notifications.notifications.get(1).isSeen);

        JalrefenSDK.sendKibanaLog(new KibanaLogRequest(RuntimeEnvironment.getApplication(), KibanaLogLevel.INFO, "/gundem/", "d", "t", new Exception("x")));
        // The log call takes no callback; success is exactly one request received by the server,
        // waited for up to about 10 seconds.
        for (int i = 0; i < 100 && server.received("old-log").isEmpty(); i++) Thread.sleep(100);
        assertEquals(1, server.received("old-log").size());
    }

    @Test
    public void signedSearchFindsNewsAndAuthors() throws Exception {
        Recorder r = new Recorder();
        // Argument order: the callback first, then search type, sort, query, page 1 and page size
        // 10.
        JalrefenSDK.search(r.of(SearchCallback.class), SearchRequest.SearchType.NEWS, SearchRequest.SearchSortingType.SCORE, "metro", 1, 10);
        List<SearchContent> news = (List<SearchContent>) r.success()[1];
        assertEquals(2, news.size());
        JalrefenSDK.search(r.of(SearchCallback.class), SearchRequest.SearchType.AUTHOR, SearchRequest.SearchSortingType.SCORE, "kaya", 1, 10);
        assertEquals("Mehmet Kaya", ((List<SearchContent>) r.success()[1]).get(0).title);
    }

    @Test
    public void signingAndRequestDates() throws Exception {
        // Pins the signature for a fixed message and key, so any change in digest or encoding is
        // caught.
        assertEquals("3nybhbi3iqa8ino29wqQcBydtNk=", JalrefenSdkUtils.hMacSha1Signature("The quick brown fox jumps over the lazy dog", "key"));
        String date = JalrefenSdkUtils.getRFC1123Date();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        // The RFC 1123 date must parse with the US-locale GMT pattern and lie within 5 seconds of
        // now.
        assertTrue(Math.abs(f.parse(date).getTime() - System.currentTimeMillis()) < 5000);

        // a login signed with another key, or with a stale date, is refused
        Recorder r = new Recorder();
        String now = serverDate().getDate();
        JalrefenSDK.login("okur@example.com", "gizli123", JalrefenSdkUtils.hMacSha1Signature(now, "other"), now, r.of(LoginCallback.class));
        // Refused logins come through onError, so next is used here instead of success.
        assertEquals("onError", r.next()[0]);
        String stale = "Mon, 01 Jan 2024 00:00:00 GMT";
        JalrefenSDK.login("okur@example.com", "gizli123", JalrefenSdkUtils.hMacSha1Signature(stale, LOGIN_KEY), stale, r.of(LoginCallback.class));
        assertEquals("onError", r.next()[0]);
    }

    @Test
    public void httpAndStatusErrorsReachTheFailureCallbacks() throws Exception {
        Feeds cb = new Feeds();
        JalrefenSDK.getContent(App.JALREFEN, "/yok/boyle-bir-sayfa", false, null, cb);
        assertEquals("failure", cb.next()[0]);
        Recorder r = new Recorder();
        JalrefenSDK.getRamadan(99, r.of(RamadanCallback.class));
        // Per these asserts, the unknown page, bad city code, unknown contract, unknown author and
        // moved base come back through onFailure, while the rejected comment token comes through
        // onError.
        assertEquals("onFailure", r.next()[0]);
        JalrefenSDK.createComment("no-such-token", 9001, "yorum", r.of(CreateCommentCallback.class));
        assertEquals("onError", r.next()[0]);
        JalrefenSDK.getContract("yok", r.of(ContractCallback.class));
        assertEquals("onFailure", r.next()[0]);
        JalrefenSDK.getAuthor("a-9999", 1, r.of(AuthorCallback.class));
        assertEquals("onFailure", r.next()[0]);
        // Points the content base at /nowhere/ on the local server through a system property,
        // after which getDate reports onFailure.
        System.setProperty("jalrefen.sdk.content.url", server.url() + "/nowhere/");
        JalrefenSDK.getDate(r.of(DateCallback.class));
        assertEquals("onFailure", r.next()[0]);
    }

    @Test
    public void offlineTheLastAnswerComesFromTheCache() throws Exception {
        Recorder r = new Recorder();
        JalrefenSDK.getCityList(r.of(CityListCallback.class));
        // The first call must succeed online, before the server stops, so there is an earlier
        // answer.
        r.success();
        server.stop();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to anything asking
        // ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(null);
        JalrefenSDK.getCityList(r.of(CityListCallback.class));
        // With the server stopped, the four cities match the earlier online answer.
        assertEquals(4, ((tr.com.jalrefen.androidsdk.response.content.CityListResponse) r.success()[1]).cityList.size());
    }

    @Test
    public void dfpTrackingGoesToEachUrlAsked() {
        String first = server.url() + "/old/images/news1.png/";
        String second = server.url() + "/old/images/news2.png/";
        retrofit2.Call<?> a = JalrefenSDK.getForDfp(first), b = JalrefenSDK.getForDfp(second);
        // Both Calls are cancelled at once; request() still gives the URL each was built with, one
        // per URL asked.
        a.cancel();
        b.cancel();
        assertEquals(first, a.request().url().toString());
        assertEquals(second, b.request().url().toString());
    }
}
