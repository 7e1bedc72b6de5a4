package engines;

import org.bouncycastle.crypto.engines.AESEngine;

/**
 * The bundled AES block cipher, used when the platform cipher is unavailable.
 */
public class AesEngine extends AESEngine {
}
