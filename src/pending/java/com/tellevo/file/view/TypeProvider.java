package com.tellevo.file.view;

import java.lang.reflect.Type;

/**
 * Gives a type (app.codec.TaggedDispatcher hands back the type it was built with).
 */
public interface TypeProvider {
    Type getType();
}
