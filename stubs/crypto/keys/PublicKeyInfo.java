// Stand-in for BouncyCastle's LM-OTS signature (type, C, y), which bcprov keeps package-private.
package crypto.keys;

import java.io.DataInputStream;
import java.io.IOException;

import org.bouncycastle.pqc.crypto.lms.Composer;
import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;

public class PublicKeyInfo {
    public final LMOtsParameters type;
    public final byte[] c;
    public final byte[] y;

    public PublicKeyInfo(LMOtsParameters type, byte[] c, byte[] y) {
        this.type = type;
        this.c = c;
        this.y = y;
    }

    public static PublicKeyInfo decode(Object src) throws IOException {
        // This accepts only a DataInputStream; BouncyCastle's LMOtsSignature.getInstance also
        // takes a signature, byte array or stream.
        DataInputStream in = (DataInputStream) src;
        LMOtsParameters type = LMOtsParameters.getParametersForType(in.readInt());
        byte[] c = new byte[type.getN()];
        in.readFully(c);
        byte[] y = new byte[type.getP() * type.getN()];
        in.readFully(y);
        return new PublicKeyInfo(type, c, y);
    }

    public byte[] getEncoded() {
        return Composer.compose().u32str(type.getType()).bytes(c).bytes(y).build();
    }
}
