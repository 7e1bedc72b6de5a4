/*
 * Wraps the single customer resource link of a questionnaire answer and converts it with
 * kotlinx.serialization through the nested $serializer singleton, which Companion exposes. The
 * customer element is required: it is always encoded with an APIResource serializer built from the
 * PartialResourceData serializer and two Nothing serializers. Decoding records it in a one-bit
 * mask that the int-taking constructor checks before storing the value. getTicketId reads the
 * linked resource's type and id and yields a number only for ticket resources. equals, hashCode
 * and toString all work on the customer field alone.
 */
package com.solbevia.fespli.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class QuestionnaireAnswerRelationships {
  public static final Companion Companion = new Companion(null);
  
  public APIResource<PartialResourceData, Nothing, Nothing> customer;
  
  public static final class $serializer implements GeneratedSerializer<QuestionnaireAnswerRelationships> {
    public static final $serializer INSTANCE;
    
    public static final SerialDescriptor descriptor;
    
    static {
      $serializer $serializer = new $serializer();
      INSTANCE = $serializer;
      // One element, customer, at index 0; marking it false makes it mandatory in decoded input.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.QuestionnaireAnswerRelationships", $serializer, 1);
      pluginGeneratedSerialDescriptor.addElement("customer", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }
    
    private $serializer() {}
    
    @Override
    public void serialize(Encoder encoder, QuestionnaireAnswerRelationships value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The composed serializer is built anew on each call, and serialize, childSerializers and
      // deserialize must pass the same three argument serializers or encoding and decoding would
      // disagree on the shape of customer.
      APIResource.Companion companion = APIResource.Companion;
      PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
      Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, companion.serializer(dataSerializer, nothingSerializer, nothingSerializer), value.customer);
      compositeEncoder.endStructure(serialDescriptor);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
    
    @Override
    public KSerializer<?>[] childSerializers() {
      APIResource.Companion companion = APIResource.Companion;
      PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
      Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
      // The one entry matches index 0 of the descriptor.
      return new KSerializer[] { companion.serializer(dataSerializer, nothingSerializer, nothingSerializer) };
    }
    
    @Override
    public QuestionnaireAnswerRelationships deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      APIResource<PartialResourceData, Nothing, Nothing> customer = null;
      // Starts at 1 because the sequential path reads customer unconditionally; the indexed path
      // below resets it to 0 and sets the bit only when customer actually appears.
      int seenMask = 1;
      if (compositeDecoder.decodeSequentially()) {
        APIResource.Companion companion = APIResource.Companion;
        PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
        Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
        customer = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, companion.serializer(dataSerializer, nothingSerializer, nothingSerializer), null);
      } else {
        boolean decoding = true;
        seenMask = 0;
        while (decoding) {
          int index = compositeDecoder.decodeElementIndex(serialDescriptor);
          if (index != CompositeDecoder.DECODE_DONE) {
            if (index == 0) {
              APIResource.Companion companion = APIResource.Companion;
              PartialResourceData.$serializer dataSerializer = PartialResourceData.$serializer.INSTANCE;
              Nothing.$serializer nothingSerializer = Nothing.$serializer.INSTANCE;
              KSerializer<APIResource<PartialResourceData, Nothing, Nothing>> kSerializer = companion.serializer(dataSerializer, nothingSerializer, nothingSerializer);
              // The previous value is passed in, so a repeated customer key is decoded with the
              // earlier result available to the serializer.
              customer = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, kSerializer, customer);
              seenMask |= 0x1;
              // After reading customer the loop asks for the next index, so input that repeats
              // customer just sets the same bit again.
              continue;
            } 
            // Only index 0 exists, so any other index that is not DECODE_DONE is rejected.
            throw new UnknownFieldException(index);
          } 
          // DECODE_DONE ends the loop; if customer was never seen the mask stays 0 and the
          // constructor throws.
          decoding = false;
        } 
      } 
      compositeDecoder.endStructure(serialDescriptor);
      return new QuestionnaireAnswerRelationships(seenMask, customer);
    }
    
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
    
    public Companion() {}
    
    public final KSerializer<QuestionnaireAnswerRelationships> serializer() {
      return QuestionnaireAnswerRelationships.$serializer.INSTANCE;
    }
  }
  
  // seen holds one bit per field present in the decoded input; customer is required
  public QuestionnaireAnswerRelationships(int seen, APIResource customer) {
    // With seen 0 the test 1 != 0 holds and the helper throws a missing-field exception naming
    // customer from the descriptor.
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    } 
    this.customer = customer;
  }
  
  public final Integer getTicketId() {
    // Type "ticket" with id "42" gives 42, type "ticket" with id "abc" gives null because
    // toIntOrNull fails, and any other type gives null without parsing.
    return Intrinsics.areEqual(this.customer.data.type, "ticket") ? StringsKt.toIntOrNull(this.customer.data.id) : null;
  }
  
  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true; 
    if (!(object instanceof QuestionnaireAnswerRelationships))
      return false; 
    QuestionnaireAnswerRelationships other = (QuestionnaireAnswerRelationships)object;
    // Equality rests on the customer resource alone, using its own equals.
    return !Intrinsics.areEqual(this.customer, other.customer) ? false : true;
  }
  
  @Override
  public int hashCode() {
    // customer is dereferenced directly, so it must be non-null when hashing.
    return this.customer.hashCode();
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("QuestionnaireAnswerRelationships(customer=");
    stringBuilder.append(this.customer);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
