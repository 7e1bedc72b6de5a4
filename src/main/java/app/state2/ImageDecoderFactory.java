/*
 * Supplies the subsampling image view with a RegionImageDecoder that is given a new OkHttpClient
 * on each make call.
 */
package app.state2;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;

import okhttp3.OkHttpClient;

public final class ImageDecoderFactory implements DecoderFactory {

    @Override
    public Object make() {
        return new RegionImageDecoder(new OkHttpClient());
    }
}
