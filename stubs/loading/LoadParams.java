// Stand-in for the image loader's load parameters of its Compose request modifier.
package loading;

public class LoadParams {
}
