// Stand-in for the protobuf lite byte string (library internal); the registry does not serve it.
package app.core;

public interface ByteSequence {
    byte byteAt(int index);

    int size();
}
