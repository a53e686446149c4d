// Stand-in for Play services' Api.ClientKey of the module install API under the name the callers use: the key the
// module install API's descriptor is made with (a th.d_2).
package th;

public class ApiOptionsBuilder extends d_2 {
}
