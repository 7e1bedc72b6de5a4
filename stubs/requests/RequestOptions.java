// Stand-in for the image loader's request options of its Compose request modifier.
package requests;

public class RequestOptions {
}
