/*
 * Carries an email and password pair for sign-in and serializes both as required string elements
 * through the nested serializer. Decoding either reads the two strings in order or loops over
 * element indices, setting bit 1 for email and bit 2 for password. The mask-taking constructor
 * then throws a missing-field exception unless both bits are set. Encoding always writes both
 * strings, with no optional elements.
 */
package com.solbevia.fespli.api;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SignInParams {
  public final String email;
  public final String password;

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer<SignInParams> serializer() {
      return $serializer.INSTANCE;
    }
  }

  // Deserialization constructor: 'seen' holds one bit per field that was present in the input.
  public SignInParams(int seen, String email, String password) {
    // Example: input carrying only email gives seen = 1, and 1 & 3 = 1, which is not 3, so the
    // exception reports password as missing.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.email = email;
    this.password = password;
  }

  public static final class $serializer implements GeneratedSerializer<SignInParams> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;

    static {
      // Both elements are registered as non-optional, which matches the constructor's requirement
      // of mask 3.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.SignInParams", INSTANCE, 2);
      desc.addElement("email", false);
      desc.addElement("password", false);
      descriptor = desc;
    }

    private $serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // A single string serializer serves both indices: 0 for email and 1 for password.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public SignInParams deserialize(Decoder decoder) {
      String password;
      int seen;
      String email;
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      // The sequential path reads email then password and sets the mask to 3 without checking
      // keys.
      if (input.decodeSequentially()) {
        email = input.decodeStringElement(desc, 0);
        password = input.decodeStringElement(desc, 1);
        seen = 3;
      } else {
        email = null;
        boolean reading = true;
        seen = 0;
        password = null;
        // The loop sets bit 1 or 2 as each key arrives; DECODE_DONE ends it, and any other index
        // throws UnknownFieldException.
        while (reading) {
          int index = input.decodeElementIndex(desc);
          if (index == CompositeDecoder.DECODE_DONE) {
            reading = false;
          } else if (index == 0) {
            email = input.decodeStringElement(desc, 0);
            seen |= 1;
          } else if (index == 1) {
            password = input.decodeStringElement(desc, 1);
            seen |= 2;
          } else {
            throw new UnknownFieldException(index);
          }
        }
      }
      input.endStructure(desc);
      // Construction happens after endStructure, so a missing field is reported only once the
      // whole structure has been consumed.
      return new SignInParams(seen, email, password);
    }

    @Override
    public void serialize(Encoder encoder, SignInParams signInParams) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(signInParams, "value");
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      // Both fields are written unconditionally, email at index 0 and then password at index 1.
      output.encodeStringElement(desc, 0, signInParams.email);
      output.encodeStringElement(desc, 1, signInParams.password);
      output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SignInParams)) {
      return false;
    }
    SignInParams signInParams = (SignInParams) other;
    // Equal only when both strings match, compared through Intrinsics.areEqual.
    if (!Intrinsics.areEqual(this.email, signInParams.email) || !Intrinsics.areEqual(this.password, signInParams.password)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Computes email.hashCode() * 31 + password.hashCode(). Both strings are dereferenced
    // directly, which relies on the constructor's check that both were present.
    return (this.email.hashCode() * 31) + this.password.hashCode();
  }

  @Override
  public String toString() {
    return "SignInParams(email=" + this.email + ", password=" + this.password + ')';
  }
}
