// Stand-in for a Firebase Sessions dependency (the installations API) under the short name l_2 (Firebase Sessions
// is not served): only handed on to the sessions component.
package cp;

public interface l_2 {
}
