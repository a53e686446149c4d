// Stand-in for Guava's MapMaker reference strength (package-private in the library) under the
// name the callers use: how strongly a map holds its keys or values; its name in lower case is
// what the map's description shows.
package collect;

public enum ReferenceStrength {
    STRONG,
    WEAK
}
