// Stand-in for androidx.core's AccessibilityViewCommand as a second caller names it: the same command type as
// AccessibilityCommand.
package accessibility;

public interface ClientSession extends AccessibilityCommand {
}
