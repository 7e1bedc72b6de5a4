/*
 * Holds a versioned key record (a public key, a parameter set and a fixed number of equal-length
 * byte rows) and converts it to and from a flat byte layout. parse reads the fields in the order
 * getEncoded writes them: version, public-key encoding, parameter code, then rowCount rows of
 * bitLength bytes each. The two methods must change together. equals and hashCode cover the same
 * four fields and compare the rows by content.
 */
package crypto.keys;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.bouncycastle.util.Encodable;
import org.bouncycastle.pqc.crypto.lms.Composer;

public class KeyContainer implements Encodable {
    public final int version;
    public final PublicKeyInfo publicKey;
    public final KeyParameters parameters;
    /**
     * For parse to read back what getEncoded writes, each row must hold parameters.bitLength
     * bytes. The constructor stores the array as given, so later changes to it change this object.
     */
    public final byte[][] rows;

    /**
     * Accepts a KeyContainer (returned unchanged), a DataInputStream, a byte array or another
     * InputStream. The DataInputStream test must stay before the InputStream test, or a
     * DataInputStream would be drained into an array and parsed again. Any other type, including
     * null, ends in IllegalArgumentException.
     */
    public static KeyContainer parse(Object obj) throws IOException {
        if (obj instanceof KeyContainer) {
            return (KeyContainer) obj;
        }
        if (obj instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) obj;
            // The first four bytes, big-endian as DataInputStream reads them, are the version.
            int readInt = dataInputStream.readInt();
            // decode gets the same stream and must consume exactly its own encoding, so that the
            // next readInt lands on the parameter code.
            PublicKeyInfo publicKey = PublicKeyInfo.decode(obj);
            // Only codes registered in KeyParameters.byCode resolve here; for any other code,
            // forCode returns null.
            KeyParameters parameters = KeyParameters.forCode(dataInputStream.readInt());
            int rowCount = parameters.rowCount;
            byte[][] rows = new byte[rowCount][];
            // For example, code 6 gives 10 rows of 32 bytes, so 320 bytes follow the code.
            // readFully throws EOFException if the stream ends early.
            for (int i = 0; i < rowCount; i++) {
                byte[] row = new byte[parameters.bitLength];
                rows[i] = row;
                dataInputStream.readFully(row);
            }
            return new KeyContainer(readInt, publicKey, parameters, rows);
        }
        if (obj instanceof byte[]) {
            DataInputStream dataInputStream = null;
            KeyContainer parse;
            try {
                dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                parse = parse(dataInputStream);
            } catch (Throwable throwable) {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
                throw throwable;
            }
            dataInputStream.close();
            return parse;
        }
        if (obj instanceof InputStream) {
            // A plain InputStream is first turned into whatever Streams.readAll returns and parsed
            // again through the branches above.
            return parse(org.bouncycastle.util.io.Streams.readAll((InputStream) obj));
        }
        throw new IllegalArgumentException("cannot parse " + obj);
    }

    @Override // org.bouncycastle.util.Encodable
    public byte[] getEncoded() {
        Composer create = Composer.compose();
        create.u32str(this.version);
        create.bytes(this.publicKey.getEncoded());
        create.u32str(this.parameters.code);
        for (byte[] row : this.rows) {
            try {
                create.bytes(row);
            } catch (Exception e) {
                // A failure while writing a row is rethrown unchecked, keeping its message and its
                // cause.
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return create.build();
    }

    public KeyContainer(int version, PublicKeyInfo publicKey, KeyParameters parameters, byte[][] rows) {
        this.version = version;
        this.publicKey = publicKey;
        this.parameters = parameters;
        this.rows = rows;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so an instance of a subclass never equals a
        // KeyContainer.
        if (obj != null && KeyContainer.class == obj.getClass()) {
            KeyContainer keyContainer = (KeyContainer) obj;
            if (this.version != keyContainer.version) {
                return false;
            }
            PublicKeyInfo publicKeyInfo = this.publicKey;
            if (publicKeyInfo != null) {
                if (!publicKeyInfo.equals(keyContainer.publicKey)) {
                    return false;
                }
            } else if (keyContainer.publicKey != null) {
                return false;
            }
            KeyParameters keyParameters = this.parameters;
            if (keyParameters != null) {
                if (!keyParameters.equals(keyContainer.parameters)) {
                    return false;
                }
            } else if (keyContainer.parameters != null) {
                return false;
            }
            return Arrays.deepEquals(this.rows, keyContainer.rows);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        PublicKeyInfo publicKeyInfo = this.publicKey;
        // Worked example: version 1, null key, null parameters and an empty rows array. h = 31,
        // then (31*31 + 0)*31 = 29791, plus deepHashCode of the empty array (1) gives 29792.
        int hashCode = (this.version * 31) + (publicKeyInfo != null ? publicKeyInfo.hashCode() : 0);
        KeyParameters keyParameters = this.parameters;
        return Arrays.deepHashCode(this.rows) + (((hashCode * 31) + (keyParameters != null ? keyParameters.hashCode() : 0)) * 31);
    }
}
