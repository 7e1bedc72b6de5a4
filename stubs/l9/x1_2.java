// Stand-in for Firebase encoders' AtProtobuf.ProtobufImpl: one field tag of an encoded report.
package l9;

public final class x1_2 implements t1_2 {
}
