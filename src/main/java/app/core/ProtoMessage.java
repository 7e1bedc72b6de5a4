/*
 * Lite protobuf message holding a bit field, an optional settings submessage and a repeated item
 * list. The static block creates the shared default instance and registers it for the class.
 * dynamicMethod answers numbered requests from the base class with raw schema info, a new
 * instance, a builder or the default instance.
 */
package app.core;

import java.util.List;

public final class ProtoMessage
        extends ProtoMessageBase<ProtoMessage, ProtoBuilder>
        implements ProtoMessageLite {

    private static final ProtoMessage DEFAULT_INSTANCE;

    private int bitField;
    private ProtoSettings settings;
    private ProtoList<ProtoItem> items;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        // Items start as the shared empty list, so getItems never returns null for a new message.
        items = (ProtoList<ProtoItem>) (ProtoList) ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Requests are shifted down by one. Request 1 answers byte 1, 3 gives schema info listing
        // ProtoItem, 4 a new message, 5 a builder and 6 the default instance. Request 2 and any
        // other value fall through to null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                break;
            case 2:
                Object[] objects = {"", "", ProtoItem.class, ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ProtoSettings getSettings() {
        // An unset settings field reads as the settings default instance, so callers never receive
        // null here.
        return settings == null ? ProtoSettings.getDefaultInstance() : settings;
    }

    public final List<ProtoItem> getItems() {
        return items;
    }
}
