/*
 * Builds a kotlinx.serialization enum descriptor sized for count constants and registers only the
 * first one. The caller adds the remaining constants in declaration order.
 */
package androidx.activity.result;

import kotlinx.serialization.internal.EnumDescriptor;

/**
 * Outlined start of a generated enum descriptor: creates it and adds the first constant.
 */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static EnumDescriptor enumDescriptor(String serialName, int count, String first, boolean optional) {
        EnumDescriptor descriptor = new EnumDescriptor(serialName, count);
        descriptor.addElement(first, optional);
        return descriptor;
    }

    /**
     * Same result as enumDescriptor; both names lead to one body.
     */
    public static EnumDescriptor createWithElement(String serialName, int count, String first, boolean optional) {
        return enumDescriptor(serialName, count, first, optional);
    }
}
