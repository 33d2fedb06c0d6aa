// Stand-in for the Interactive Media Ads SDK (com.google.ads.interactivemedia.v3:interactivemedia): SDK settings.
package com.google.ads.interactivemedia.v3.api;

public interface ImaSdkSettings {
    boolean isDebugMode();

    void setDebugMode(boolean debugMode);

    String getLanguage();

    void setLanguage(String language);

    String getPpid();

    void setPpid(String ppid);

    int getMaxRedirects();

    void setMaxRedirects(int maxRedirects);

    String getPlayerType();

    void setPlayerType(String playerType);

    String getPlayerVersion();

    void setPlayerVersion(String playerVersion);

    boolean getAutoPlayAdBreaks();

    void setAutoPlayAdBreaks(boolean autoPlayAdBreaks);

    boolean doesRestrictToCustomPlayer();

    void setRestrictToCustomPlayer(boolean restrictToCustomPlayer);
}
