// Stand-in for the Dropbox SDK's FullAccount under its short name (the app carries a renamed copy of the SDK): the
// same account values as wb.AccountInfo, which the success results take.
package wb;

import com.dropbox.core.v2.users.FullAccount;

public class b extends AccountInfo {
    public b(FullAccount account) {
        super(account);
    }
}
