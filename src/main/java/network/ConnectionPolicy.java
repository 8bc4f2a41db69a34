package network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname check of the HTTPS connections to the backend: the platform's default verifier.
 */
public final class ConnectionPolicy implements HostnameVerifier {
    public static final ConnectionPolicy INSTANCE = new ConnectionPolicy();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
