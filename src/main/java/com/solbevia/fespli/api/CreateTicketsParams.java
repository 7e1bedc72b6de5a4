/*
 * Holds the request body for creating tickets: a list of integer ids plus a token. It serializes
 * them with kotlinx.serialization under the keys "ids" and "ticket_registration_token". Encoding
 * writes both elements in index order. Decoding reads them either sequentially or by index, and
 * records each element it sees as a bit in a mask. It then hands that mask to a checking
 * constructor, which throws unless both bits are set. Companion.serializer() returns the single
 * $serializer instance that formats use.
 */
package com.solbevia.fespli.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CreateTicketsParams {

    /**
     * Static holder through which callers reach the shared serializer by calling
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final List<Integer> ids;
    /**
     * Serialized under the key ticket_registration_token rather than this field name, as set in
     * the descriptor's static block.
     */
    public final String drareLioToken;

    /**
     * Decoding constructor. Bit 0 of bitMask means ids was read and bit 1 means the token was
     * read, so a complete read gives 3. Example: input with only ids yields mask 1, and 1 & 3 = 1
     * is not 3, so construction fails before any field is assigned.
     */
    public CreateTicketsParams(int bitMask, List<Integer> ids, String drareLioToken) {
        if (3 != (bitMask & 3)) {
            // The helper throws a MissingFieldException for the required bits absent from bitMask,
            // so the following throw is not reached.
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
        this.drareLioToken = drareLioToken;
    }

    /**
     * Direct constructor for callers building a request; it does no mask check and stores the
     * values as given.
     */
    public CreateTicketsParams(List<Integer> ids, String drareLioToken) {
        this.ids = ids;
        this.drareLioToken = drareLioToken;
    }

    /**
     * Value equality over both fields; Intrinsics.areEqual treats two nulls as equal and otherwise
     * defers to equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateTicketsParams)) return false;
        final CreateTicketsParams other = (CreateTicketsParams) o;
        if (!Intrinsics.areEqual(ids, other.ids)) return false;
        if (!Intrinsics.areEqual(drareLioToken, other.drareLioToken)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Combines ids, then the token, with the factor 31, dereferencing both, so both must be
        // non-null here. Example: ids [1] hashes to 31*1+1 = 32, giving 32*31 + token hash = 992 +
        // token hash.
        result = ids.hashCode();
        result = result * 31 + drareLioToken.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb0 = new StringBuilder();
        sb0.append("CreateTicketsParams(ids=").append(ids).append(", drareLioToken=").append(drareLioToken).append(')');
        return sb0.toString();
    }


    /**
     * Serializer singleton for this class. childSerializers, serialize and deserialize all address
     * elements by index 0 (ids) and 1 (token), so those indexes must match the order of addElement
     * calls in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<CreateTicketsParams> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;


        private $serializer() { }

        @Override  // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order: a list of ints for ids and a string for the
            // token.
            return new KSerializer[]{new ArrayListSerializer<>(IntSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CreateTicketsParams obj) {
            SerialDescriptor serialDesc = getDescriptor();
            // Elements are written between beginStructure and endStructure so the format can open
            // and close the enclosing object.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), obj.ids);
            output.encodeStringElement(serialDesc, 1, obj.drareLioToken);
            output.endStructure(serialDesc);
        }

        @Override  // GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public CreateTicketsParams deserialize(Decoder decoder) {
            int bitMask;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            String drareLioToken;
            Object ids;
            // In sequential mode the decoder supplies every element in index order, so both are
            // read directly and the mask is set to 3 without per-element tracking.
            if (dec.decodeSequentially()) {
                ids = dec.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), null);
                drareLioToken = dec.decodeStringElement(serialDesc, 1);
                bitMask = 3;
            } else {
                // Otherwise elements may arrive in any order. Fields start null and the mask
                // starts at 0, and each decoded index sets its own bit.
                drareLioToken = null;
                ids = null;
                bitMask = 0;
                boolean decodeMoreElements = true;

                while (decodeMoreElements) {
                    // Yields the next element index, or DECODE_DONE once the structure has no more
                    // elements.
                    int index = dec.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: {
                            decodeMoreElements = false;
                            break;
                        }
                        case 0: {
                            // The earlier ids value, null on first sight, is passed as the
                            // previous value; a repeated key decodes again and sets the same bit.
                            ids = dec.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), ids);
                            bitMask = bitMask | 0x1;
                            break;
                        }
                        case 1: {
                            drareLioToken = dec.decodeStringElement(serialDesc, 1);
                            bitMask = bitMask | 0x2;
                            break;
                        }
                        default:
                            // An index outside 0..1 has no matching element, so decoding stops
                            // with this exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            dec.endStructure(serialDesc);
            // A missing element surfaces as an exception from the mask check in the constructor,
            // not as a null field; the list cast is unchecked.
            return new CreateTicketsParams(bitMask, (List<Integer>) ids, drareLioToken);
        }

        static {
            $serializer $serializerObj = new $serializer();
            INSTANCE = $serializerObj;
            PluginGeneratedSerialDescriptor pluginClassDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.CreateTicketsParams", $serializerObj, 2);
            pluginClassDescriptor.addElement("ids", false);
            // Both elements are registered as non-optional (false), which is why a decoded mask
            // must reach 3.
            pluginClassDescriptor.addElement("ticket_registration_token", false);
            descriptor = pluginClassDescriptor;
        }
    }

    public static final class Companion {
        public Companion() { }
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) { }
        /**
         * Returns the shared instance created in the static block.
         */
        public final KSerializer<CreateTicketsParams> serializer() { return $serializer.INSTANCE; }
    }
}
