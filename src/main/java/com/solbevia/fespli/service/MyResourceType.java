/*
 * Enum of three resource kinds with a kotlinx.serialization serializer that writes each constant
 * as its lowercase serial name. The serializer's descriptor lists the names in declaration order.
 * Encoding writes value.ordinal() and decoding indexes values() with the decoded index, so the
 * descriptor order and the constant order must stay identical.
 */
package com.solbevia.fespli.service;

import kotlinx.serialization.internal.EnumDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public enum MyResourceType {
	/**
	 * The order here defines the ordinals the serializer writes, so inserting or reordering
	 * constants changes what each index decodes to.
	 */
	SPOT,
	USER_SPOT,
	TIMETABLE;

	public static final Companion Companion = new Companion(null);

	MyResourceType() {
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
		}

		public Companion() {
		}

		public final KSerializer<MyResourceType> serializer() {
			// Returns the shared serializer instance rather than building a new one.
			return $serializer.INSTANCE;
		}
	}

	public static final class $serializer implements GeneratedSerializer<MyResourceType> {
		public static final $serializer INSTANCE = new $serializer();
		public static final SerialDescriptor descriptor;

		static {
			// Enum descriptor with its three serial names
			PluginGeneratedSerialDescriptor serialDescriptor = new EnumDescriptor("com.solbevia.fespli.service.MyResourceType", 3);
			// Added in declaration order, so element 0 is SPOT, 1 is USER_SPOT and 2 is TIMETABLE.
			serialDescriptor.addElement("spot", false);
			serialDescriptor.addElement("user_spot", false);
			serialDescriptor.addElement("timetable", false);
			descriptor = serialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// An enum has no child values to serialize, so the array is empty.
			return new KSerializer[0];
		}

		@Override
		public MyResourceType deserialize(Decoder decoder) {
			// The decoder returns an element index, which selects the constant by ordinal;
			// decoding "timetable" gives index 2, which is TIMETABLE.
			return MyResourceType.values()[decoder.decodeEnum(getDescriptor())];
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, MyResourceType value) {
			// Writes the ordinal, which the encoder maps back to the serial name at that index.
			encoder.encodeEnum(getDescriptor(), value.ordinal());
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			// The enum has no type parameters, so the empty array is returned.
			GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
