// Stand-in for Play services' Api.Client under the name the callers use: asked for the lowest Play services
// version it needs when availability is checked.
package apimodule;

public interface ModuleRequest {
    int getMinApkVersion();
}
