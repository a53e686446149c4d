/*
 * Stands in for EasyPermissions.requestPermissions(PermissionRequest) under the name the file
 * browser uses: shows the rationale if needed and asks for the permissions of the prompt, an
 * EasyPermissions PermissionRequest or a permissionprompt.PermissionPrompt (which builds one).
 */
package app.support5;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import permissionprompt.PermissionPrompt;

public final class PromptLauncher {
    private PromptLauncher() {
    }

    public static void launch(Object prompt) {
        if (prompt instanceof PermissionPrompt) {
            prompt = ((PermissionPrompt) prompt).toRequest();
        }
        EasyPermissions.requestPermissions((PermissionRequest) prompt);
    }
}
