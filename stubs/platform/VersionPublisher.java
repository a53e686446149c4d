// Stand-in for Firebase's DefaultUserAgentPublisher (its constructor is package-private in the
// served firebase-common) under the name the callers use: a real UserAgentPublisher whose user
// agent lists the registered libraries as "name/version", separated by spaces.
package platform;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;

public class VersionPublisher implements UserAgentPublisher {
    private final String userAgent;

    public VersionPublisher(Set<?> versions) {
        StringBuilder sb = new StringBuilder();
        for (Object o : versions) {
            if (!(o instanceof VersionEntry)) {
                continue;
            }
            VersionEntry entry = (VersionEntry) o;
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(entry.getLibraryName()).append('/').append(entry.getVersion());
        }
        this.userAgent = sb.toString();
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }
}
