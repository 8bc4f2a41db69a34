/*
 * Contract for finding the CA certificate that signed a given certificate.
 */
package security.certificates;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findIssuerCertificate(X509Certificate certificate);
}
