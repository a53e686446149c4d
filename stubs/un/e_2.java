// Stand-in for crash reporting's NativeSessionFileProvider under its short name e_2 (crash reporting is not
// served): the files a native crash session left (h the minidump, the others its binary images, metadata,
// session, app, device and OS files) and e the process exit info of the report model copy (ao.v1_2).
package un;

import java.io.File;

public interface e_2 {
    File h();

    ao.v1_2 e();

    File o();

    File i();

    File k();

    File l();

    File c();
}
