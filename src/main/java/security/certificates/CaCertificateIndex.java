/*
 * Groups CA certificates by subject name, so only the CAs whose subject matches a certificate's
 * issuer name are tried. Of those, it returns the first whose public key verifies the
 * certificate's signature. The constructor fills the map once and the lookup only reads it.
 * Equality and hash code follow the map's contents.
 */
package security.certificates;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import t9.e_2;

public final class CaCertificateIndex implements TrustRootIndex {
    /**
     * Keys are subject principals; each value is an insertion-ordered set of the certificates with
     * that subject.
     */
    public final LinkedHashMap caCertsByIssuer;

    public CaCertificateIndex(X509Certificate... caCerts) {
        e_2.D(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            e_2.C(subjectX500Principal, "caCert.subjectX500Principal");
            // Several CAs can share one subject name, so they go into one set instead of replacing
            // each other.
            Set certificates = (Set) linkedHashMap.get(subjectX500Principal);
            if (certificates == null) {
                certificates = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, certificates);
            }
            // Adding a certificate that is already in the set leaves the set unchanged.
            certificates.add(caCert);
        }
        this.caCertsByIssuer = linkedHashMap;
    }

    // Returns the first CA certificate whose public key verifies the given certificate
    @Override
    public final X509Certificate findIssuerCertificate(X509Certificate certificate) {
        Object obj = null;
        // If the issuer name matches no CA subject, there is no set and the method returns null.
        Iterable<X509Certificate> iterable = (Set) this.caCertsByIssuer.get(certificate.getIssuerX500Principal());
        if (iterable != null) {
            for (X509Certificate caCert : iterable) {
                boolean verified;
                try {
                    // verify throws when the signature does not match this key; any exception
                    // counts as a failed candidate and the loop moves on.
                    certificate.verify(caCert.getPublicKey());
                    verified = true;
                } catch (Exception unused) {
                    verified = false;
                }
                if (verified) {
                    obj = caCert;
                } else {
                    obj = null;
                }
                // Candidates are tried in insertion order, so the first CA that verifies wins even
                // if later ones would also verify.
                if (obj != null) {
                    break;
                }
            }
        }
        return (X509Certificate) obj;
    }

    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof CaCertificateIndex) && e_2.u(((CaCertificateIndex) obj).caCertsByIssuer, this.caCertsByIssuer));
    }

    public int hashCode() {
        return this.caCertsByIssuer.hashCode();
    }
}
