/*
 * Stands in for EasyPermissions.requestPermissions(PermissionRequest) under the name the file
 * browser uses: shows the rationale if needed and asks for the permissions of the prompt, which
 * must be an EasyPermissions PermissionRequest.
 */
package app.support5;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public final class PromptLauncher {
    private PromptLauncher() {
    }

    public static void launch(Object prompt) {
        EasyPermissions.requestPermissions((PermissionRequest) prompt);
    }
}
