/*
 * Holds one questionnaire answer parameter as four strings and converts it to and from any
 * kotlinx.serialization format through the nested $serializer singleton, which Companion hands
 * out. Encoding always writes name and value, and writes group and image only when they are
 * non-null or the format asks for defaults. Decoding reads elements either in fixed order or by
 * index, records each field it meets as a bit in a mask, and passes that mask to the int-taking
 * constructor. That constructor rejects input lacking name or value and leaves absent optional
 * fields null. equals, hashCode and toString work over all four fields.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class QuestionnaireAnswerParam {
  public static final Companion Companion = new Companion(null);
  public String name;
  public String value;
  public String group;
  public String image;
  
  public static final class $serializer implements GeneratedSerializer<QuestionnaireAnswerParam> {
    public static final $serializer INSTANCE;
    
    public static final SerialDescriptor descriptor;
    
    static {
      // The single instance and its descriptor are built once when the class loads, so every
      // caller shares the same element layout.
      $serializer $serializer = new $serializer();
      INSTANCE = $serializer;
      // Element order here fixes the indices 0 to 3 that serialize, deserialize, childSerializers
      // and the mask bits all rely on; reordering these calls changes the meaning of every index.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.QuestionnaireAnswerParam", $serializer, 4);
      pluginGeneratedSerialDescriptor.addElement("name", false);
      pluginGeneratedSerialDescriptor.addElement("value", false);
      // The true flag marks group and image as optional, so input may omit them; name and value,
      // marked false, must be present.
      pluginGeneratedSerialDescriptor.addElement("group", true);
      pluginGeneratedSerialDescriptor.addElement("image", true);
      descriptor = pluginGeneratedSerialDescriptor;
    }
    
    private $serializer() {}
    
    @Override
    public void serialize(Encoder encoder, QuestionnaireAnswerParam value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = getDescriptor();
      // Every element write goes through this composite encoder and must finish with endStructure,
      // or the format may leave the object unterminated.
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeStringElement(serialDescriptor, 0, value.name);
      compositeEncoder.encodeStringElement(serialDescriptor, 1, value.value);
      // A null group is skipped unless the format wants defaults encoded; a non-null group is
      // always written, so a round trip keeps any value set.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.group != null)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.group); 
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.image != null)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.image); 
      compositeEncoder.endStructure(serialDescriptor);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
    
    @Override
    public KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The array order matches the descriptor indices, with group and image wrapped as nullable
      // because they may hold null.
      return new KSerializer[] { stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
    }
    
    @Override
    public QuestionnaireAnswerParam deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String name;
      String value;
      String group;
      String image;
      int seenMask;
      // Sequential mode lets the format hand over every element in descriptor order, so no index
      // lookup is needed.
      if (compositeDecoder.decodeSequentially()) {
        name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        value = compositeDecoder.decodeStringElement(serialDescriptor, 1);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        group = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
        image = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
        // 15 is binary 1111, one bit for each of the four elements, because the sequential path
        // reads them all.
        seenMask = 15;
      } else {
        // Each local starts null and its bit starts clear, so a field never reached stays unmarked
        // and the constructor can tell it was absent.
        name = null;
        boolean decoding = true;
        value = null;
        seenMask = 0;
        group = null;
        image = null;
        while (decoding) {
          // The returned index picks which field to read next; the loop keeps going until the
          // decoder reports DECODE_DONE.
          int index = compositeDecoder.decodeElementIndex(serialDescriptor);
          if (index != CompositeDecoder.DECODE_DONE) {
            if (index != 0) {
              if (index != 1) {
                if (index != 2) {
                  if (index == 3) {
                    image = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, image);
                    // The index variable is reused to carry the updated mask, which is copied back
                    // into seenMask at the end of each pass.
                    index = seenMask | 0x8;
                  } else {
                    // Any index other than 0 to 3 or DECODE_DONE does not belong to this
                    // descriptor and stops decoding with an exception.
                    throw new UnknownFieldException(index);
                  } 
                } else {
                  group = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, group);
                  index = seenMask | 0x4;
                } 
              } else {
                value = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                index = seenMask | 0x2;
              } 
            } else {
              name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
              index = seenMask | 0x1;
            } 
          } else {
            decoding = false;
            index = seenMask;
          } 
          // For input holding only name and image the mask grows 0 to 1 to 9, which is binary
          // 1001.
          seenMask = index;
        } 
      } 
      compositeDecoder.endStructure(serialDescriptor);
      // The mask goes along with the values so the constructor can check the required fields.
      return new QuestionnaireAnswerParam(seenMask, name, value, group, image);
    }
    
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so an empty array is returned whatever the default
      // helper yields.
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
    
    public Companion() {}
    
    public final KSerializer<QuestionnaireAnswerParam> serializer() {
      return QuestionnaireAnswerParam.$serializer.INSTANCE;
    }
  }
  
  // seen holds one bit per field present in the decoded input; name and value are required
  public QuestionnaireAnswerParam(int seen, String name, String value, String group, String image) {
    // 3 covers bits 0 and 1, name and value; for mask 13, binary 1101, 13 & 3 is 1, so value is
    // missing and the helper throws a missing-field exception built from the descriptor.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
      throw null;
    } 
    this.name = name;
    this.value = value;
    // Bit 4 is group and bit 8 is image; a clear bit stores null even if a non-null argument was
    // passed.
    if ((seen & 4) == 0) {
      this.group = null;
    } else {
      this.group = group;
    } 
    if ((seen & 8) == 0) {
      this.image = null;
    } else {
      this.image = image;
    } 
  }
  
  /**
   * No checks run here, and name and value must be non-null for hashCode to work.
   */
  public QuestionnaireAnswerParam(String name, String value, String group, String image) {
    this.name = name;
    this.value = value;
    this.group = group;
    this.image = image;
  }
  
  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true; 
    if (!(object instanceof QuestionnaireAnswerParam))
      return false; 
    QuestionnaireAnswerParam other = (QuestionnaireAnswerParam)object;
    if (!Intrinsics.areEqual(this.name, other.name))
      return false; 
    if (!Intrinsics.areEqual(this.value, other.value))
      return false; 
    if (!Intrinsics.areEqual(this.group, other.group))
      return false; 
    return !Intrinsics.areEqual(this.image, other.image) ? false : true;
  }
  
  @Override
  public int hashCode() {
    // name and value are dereferenced directly, while a null group or image adds 0.
    int nameHash = this.name.hashCode();
    int valueHash = this.value.hashCode();
    String str = this.group;
    int groupHash;
    int imageHash = 0;
    if (str == null) {
      groupHash = 0;
    } else {
      groupHash = str.hashCode();
    } 
    str = this.image;
    if (str != null)
      imageHash = str.hashCode(); 
    // With name "a", value "b" and both optionals null, this gives ((97*31+98)*31+0)*31+0 =
    // 2983905.
    return ((nameHash * 31 + valueHash) * 31 + groupHash) * 31 + imageHash;
  }
  
  @Override
  public String toString() {
    // The output lists all four fields in descriptor order, printing null for absent ones, as in
    // QuestionnaireAnswerParam(name=a, value=b, group=null, image=null).
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("QuestionnaireAnswerParam(name=");
    stringBuilder.append(this.name);
    stringBuilder.append(", value=");
    stringBuilder.append(this.value);
    stringBuilder.append(", group=");
    stringBuilder.append(this.group);
    stringBuilder.append(", image=");
    stringBuilder.append(this.image);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
