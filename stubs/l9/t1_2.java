// Stand-in for Firebase encoders' @Protobuf field annotation type (its field-tag descriptor key).
package l9;

public interface t1_2 {
}
