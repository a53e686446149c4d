// Stand-in for Play services' Api.ClientKey under its short name (the app carries its own copy of the GoogleApi
// internals; the served ClientKey is final): the key an API descriptor is made with; it has no members.
package th;

public class d_2 {
}
