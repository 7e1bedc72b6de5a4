package app.api;

/**
 * Configures JSON flags and merges the shared serializer module with the one given.
 */
public final class JsonConfigurator extends fk.i_2 implements ek.l_2 {
    public final xi.m_2 serializersModule;

    public JsonConfigurator(xi.m_2 serializersModule) {
        super(1);
        this.serializersModule = serializersModule;
    }

    @Override
    public final Object invoke(Object receiver) {
        dl.c_2 $this$Json = (dl.c_2) receiver;
        $this$Json.a = true;
        $this$Json.c = true;
        $this$Json.f = true;
        $this$Json.d = true;
        $this$Json.k = true;

        // Both modules are combined; a type registered in both may conflict.
        $this$Json.a(fl.g.a(ApiSerializers.serializersModule, this.serializersModule));

        return uj.s_2.a;
    }
}
