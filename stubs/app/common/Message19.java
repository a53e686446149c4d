// Stand-in for one message class of an outside library's logging encoder table (obfuscated in the library), under the
// name app.common.ByteArrayMapper registers it: only its class is used, as the key of its encoder.
package app.common;

public final class Message19 {
}
