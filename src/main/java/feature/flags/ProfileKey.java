/*
 * Wraps a boundary profile so it can key hash collections by name alone. The name is read once at
 * construction, so equality and hash ignore which profile object is held.
 */
package feature.flags;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

/** Wraps a profile; two wrappers are equal when the profile names match. */
public final class ProfileKey {

  public final String name;
  public final ProfileBoundaryInterface profile;

  public ProfileKey(ProfileBoundaryInterface profile) {
    this.profile = profile;
    this.name = profile.getName();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileKey)) return false;
    ProfileKey that = (ProfileKey) o;

    return name.equals(that.name);
  }

  @Override
  public final int hashCode() {
    return name.hashCode();
  }
}
