/*
 * Carries the values of one tracking event, assembled through the nested Builder and read field by
 * field by HCClicks, which fills defaults into empty fields and turns them into JSON. The fields
 * are package-private with no getters, so only code in this package reads them. build() hands
 * every builder field except mobile to the constructor, which assigns them unchanged; mobile is
 * not a constructor parameter, so every built instance keeps its initial value "Mobile".
 */
package tr.com.jalrefen.clicks;

import android.util.Log;

public class ConfigInformation {
    String action = "";
    String base_url = "";
    String browser_language = "";
    String domain = "";
    String event_name = "";
    String hur_pass_id = "";
    String label = "";
    String mobile = "Mobile";
    String newsCategory = "";
    String pathname = "";
    String portal = "";
    String global_id = "";
    String query_params = "";
    String referrer = "";
    String resolution = "";
    String session_id = "";
    String article_id = "";
    String category = "";
    String app_id = "";
    String screen_name = "";
    /**
     * Unlike the other strings this one starts as null, and a null title reaches the JSON as a
     * missing key rather than an empty string, because JSONObject.put with a null value removes
     * the mapping.
     */
    String page_title;
    String version = "";
    /**
     * Boxed Long defaulting to 0, so an event built without setShortId still carries a number.
     */
    Long short_id = 0L;

    /**
     * Each setter stores its argument in the builder's own copy of the field and returns the same
     * builder so calls chain; nothing reaches a ConfigInformation until build(). Only setAction
     * and setShortId guard against null; the other setters store null as given, and for
     * browser_language, session_id, app_id, screen_name and version HCClicks later replaces null
     * or empty with a default.
     */
    public static class Builder {
        String action = "";
        String base_url = "";
        String browser_language = "";
        String domain = "";
        String event_name = "";
        String hur_pass_id = "";
        String label = "";
        String mobile = "Mobile";
        String newsCategory = "";
        String pathname = "";
        String portal = "";
        String global_id = "";
        String query_params = "";
        String referrer = "";
        String resolution = "";
        String session_id = "";
        String article_id = "";
        String category = "";
        String app_id = "";
        String screen_name = "";
        String page_title;
        String version = "";
        Long short_id = 0L;

        public Builder setHurPassId(String hurPassId) {
            hur_pass_id = hurPassId;
            return Builder.this;
        }

        public Builder setEventName(String eventName) {
            event_name = eventName;
            return Builder.this;
        }

        public Builder setBaseUrl(String baseUrl) {
            base_url = baseUrl;
            return Builder.this;
        }

        /**
         * A null action becomes the empty string, so an event built through the builder always has
         * an action key even when the caller passes null.
         */
        public Builder setAction(String action) {
            if (action != null) {
                this.action = action;
            } else {
                this.action = "";
            }
            return Builder.this;
        }

        public Builder setBrowserLanguage(String browserLanguage) {
            browser_language = browserLanguage;
            return Builder.this;
        }

        public Builder setDomain(String domain) {
            this.domain = domain;
            return Builder.this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return Builder.this;
        }

        public Builder setNewsCategory(String newsCategory) {
            this.newsCategory = newsCategory;
            return Builder.this;
        }

        public Builder setPathname(String pathname) {
            this.pathname = pathname;
            return Builder.this;
        }

        public Builder setPortal(String portal) {
            this.portal = portal;
            return Builder.this;
        }

        public Builder setQueryParams(String queryParams) {
            query_params = queryParams;
            return Builder.this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return Builder.this;
        }

        public Builder setResolution(String resolution) {
            this.resolution = resolution;
            return Builder.this;
        }

        public Builder setSessionId(String sessionId) {
            session_id = sessionId;
            return Builder.this;
        }

        public Builder setArticleId(String articleId) {
            article_id = articleId;
            return Builder.this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return Builder.this;
        }

        public Builder setAppId(String app_id) {
            this.app_id = app_id;
            return Builder.this;
        }

        public Builder setScreenName(String screen_name) {
            this.screen_name = screen_name;
            return Builder.this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return Builder.this;
        }

        public Builder setPageTitle(String page_title) {
            this.page_title = page_title;
            return Builder.this;
        }

        public Builder setGlobalId(String global_id) {
            this.global_id = global_id;
            return Builder.this;
        }

        /**
         * A null argument keeps the previous value, 0 unless set earlier, and only logs a warning
         * under the ClicksSDK tag, so the field never becomes null through the builder.
         */
        public Builder setShortId(Long short_id) {
            if (short_id != null) {
                this.short_id = short_id;
            } else {
                Log.w("ClicksSDK", "Short ID Null Impassable!");
            }
            return Builder.this;
        }

        /**
         * Arguments are passed by position in the constructor's parameter order; since all but
         * short_id are Strings, swapping two of them still compiles but moves values to the wrong
         * JSON keys.
         */
        public ConfigInformation build() {
            return new ConfigInformation(hur_pass_id, event_name, base_url, action, browser_language, domain, label,
                    newsCategory, pathname, portal, query_params, referrer, resolution, session_id, article_id,
                    category, app_id, screen_name, version, page_title, short_id, global_id);
        }
    }

    /**
     * Assigns each argument as given, without null checks, so callers using the constructor
     * directly skip the builder's null handling for action and short_id.
     */
    public ConfigInformation(String hur_pass_id, String event_name, String base_url, String action,
            String browser_language, String domain, String label, String newsCategory, String pathname, String portal,
            String query_params, String referrer, String resolution, String session_id, String article_id,
            String category, String app_id, String screen_name, String version, String page_title, Long short_id,
            String global_id) {
        this.hur_pass_id = hur_pass_id;
        this.event_name = event_name;
        this.base_url = base_url;
        this.action = action;
        this.browser_language = browser_language;
        this.domain = domain;
        this.label = label;
        this.newsCategory = newsCategory;
        this.pathname = pathname;
        this.portal = portal;
        this.query_params = query_params;
        this.referrer = referrer;
        this.resolution = resolution;
        this.session_id = session_id;
        this.article_id = article_id;
        this.category = category;
        this.app_id = app_id;
        this.screen_name = screen_name;
        this.version = version;
        this.page_title = page_title;
        this.short_id = short_id;
        this.global_id = global_id;
    }
}
