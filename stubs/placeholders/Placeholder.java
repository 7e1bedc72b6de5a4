// Stand-in for the image loader's placeholder argument of its Compose request modifier.
package placeholders;

public class Placeholder {
}
