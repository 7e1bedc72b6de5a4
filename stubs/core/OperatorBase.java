// Stand-in for the decompiled library base class that util.math.DerivedOperator extends (it adds no members).
package core;

public class OperatorBase {
}
