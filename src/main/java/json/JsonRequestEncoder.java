/*
 * Declares how a request body object is written to a Writer as JSON; a failure on the writer comes
 * out as IOException.
 */
package json;

import java.io.IOException;
import java.io.Writer;

/**
 * Request encoder that writes the request body as JSON text.
 */
public interface JsonRequestEncoder {
    void encode(Object body, Writer writer) throws IOException;
}
