// Stand-in for BouncyCastle's ASN1ObjectIdentifier under the minified name the app's code uses.
package sl;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class o_2 extends ASN1ObjectIdentifier {
    public o_2(String identifier) {
        super(identifier);
    }
}
