/*
 * Abstract base that runs fixed setup when the class first initializes, which happens before any
 * subclass initializes.
 */
package app.ui2;

import app.util3.Preloader;

import cn.talbetor.common.AppUtils2;

import db.BaseHelper;

public abstract class InitHelper extends BaseHelper {

    public static final int FLAG = 0;

    public static int VALUE;

    static {
        // Reading this static field makes AppUtils2 initialize first. The six Preloader steps then
        // run in order.
        int x = AppUtils2.tempSize.x;
        Preloader.prepareFirst();
        Preloader.prepareSecond();
        Preloader.prepareThird();
        Preloader.prepareFourth();
        Preloader.prepareFifth();
        Preloader.prepareSixth();
    }
}
