/*
 * Supplies converters that work through the shared gson instance. Each call wraps the requested
 * type in an mp.a token and asks gson.c for a matching a0_2 adapter. It then pairs that adapter
 * with gson in a new converter object.
 */
package app.json;

import fp.a0_2;
import fp.k_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import my.l_2;

import wa0.j_2;

public final class JsonConverterFactory extends j_2 {
    public final k_2 gson;

    public JsonConverterFactory(k_2 gson) {
        this.gson = gson;
    }

    @Override
    public wa0.k_2 a(Type type) {
        mp.a typeToken = new mp.a(type);
        final k_2 gson1 = gson;
        a0_2 adapter = gson1.c(typeToken);
        return new JsonRequestBodyConverter(gson1, adapter);
    }

    @Override
    public wa0.k_2 b(Type type, Annotation[] annotations, l_2 retrofit) {
        mp.a typeToken = new mp.a(type);
        a0_2 adapter = gson.c(typeToken);
        return new mk.a(gson, adapter);
    }
}
