// Stands in for Play services' AppSet error-code enum (obfuscated in the library) under its short name, with the code the callers use.
package dramerex;

public enum jn1 {
    INTERNAL_ERROR
}
