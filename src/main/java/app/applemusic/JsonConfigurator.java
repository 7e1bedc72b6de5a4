package app.applemusic;

import dl.c_2;

import ek.l_2;

import fk.i_2;

import fl.g;

import o8.a_2;

import uj.s_2;

import xi.m_2;

public final class JsonConfigurator extends i_2 implements l_2 {

    public final m_2 $module;

    public JsonConfigurator(m_2 serializersModule) {
        super(1);
        this.$module = serializersModule;
    }

    @Override // ek.l_2
    public Object invoke(Object obj) {
        c_2 buildJson = (c_2) obj;
        a_2.J(buildJson, "$this$Json");
        // These flags are fixed for every request and response; changing one changes how every
        // playlist body is encoded or decoded.
        buildJson.a = true;
        buildJson.c = true;
        buildJson.f = true;
        buildJson.d = true;
        buildJson.k = true;
        // The shared module comes first and this client's module second.
        buildJson.a(g.a(ModuleHolder.module, this.$module));
        return s_2.a;
    }
}
