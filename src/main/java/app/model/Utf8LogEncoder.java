/*
 * Turns a LogContext into bytes, either JSON text in UTF-8 or a binary stream, chosen by the int
 * passed to encode. Each encode call resets flags on the shared config, installs new
 * EncoderOptions on the context, wraps the context in a LogPayload and lets ReservationFeature
 * configure the encoder setup before writing. A missing encoder for the payload class raises
 * EncodeFailure, and a failed UTF-8 conversion becomes UnsupportedOperationException.
 */
package app.model;

import app.encoding.Encoder2;
import app.json.JsonEncoderSetup;
import app.json.JsonValueWriter;
import encoding.EncodeFailure;
import app.reservation.ReservationFeature;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class Utf8LogEncoder implements LogEncoder {
    public final LogContext context;
    public final int mode;

    /**
     * Uses mode 0.
     */
    public static LogEncoder create(LogContext context) {
        return new Utf8LogEncoder(context, 0);
    }
    /**
     * Shared by all encode calls; each one overwrites jsonMode and defaultFlag.
     */
    public EncoderConfig config = new EncoderConfig();

    public Utf8LogEncoder(LogContext logContext, int i) {
        this.context = logContext;
        EncodingSupport.initialize();
        this.mode = i;
    }

    public final byte[] encode(int i, boolean z) {
        EncoderConfig encoderConfig = this.config;
        // True only for i == 0: 0 ^ 1 = 1 matches, while 1 ^ 1 = 0 and 2 ^ 1 = 3 do not.
        encoderConfig.jsonMode = 1 == (i ^ 1);
        EncoderConfig encoderConfig2 = this.config;
        encoderConfig2.defaultFlag = Boolean.FALSE;
        // Replaces the context's options on every call, so each call installs options built from
        // the flags just set.
        this.context.options = new EncoderOptions(encoderConfig2);
        try {
            EncodingSupport.initialize();
            // Mode 0 writes JSON; any other value takes the binary path below.
            if (i == 0) {
                LogContext logContext = this.context;
                LogPayload payload = new LogPayload(logContext);
                JsonEncoderSetup setup = new JsonEncoderSetup();
                ((ReservationFeature) ReservationFeature.moduleInstance).configure(setup);
                setup.writeFlag = true;
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonValueWriter jsonValueWriter = new JsonValueWriter(stringWriter, setup.objectEncoders, setup.valueEncoders, setup.defaultEncoder, setup.writeFlag);
                    jsonValueWriter.add(payload, false);
                    jsonValueWriter.finishObject();
                    jsonValueWriter.jsonWriter.flush();
                } catch (IOException e) {
                    // in-memory writer; write failures are ignored
                }
                // getBytes sits outside the inner try, so an UnsupportedEncodingException here
                // reaches the outer catch.
                return stringWriter.toString().getBytes("utf-8");
            }
            LogContext logContext2 = this.context;
            LogPayload payload2 = new LogPayload(logContext2);
            BindingData bindingData = new BindingData();
            ((ReservationFeature) ReservationFeature.moduleInstance).configure(bindingData);
            // The encoder maps are copied before use, so the writer does not work on bindingData's
            // own maps.
            Map hashMap = new HashMap(bindingData.objectEncoders);
            HashMap hashMap2 = new HashMap(bindingData.valueEncoders);
            Encoder2 fallbackEncoder = bindingData.fallbackEncoder;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                StreamValueWriter streamValueWriter = new StreamValueWriter(byteArrayOutputStream, hashMap, hashMap2, fallbackEncoder);
                // Lookup uses the payload's exact runtime class as the key.
                Encoder2 encoderBase = (Encoder2) hashMap.get(payload2.getClass());
                if (encoderBase == null) {
                    Class<?> cls = payload2.getClass();
                    String valueOf = String.valueOf(cls);
                    StringBuilder sb = new StringBuilder(valueOf.length() + 39);
                    sb.append("No encoder for ");
                    sb.append(valueOf);
                    throw new EncodeFailure(sb.toString());
                }
                encoderBase.encode(payload2, streamValueWriter);
            } catch (IOException e) {
                // in-memory stream; write failures are ignored
            }
            return byteArrayOutputStream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
