/*
 * Models one key/value text entry and converts it to and from kotlinx.serialization formats. The
 * nested $serializer reads elements by index, 0 for key and 1 for value, and records each element
 * it sees as a bit in a mask. It passes that mask to the mask-taking constructor, which rejects
 * the object unless both bits are set. Companion.serializer hands out the single serializer
 * instance. The key is encoded as a plain string, while the value may be null.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.camera.EnumUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class LocalizableString
{
    public static final Companion Companion;
    public final String key;
    public final String value;
    
    /**
     * The deserializer calls this form, where bit 0x1 of seenMask stands for key and 0x2 for
     * value. Example: input carrying only key gives mask 0x1; 0x1 & 0x3 is 1, not 3, so a
     * missing-field exception built from the descriptor is thrown before any field is set.
     */
    public LocalizableString(final int seenMask, final String key, final String value) {
        // both "key" and "value" must have been read
        if (0x3 != (seenMask & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, LocalizableString.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.value = value;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof LocalizableString)) {
                return false;
            }
            final LocalizableString localizableString = (LocalizableString)o;
            // Both fields use null-tolerant equality, so two entries with the same key and a null
            // value compare equal.
            if (!Intrinsics.areEqual((Object)this.key, (Object)localizableString.key) || !Intrinsics.areEqual((Object)this.value, (Object)localizableString.value)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines the fields as key hash times 31 plus value hash, using 0 for a null value; key
        // is dereferenced directly, so it has to be non-null here.
        return this.key.hashCode() * 31 + ((this.value != null) ? this.value.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return EnumUtils.appendAndClose(StringBuilders.newBuilder("LocalizableString(key=").append(this.key).append(", value="), this.value, ')');
    }
    
    static {
        Companion = new Companion(null);
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }
        
        public Companion() {
        }
        
        public final KSerializer<LocalizableString> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    /**
     * Stateless singleton whose elements are addressed by descriptor index, so the indices used
     * below must match the addElement order in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<LocalizableString>
    {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;
        
        private $serializer() {
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 uses the plain string serializer and index 1 the nullable wrapper, matching
            // a key that is never null and a value that may be.
            return new KSerializer<?>[] { StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
        }
        
        @Override
        public LocalizableString deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            String key;
            String value;
            int seenMask;
            // In sequential mode the format delivers elements in declared order without indices,
            // so each element is read once and the mask is set straight to 3.
            if (input.decodeSequentially()) {
                key = input.decodeStringElement(descriptor, 0);
                value = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seenMask = 3;
            }
            else {
                key = null;
                value = null;
                seenMask = 0;
                int reading = 1;
                // Otherwise elements may arrive in any order: the loop asks for the next index
                // until DECODE_DONE, and any index other than 0 or 1 aborts with
                // UnknownFieldException.
                while (reading != 0) {
                    final int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            value = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value);
                            seenMask |= 0x2;
                        }
                        else {
                            key = input.decodeStringElement(descriptor, 0);
                            seenMask |= 0x1;
                        }
                    }
                    else {
                        reading = 0;
                    }
                }
            }
            input.endStructure(descriptor);
            return new LocalizableString(seenMask, key, value);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        
        @Override
        public void serialize(final Encoder encoder, final LocalizableString localizableString) {
            Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
            Intrinsics.checkNotNullParameter((Object)localizableString, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter((Object)output, "output");
            Intrinsics.checkNotNullParameter((Object)descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, localizableString.key);
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, localizableString.value);
            output.endStructure(descriptor);
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        static {
            // INSTANCE is assigned inside this expression, so it exists before the descriptor
            // does; both elements are then registered as required, not optional, in index order 0
            // and 1.
            descriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.LocalizableString", (GeneratedSerializer)(INSTANCE = new $serializer()), 2);
            ((PluginGeneratedSerialDescriptor)$serializer.descriptor).addElement("key", false);
            ((PluginGeneratedSerialDescriptor)$serializer.descriptor).addElement("value", false);
        }
    }
}
