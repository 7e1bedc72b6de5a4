/*
 * Helper for a chained registration in a kotlinx.serialization polymorphic module. Each call
 * registers one subclass and returns the next class as a KClass for the following step.
 */
package app.serialization;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.PolymorphicModuleBuilder;

/**
 * One step of a chained polymorphic registration: adds {@code kclass} with the serializer of
 * {@code cls} to the builder and hands back the class of the next subclass to register.
 */
public final class SubclassRegistrar {
    private SubclassRegistrar() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KClass register(Class<?> cls, PolymorphicModuleBuilder builder, KClass kclass, Class<?> next) {
        // The serializer is looked up from cls's type, not from kclass, so the caller must pass
        // classes that match. The raw cast makes it fit subclass's typed parameter.
        builder.subclass(kclass, (KSerializer) SerializersKt.serializer(Reflection.typeOf(cls)));
        // next is only converted to a KClass here; this call does not register it.
        return Reflection.getOrCreateKotlinClass(next);
    }
}
