/*
 * Gives the image view a new TaggedImageDecoder on each make call, all sharing one tag and one
 * Picasso instance.
 */
package app.state2;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.squareup.picasso.Picasso;

public final class TaggedImageDecoderFactory
        implements DecoderFactory
{
    public final String tag;
    public final Picasso picasso;

    public TaggedImageDecoderFactory(final String tag1, final Picasso picasso1) {
        super();
        // Nulls are stored unchecked here and only throw when make builds the decoder.
        this.tag = tag1;
        this.picasso = picasso1;
    }

    @Override
    public TaggedImageDecoder make() {
        return new TaggedImageDecoder(tag, picasso);
    }
}
