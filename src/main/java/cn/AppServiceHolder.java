/*
 * The object app.dispatch2.MultiDelegate (kind 5, built with three maps) holds and hands out when
 * asked, by class, for the key serializer type: it answers such a request with type.cast, so it
 * is a keys.KeySerializerType.
 */
package cn;

import keys.KeySerializerType;

public interface AppServiceHolder extends KeySerializerType {
}
