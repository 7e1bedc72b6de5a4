/*
 * Evaluates operator calls by name in one of two modes chosen at construction. Mode 1 registers
 * the ten arithmetic operator types, and evaluate's default branch computes them; mode 0 registers
 * the seven bitwise types and evaluates them. evaluate looks up the operator for the given name,
 * dispatches on its ordinal, checks the argument count, evaluates the arguments through the
 * context and wraps the result as a number or string value. Names that match no case in the active
 * branch go to throwUnsupported.
 */
package app.core;

import evaluation.EvaluationContext;
import java.util.List;
import app.map.ValueHelper;

public final class OperatorFunction extends FunctionBase {

    /**
     * Any mode other than 1 registers the bitwise set and returns early, so one instance never
     * lists both sets.
     */
    public OperatorFunction(int t) {
        super();
        mode = t;
        if (t != 1) {
            operators.add(OperatorType.BITWISE_AND);
            operators.add(OperatorType.BITWISE_LEFT_SHIFT);
            operators.add(OperatorType.BITWISE_NOT);
            operators.add(OperatorType.BITWISE_OR);
            operators.add(OperatorType.BITWISE_RIGHT_SHIFT);
            operators.add(OperatorType.BITWISE_UNSIGNED_RIGHT_SHIFT);
            operators.add(OperatorType.BITWISE_XOR);
            return;
        }
        operators.add(OperatorType.ADD);
        operators.add(OperatorType.DIVIDE);
        operators.add(OperatorType.MODULUS);
        operators.add(OperatorType.MULTIPLY);
        operators.add(OperatorType.NEGATE);
        operators.add(OperatorType.POST_DECREMENT);
        operators.add(OperatorType.POST_INCREMENT);
        operators.add(OperatorType.PRE_DECREMENT);
        operators.add(OperatorType.PRE_INCREMENT);
        operators.add(OperatorType.SUBTRACT);
    }

    @Override
    public final Value evaluate(String name, EvaluationContext context,
                                List<Value> args) {
        // Mode 0 takes the bitwise branch and every other mode value takes the arithmetic branch.
        // Each case checks the argument count before any operand is evaluated.
        switch (mode) {

            case 0:
                OperatorType operator = OperatorType.ADD;
                switch (ValueHelper.lookupOperator(name).ordinal()) {

                    /**
                     * Bitwise operations. Arguments are converted to int, the operation is performed, and the result is
                     * reconverted to a number.
                     */
                    case 4:
                        operator = OperatorType.BITWISE_AND;
                        ValueHelper.checkArgumentCount("BITWISE_AND", 2, args);
                        // Operands are evaluated left to right, truncated by toInt32, combined as
                        // ints and widened back to double; 6 and 3 give 2.0.
                        return new NumberValue((double)
                                (ValueHelper.toInt32(context.evaluate(args.get(0)).numberValue())
                                        & ValueHelper.toInt32(context.evaluate(args.get(1)).numberValue())));
                    case 5:
                        operator = OperatorType.BITWISE_LEFT_SHIFT;
                        ValueHelper.checkArgumentCount("BITWISE_LEFT_SHIFT", 2, args);
                        // Only the low five bits of the shift count survive the mask, so a count
                        // of 33 acts as 1; 1 shifted by 33 gives 2.0.
                        return new NumberValue((double)
                                (ValueHelper.toInt32(context.evaluate(args.get(0)).numberValue())
                                        << (int) (ValueHelper.toUint32(context.evaluate(args.get(1)).numberValue()) & 0x1FL)));
                    case 6:
                        operator = OperatorType.BITWISE_NOT;
                        ValueHelper.checkArgumentCount("BITWISE_NOT", 1, args);
                        // Complement of the int32 form; 5 gives -6.0.
                        return new NumberValue((double)
                                (~ValueHelper.toInt32(context.evaluate(args.get(0)).numberValue())));
                    case 7:
                        operator = OperatorType.BITWISE_OR;
                        ValueHelper.checkArgumentCount("BITWISE_OR", 2, args);
                        return new NumberValue((double)
                                (ValueHelper.toInt32(context.evaluate(args.get(0)).numberValue())
                                        | ValueHelper.toInt32(context.evaluate(args.get(1)).numberValue())));
                    case 8:
                        operator = OperatorType.BITWISE_RIGHT_SHIFT;
                        ValueHelper.checkArgumentCount("BITWISE_RIGHT_SHIFT", 2, args);
                        return new NumberValue((double)
                                (ValueHelper.toInt32(context.evaluate(args.get(0)).numberValue())
                                        >> (int) (ValueHelper.toUint32(context.evaluate(args.get(1)).numberValue()) & 0x1FL)));
                    case 9:
                        operator = OperatorType.BITWISE_UNSIGNED_RIGHT_SHIFT;
                        ValueHelper.checkArgumentCount("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, args);
                        // Unlike the signed shift, the left operand goes through toUint32 instead
                        // of toInt32. The count is masked to five bits in the same way, so 16
                        // shifted by 2 gives 4.0.
                        return new NumberValue((double)
                                (ValueHelper.toUint32(context.evaluate(args.get(0)).numberValue())
                                        >>> (int) (ValueHelper.toUint32(context.evaluate(args.get(1)).numberValue()) & 0x1FL)));
                    case 10:
                        operator = OperatorType.BITWISE_XOR;
                        ValueHelper.checkArgumentCount("BITWISE_XOR", 2, args);
                        return new NumberValue((double)
                                (ValueHelper.toInt32(context.evaluate(args.get(0)).numberValue())
                                        ^ ValueHelper.toInt32(context.evaluate(args.get(1)).numberValue())));
                }
                // If throwUnsupported ever returns, throw null raises a NullPointerException, so
                // no path falls out of the switch without throwing.
                throwUnsupported(name);
                throw null;

            default:
                OperatorType operatorType = OperatorType.ADD;
                switch (ValueHelper.lookupOperator(name).ordinal()) {

                    /**
                     * Arithmetic operators
                     */
                    case 0:
                        // Both operands are evaluated before their types are inspected, so side
                        // effects of both always happen.
                        ValueHelper.checkArgumentCount("ADD", 2, args);
                        Value first = context.evaluate(args.get(0));
                        Value second = context.evaluate(args.get(1));
                        // The result is a numeric sum only when neither operand is undefined or a
                        // string; 2 and 3 give 5.0. Otherwise the two string forms are joined, and
                        // String.valueOf turns a null string form into "null".
                        if (!(first instanceof UndefinedValue)
                                && !(first instanceof StringValue)
                                && !(second instanceof UndefinedValue)
                                && !(second instanceof StringValue)) {
                            return new NumberValue(first.numberValue() + second.numberValue());
                        }
                        return new StringValue(String.valueOf(first.stringValue()) + String.valueOf(second.stringValue()));
                    case 21:
                        operatorType = OperatorType.DIVIDE;
                        ValueHelper.checkArgumentCount("DIVIDE", 2, args);
                        // Plain double division, so a zero divisor yields Infinity or NaN instead
                        // of an exception.
                        return new NumberValue(context.evaluate(args.get(0)).numberValue()
                                / context.evaluate(args.get(1)).numberValue());
                    case 44:
                        operatorType = OperatorType.MODULUS;
                        ValueHelper.checkArgumentCount("MODULUS", 2, args);
                        // Java's double remainder keeps the dividend's sign: -7 and 3 give -1.0.
                        return new NumberValue(context.evaluate(args.get(0)).numberValue()
                                % context.evaluate(args.get(1)).numberValue());
                    case 45:
                        operatorType = OperatorType.MULTIPLY;
                        ValueHelper.checkArgumentCount("MULTIPLY", 2, args);
                        return new NumberValue(context.evaluate(args.get(0)).numberValue()
                                * context.evaluate(args.get(1)).numberValue());
                    case 46:
                        operatorType = OperatorType.NEGATE;
                        ValueHelper.checkArgumentCount("NEGATE", 1, args);
                        return new NumberValue(-context.evaluate(args.get(0)).numberValue());
                    // These two operators share one body, so checkArgumentCount gets the caller's
                    // name rather than a fixed label.
                    case 52:
                    case 53:
                        // Two operands: both are evaluated, the first one is returned unchanged
                        ValueHelper.checkArgumentCount(name, 2, args);
                        Value result = context.evaluate(args.get(0));
                        context.evaluate(args.get(1));
                        return result;
                    // As with the two-operand pair above, the shared body passes the caller's name
                    // to checkArgumentCount.
                    case 55:
                    case 56:
                        // One operand, returned unchanged
                        ValueHelper.checkArgumentCount(name, 1, args);
                        return context.evaluate(args.get(0));
                    case 59:
                        operatorType = OperatorType.SUBTRACT;
                        ValueHelper.checkArgumentCount("SUBTRACT", 2, args);
                        Value minuend = context.evaluate(args.get(0));
                        // The result is computed as the negated second operand plus the first. The
                        // first operand is evaluated before the second, but its numberValue is
                        // read after; 10 and 4 give -4 + 10 = 6.0.
                        double subtrahend = -context.evaluate(args.get(1)).numberValue();
                        return new NumberValue(subtrahend + minuend.numberValue());
                }
                throwUnsupported(name);
                throw null;
        }
    }

    /**
     * Set once in the constructor, it decides both which operators are registered and which branch
     * evaluate takes.
     */
    public final int mode;
}
