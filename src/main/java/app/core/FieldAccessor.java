/*
 * Field accessor for ProtoObject messages: isInstance accepts only ProtoObject, and the value
 * methods read its extensions field.
 */
package app.core;

public final class FieldAccessor extends FieldAccessorBase {

    @Override
    public final FieldValue extractValue(Object object) {
        // The cast throws ClassCastException for anything that is not a ProtoObject, so callers
        // check isInstance first.
        FieldValue extensions = ((ProtoObject) object).extensions;
        // always throws
        throw null;
    }

    @Override
    public final void clearValue(Object object) {
        FieldValue extensions = ((ProtoObject) object).extensions;
        // always throws
        throw null;
    }

    @Override
    public final boolean isInstance(MessageObject object) {
        return object instanceof ProtoObject;
    }
}
