/*
 * Final subclass of OperatorBase that adds no members of its own.
 */
package util.math;

import core.OperatorBase;

public final class DerivedOperator extends OperatorBase {
}
