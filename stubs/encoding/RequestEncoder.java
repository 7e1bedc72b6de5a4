// Stand-in for the transport runtime's request encoder (not served).
package encoding;

public interface RequestEncoder {
}
