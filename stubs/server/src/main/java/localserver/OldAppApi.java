package localserver;

import java.net.URI;
import java.util.Map;

/**
 * The older version of the app itself (jalrefen.mobil.android.jalrefen) calls no server of its own
 * beyond its SDK's (OldSdkApi); its connectivity check pings one host, which is pointed at this
 * machine.
 */
final class OldAppApi implements LocalServer.Api {

    @Override
    public void register(LocalServer server) {
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        return Map.of("jalrefen.connectivity.ping.host", URI.create(baseUrl).getHost());
    }
}
