/*
 * Turns DER bytes into an X509Certificate through the platform's X.509 CertificateFactory. Null or
 * empty input returns null instead of throwing.
 */
package certs;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * X.509 certificates from their DER encoding.
 */
public final class X509CertUtils {

    private X509CertUtils() {
    }

    /** The certificate, or null when the bytes are empty or hold another kind of certificate. */
    public static X509Certificate parse(byte[] der) throws CertificateException {
        if (der == null || der.length == 0) {
            return null;
        }
        // A factory is fetched on every call. Bytes that do not parse as a certificate make
        // generateCertificate throw CertificateException to the caller.
        Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
        return certificate instanceof X509Certificate ? (X509Certificate) certificate : null;
    }
}
