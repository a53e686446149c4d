/*
 * Stand-in for Firebase encoders' EncoderConfig under the name the callers use: register adds the
 * marshaller (ObjectEncoder) for a class, the last one for a class winning, and gives the registry
 * back so calls can be chained.
 */
package registry;

import marshal.Marshaller;

public interface MarshallerRegistry {
    MarshallerRegistry register(Class clazz, Marshaller marshaller);
}
