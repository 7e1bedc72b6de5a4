/*
 * Supplies a transport by calling factory.create on every get, with a fixed transport name, byte[]
 * payloads, the json encoding and Transforms.DEFAULT_TRANSFORM.
 */
package app.model;

import app.transforms.Transforms;
import app.transport.TransportCreator;

import encoding.Encoding;

import inject.ValueProvider;

public final class MlSdkTransportProvider implements ValueProvider {
    public final TransportCreator factory;

    public MlSdkTransportProvider(TransportCreator factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return this.factory.create("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), Transforms.DEFAULT_TRANSFORM);
    }
}
