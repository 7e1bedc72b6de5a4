/*
 * A mutable customer address and contact record of twelve nullable strings that moves between the
 * API, kotlinx.serialization and Android parcels. It is built from an API resource's attributes,
 * decoded through the nested serializer, or read back from a Parcel, and each path fills the
 * twelve fields in declaration order. The serializer records which elements arrived in a bit mask,
 * and the mask-taking constructor uses it to null out absent fields. Encoding skips null fields
 * unless the format asks for defaults. The remaining methods read the fields to build display
 * text, check that required values are filled and compare instances by value.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.UserAddressAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;


import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Implements Parcelable through writeToParcel and CREATOR below, and both must stay in step with
 * the field list.
 */
@Serializable
public final class CustomerAddress implements Parcelable {
  /**
   * The fields are public and mutable, and equals and hashCode read them live. Changing one while
   * the instance sits in a hash set or map breaks lookup.
   */
  public String postalCode;
  public String country;
  public String state;
  public String city;
  public String line1;
  public String line2;
  public String firstName;
  public String lastName;
  public String firstNameKana;
  public String lastNameKana;
  public String phoneNumber;
  public String email;

  public CustomerAddress() {
    // Produces an address whose twelve fields are all null.
    this(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
  }

  public CustomerAddress(APIResourceData<UserAddressAttributes, Nothing> apiResourceData) {
    // Copies the attributes field by field. Both apiResourceData and its attributes must be
    // non-null, or this throws NullPointerException.
    this(
        apiResourceData.attributes.postalCode,
        apiResourceData.attributes.country,
        apiResourceData.attributes.state,
        apiResourceData.attributes.city,
        apiResourceData.attributes.line1,
        apiResourceData.attributes.line2,
        apiResourceData.attributes.firstName,
        apiResourceData.attributes.lastName,
        apiResourceData.attributes.firstNameKana,
        apiResourceData.attributes.lastNameKana,
        apiResourceData.attributes.phoneNumber,
        apiResourceData.attributes.email);
  }

  public CustomerAddress(
    String postalCode,
    String country,
    String state,
    String city,
    String line1,
    String line2,
    String firstName,
    String lastName,
    String firstNameKana,
    String lastNameKana,
    String phoneNumber,
    String email) {
    // Takes the fields in declaration order and stores each as given, null included; the API
    // constructor and CREATOR both delegate here.
    this.postalCode = postalCode;
    this.country = country;
    this.state = state;
    this.city = city;
    this.line1 = line1;
    this.line2 = line2;
    this.firstName = firstName;
    this.lastName = lastName;
    this.firstNameKana = firstNameKana;
    this.lastNameKana = lastNameKana;
    this.phoneNumber = phoneNumber;
    this.email = email;
  }

  public CustomerAddress(
    String postalCode,
    String country,
    String state,
    String city,
    String line1,
    String line2,
    String firstName,
    String lastName,
    String firstNameKana,
    String lastNameKana,
    String phoneNumber,
    String email,
    int i) {
    this(null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * A stateless single instance reached through Companion.serializer(). Its descriptor fixes the
   * element names and indexes that serialize and deserialize share.
   */
  public static final class $serializer implements GeneratedSerializer<CustomerAddress> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;

    static {
      // Element indexes 0 to 11 follow the field order and match the bits of the deserialization
      // mask. The true flag marks every element optional, so none is required on input. Serialized
      // names are snake_case, so postalCode travels as postal_code.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
          "com.solbevia.fespli.model.CustomerAddress", INSTANCE, 12);
      desc.addElement("postal_code", true);
      desc.addElement("country", true);
      desc.addElement("state", true);
      desc.addElement("city", true);
      desc.addElement("line1", true);
      desc.addElement("line2", true);
      desc.addElement("first_name", true);
      desc.addElement("last_name", true);
      desc.addElement("first_name_kana", true);
      desc.addElement("last_name_kana", true);
      desc.addElement("phone_number", true);
      desc.addElement("email", true);
      descriptor = desc;
    }

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Every element is a nullable string, so each slot wraps StringSerializer with getNullable.
      KSerializer[] serializers = new KSerializer[12];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
      return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      // There are no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, CustomerAddress customerAddress) {
      SerialDescriptor serialDescriptor = getDescriptor();
      // beginStructure opens one composite value, and every element below is written by index
      // against the same descriptor.
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Non-null fields are always written. A null field is written only when the encoder asks for
      // defaults; otherwise it is left out, and decoding restores it as null anyway.
      if (output.shouldEncodeElementDefault(serialDescriptor, 0) || customerAddress.postalCode != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, customerAddress.postalCode);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 1) || customerAddress.country != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, customerAddress.country);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || customerAddress.state != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, customerAddress.state);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || customerAddress.city != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, customerAddress.city);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || customerAddress.line1 != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, customerAddress.line1);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 5) || customerAddress.line2 != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, customerAddress.line2);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 6) || customerAddress.firstName != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, customerAddress.firstName);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 7) || customerAddress.lastName != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, customerAddress.lastName);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 8) || customerAddress.firstNameKana != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, customerAddress.firstNameKana);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 9) || customerAddress.lastNameKana != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, customerAddress.lastNameKana);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 10) || customerAddress.phoneNumber != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, customerAddress.phoneNumber);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 11) || customerAddress.email != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, customerAddress.email);
      }
      // endStructure must follow the last element to close the structure that beginStructure
      // opened.
      output.endStructure(serialDescriptor);
    }

    @Override
    public CustomerAddress deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // Bit n is set once element n is read. For example, reading only postal_code and email gives
      // 1 | 2048 = 2049.
      int i = 0;
      String postalCode = null;
      String country = null;
      String state = null;
      String city = null;
      String line1 = null;
      String line2 = null;
      String firstName = null;
      String lastName = null;
      String firstNameKana = null;
      String email = null;
      String phoneNumber = null;
      String lastNameKana = null;
      // Formats that decode sequentially hand over all elements in index order. Other formats
      // report indexes one at a time until DECODE_DONE.
      if (!input.decodeSequentially()) {
        boolean reading = true;
        while (reading) {
          // decodeElementIndex returns the next element's index, or DECODE_DONE when the structure
          // ends.
          int index = input.decodeElementIndex(serialDescriptor);
          switch (index) {
            case CompositeDecoder.DECODE_DONE:
              reading = false;
              break;
            case 0:
              postalCode = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, postalCode);
              i |= 1;
              break;
            case 1:
              country = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, country);
              i |= 2;
              break;
            case 2:
              state = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, state);
              i |= 4;
              break;
            case 3:
              city = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, city);
              i |= 8;
              break;
            case 4:
              line1 = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, line1);
              i |= 16;
              break;
            case 5:
              line2 = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, line2);
              i |= 32;
              break;
            case 6:
              firstName = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, firstName);
              i |= 64;
              break;
            case 7:
              lastName = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, lastName);
              i |= 128;
              break;
            case 8:
              firstNameKana = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, firstNameKana);
              i |= 256;
              break;
            case 9:
              lastNameKana = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, lastNameKana);
              i |= 512;
              break;
            case 10:
              phoneNumber = input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, phoneNumber);
              i |= 1024;
              break;
            case 11:
              email = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, email);
              i |= 2048;
              break;
            default:
              // An index outside 0 to 11 means the descriptor and this switch disagree, and
              // decoding fails with UnknownFieldException.
              throw new UnknownFieldException(index);
          }
        }
      } else {
        // Reading in fixed index order assumes the sequential format supplies all twelve elements.
        postalCode = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        country = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
        state = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
        city = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
        line1 = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
        line2 = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
        firstName = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
        lastName = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
        firstNameKana = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
        lastNameKana = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, null);
        phoneNumber = input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
        email = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, null);
        // 4095 is 2^12 - 1, which marks all twelve elements as seen because this path reads every
        // one.
        i = 4095;
      }
      input.endStructure(serialDescriptor);
      // The mask comes first so that this call reaches the mask-taking constructor, which nulls
      // any field whose bit stayed clear.
      return new CustomerAddress(i, postalCode, country, state, city, line1, line2, firstName, lastName, firstNameKana, lastNameKana, phoneNumber, email);
    }
  }

  @Override
  public String toString() {
    // Prints every field, including names, phone and email, so logging an instance writes out the
    // whole record.
    return "CustomerAddress(postalCode=" + this.postalCode + ", country=" + this.country + ", state=" + this.state + ", city=" + this.city + ", line1=" + this.line1 + ", line2=" + this.line2 + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", firstNameKana=" + this.firstNameKana + ", lastNameKana=" + this.lastNameKana + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ')';
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcelled contents hold no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The write order must match the twelve readString calls in CREATOR; swapping two lines swaps
    // those fields after a round trip. writeString accepts null, and readString gives it back as
    // null.
    parcel.writeString(this.postalCode);
    parcel.writeString(this.country);
    parcel.writeString(this.state);
    parcel.writeString(this.city);
    parcel.writeString(this.line1);
    parcel.writeString(this.line2);
    parcel.writeString(this.firstName);
    parcel.writeString(this.lastName);
    parcel.writeString(this.firstNameKana);
    parcel.writeString(this.lastNameKana);
    parcel.writeString(this.phoneNumber);
    parcel.writeString(this.email);
  }

  // Bit n of seen is set when field n was present in the serialized input.
  public CustomerAddress(int seen, String postalCode, String country, String state, String city, String line1, String line2, String firstName, String lastName, String firstNameKana, String lastNameKana, String phoneNumber, String email) {
    // No field is required, so the missing-field mask is empty.
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, CustomerAddress.$serializer.INSTANCE.getDescriptor());
      throw null;
    }
    // A clear bit means the element never arrived, so the field falls back to null instead of the
    // passed argument.
    if ((seen & 1) == 0) {
      this.postalCode = null;
    } else {
      this.postalCode = postalCode;
    }
    if ((seen & 2) == 0) {
      this.country = null;
    } else {
      this.country = country;
    }
    if ((seen & 4) == 0) {
      this.state = null;
    } else {
      this.state = state;
    }
    if ((seen & 8) == 0) {
      this.city = null;
    } else {
      this.city = city;
    }
    if ((seen & 16) == 0) {
      this.line1 = null;
    } else {
      this.line1 = line1;
    }
    if ((seen & 32) == 0) {
      this.line2 = null;
    } else {
      this.line2 = line2;
    }
    if ((seen & 64) == 0) {
      this.firstName = null;
    } else {
      this.firstName = firstName;
    }
    if ((seen & 128) == 0) {
      this.lastName = null;
    } else {
      this.lastName = lastName;
    }
    if ((seen & 256) == 0) {
      this.firstNameKana = null;
    } else {
      this.firstNameKana = firstNameKana;
    }
    if ((seen & 512) == 0) {
      this.lastNameKana = null;
    } else {
      this.lastNameKana = lastNameKana;
    }
    if ((seen & 1024) == 0) {
      this.phoneNumber = null;
    } else {
      this.phoneNumber = phoneNumber;
    }
    if ((seen & 2048) == 0) {
      this.email = null;
    } else {
      this.email = email;
    }
  }

  /**
   * Companion.serializer() is the entry point for getting the serializer instance.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public Companion() {
    }

    public final KSerializer<CustomerAddress> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public final String getFormattedAddress() {
    // Joins postal code, state, city and the two address lines with newlines, in that order;
    // country and names are left out. Null and empty parts are dropped first, so an address with
    // only city set returns just the city, and an all-empty one returns an empty string.
    Iterable iterable = kotlin.collections.ArraysKt.asList(new String[]{this.postalCode, this.state, this.city, this.line1, this.line2});
    Collection nonNullParts = new ArrayList();
    for (Object part : iterable) {
      if (((String) part) != null) {
        nonNullParts.add(part);
      }
    }
    Collection nonEmptyParts = new ArrayList();
    for (Object part : nonNullParts) {
      if (((String) part).length() > 0) {
        nonEmptyParts.add(part);
      }
    }
    // A limit of -1 means no truncation, so the ... marker is never added.
    return CollectionsKt.joinToString(nonEmptyParts, "\n", "", "", -1, "...", null);
  }

  public final String getKanaName() {
    // Outcomes: both set gives lastNameKana, a space, then firstNameKana; only the last gives it
    // alone; only the first gives it alone; neither gives null. Empty strings count as set, so
    // last "" and first "A" give " A".
    String firstNameKana = this.firstNameKana;
    String lastNameKana = this.lastNameKana;
    if (firstNameKana != null && lastNameKana != null) {
      return lastNameKana + " " + firstNameKana;
    } else if (firstNameKana == null && lastNameKana != null) {
      return lastNameKana;
    } else if (firstNameKana == null || lastNameKana != null) {
      return null;
    }
    return firstNameKana;
  }

  public final boolean isComplete() {
    // Requires postal code, phone number and email all to be non-empty; names and address lines
    // are not checked. Whitespace counts as filled, unlike in isValid, which trims, so postal code
    // "1", phone " " and email "e" return true.
    CharSequence postalCode = this.postalCode;
    if (postalCode == null || postalCode.length() == 0) {
      return false;
    }
    CharSequence phoneNumber = this.phoneNumber;
    if (phoneNumber == null || phoneNumber.length() == 0) {
      return false;
    }
    CharSequence email = this.email;
    return email != null && email.length() != 0;
  }

  public final boolean hasContactInfo() {
    // Both phone number and email must be non-empty; either one alone is not enough.
    CharSequence phoneNumber = this.phoneNumber;
    if (phoneNumber == null || phoneNumber.length() == 0) {
      return false;
    }
    CharSequence email = this.email;
    return email != null && email.length() != 0;
  }

  @Override
  public boolean equals(Object obj) {
    // Compares all twelve fields with null-aware equality. The class is final, so the instanceof
    // check cannot match a subclass with extra state.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof com.solbevia.fespli.model.CustomerAddress)) {
      return false;
    }
    com.solbevia.fespli.model.CustomerAddress customerAddress = (com.solbevia.fespli.model.CustomerAddress) obj;
    if (!Intrinsics.areEqual(this.postalCode, customerAddress.postalCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.country, customerAddress.country)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.state, customerAddress.state)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.city, customerAddress.city)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.line1, customerAddress.line1)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.line2, customerAddress.line2)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.firstName, customerAddress.firstName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lastName, customerAddress.lastName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.firstNameKana, customerAddress.firstNameKana)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lastNameKana, customerAddress.lastNameKana)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.phoneNumber, customerAddress.phoneNumber)) {
      return false;
    }
    return Intrinsics.areEqual(this.email, customerAddress.email);
  }

  @Override
  public int hashCode() {
    int stateHash;
    // Folds the twelve fields in declaration order with the multiply-by-31 step, a null field
    // adding 0, so equal instances share a hash. With postalCode "a" and country null, the start
    // is 97 * 31 + 0 = 3007.
    int hashCode = ((this.postalCode == null ? 0 : this.postalCode.hashCode()) * 31) + (this.country == null ? 0 : this.country.hashCode());
    String state = this.state;
    if (state == null) {
      stateHash = 0;
    } else {
      stateHash = state.hashCode();
    }
    int result = (((hashCode * 31) + stateHash) * 31) + (this.city == null ? 0 : this.city.hashCode());
    String line1 = this.line1;
    if (line1 == null) {
      result = (result * 31) + 0;
    } else {
      result = (result * 31) + line1.hashCode();
    }
    String line2 = this.line2;
    if (line2 == null) {
      result = (result * 31) + 0;
    } else {
      result = (result * 31) + line2.hashCode();
    }
    String firstName = this.firstName;
    if (firstName == null) {
      result = (result * 31) + 0;
    } else {
      result = (result * 31) + firstName.hashCode();
    }
    String lastName = this.lastName;
    if (lastName == null) {
      result = (result * 31) + 0;
    } else {
      result = (result * 31) + lastName.hashCode();
    }
    String firstNameKana = this.firstNameKana;
    if (firstNameKana == null) {
      result = (result * 31) + 0;
    } else {
      result = (result * 31) + firstNameKana.hashCode();
    }
    String lastNameKana = this.lastNameKana;
    if (lastNameKana == null) {
      result = (result * 31) + 0;
    } else {
      result = (result * 31) + lastNameKana.hashCode();
    }
    String phoneNumber = this.phoneNumber;
    if (phoneNumber == null) {
      result = (result * 31) + 0;
    } else {
      result = (result * 31) + phoneNumber.hashCode();
    }
    String email = this.email;
    if (email == null) {
      return (result * 31) + 0;
    }
    return (result * 31) + email.hashCode();
  }

  /**
   * Android finds the creator only through a public static field named exactly CREATOR when
   * unparcelling.
   */
  public static final Parcelable.Creator<com.solbevia.fespli.model.CustomerAddress> CREATOR = new Parcelable.Creator<com.solbevia.fespli.model.CustomerAddress>() {
    @Override
    public CustomerAddress createFromParcel(Parcel parcel) {
      // Reads the twelve strings in the order writeToParcel wrote them. Java evaluates arguments
      // left to right, which puts each value back in its own field.
      return new CustomerAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public com.solbevia.fespli.model.CustomerAddress[] newArray(int i) {
      // Returns an array of i nulls, as Parcelable.Creator requires.
      return new com.solbevia.fespli.model.CustomerAddress[i];
    }
  };

  /**
   * Family name, then given name.
   */
  public final String getFullName() {
    StringBuilder name = new StringBuilder();
    // Null or empty parts are skipped, and a space goes only between two kept parts. Only a first
    // name gives that name with no leading space, and neither part gives an empty string.
    for (String part : new String[]{this.lastName, this.firstName}) {
      if (part != null && part.length() > 0) {
        if (name.length() > 0) {
          name.append(' ');
        }
        name.append(part);
      }
    }
    return name.toString();
  }

  /**
   * Returns getFullName unchanged, so it is empty when neither name part is set.
   */
  public final String getDisplayName() {
    return getFullName();
  }

  /**
   * The address on one line, then the name: "1000001 Tokyo Chiyoda 1-1\nYamada Taro".
   */
  public final String summary() {
    StringBuilder text = new StringBuilder();
    // Unlike getFormattedAddress, this joins the address parts with spaces rather than newlines,
    // and country is again left out. For example, postal code "100" and line1 "A" give "100 A".
    for (String part : new String[]{this.postalCode, this.state, this.city, this.line1, this.line2}) {
      if (part != null && part.length() > 0) {
        if (text.length() > 0) {
          text.append(' ');
        }
        text.append(part);
      }
    }
    String name = getFullName();
    // The newline and name are added only for a non-empty name. An address with no name stays on
    // one line, while a name with no address parts starts with a newline.
    if (name.length() > 0) {
      text.append('\n').append(name);
    }
    return text.toString();
  }

  public final String formatted() {
    // formatted, getDisplayText, toDisplayString and toUserAddress all return summary unchanged.
    return summary();
  }

  public final String getDisplayText() {
    return summary();
  }

  public final String toDisplayString() {
    return summary();
  }

  public final String toUserAddress() {
    return summary();
  }

  /**
   * The name and phone that the customer forms without address lines ask for are filled in (its callers' forms).
   */
  public final boolean isValid() {
    for (String part : new String[]{this.lastName, this.firstName, this.phoneNumber}) {
      // Trimming means a value of only spaces counts as missing; the address lines, postal code
      // and email are not checked.
      if (part == null || part.trim().length() == 0) {
        return false;
      }
    }
    return true;
  }
}
