/*
 * Runnable that holds a session object, a controller info and a mode, and on run either checks
 * that controller against the session (mode 0) or asks the session's field g to act on that
 * controller. Most modes call O2 with a command number and a task built by T2 around an f4_2. Per
 * its accept switch, f4_2 type 4 calls pause and type 9 calls stop on a d5_2. Modes 6 and 7 call
 * M2 instead.
 */
package androidx.media3.session;

/**
 * Instances never change after construction, and the mode alone fixes which branch run takes.
 */
public final class e_2 implements Runnable {
    public final int a;
    public final x2_2 b;
    public final n2_2 c;

    public e_2(x2_2 mediaSessionImpl, n2_2 controllerInfo, int mode) {
        this.a = mode;
        this.b = mediaSessionImpl;
        this.c = controllerInfo;
    }

    @Override
    public final void run() {
        int mode = this.a;
        n2_2 controllerInfo = this.c;
        x2_2 mediaSessionImpl = this.b;
        switch (mode) {
            case 0:
                // Mode 0 does nothing once l() returns true. While flag A is set, a controller
                // accepted by the static check m ends the task at once. Otherwise, if k accepts
                // the controller, A is cleared so later runs skip this check.
                if (!mediaSessionImpl.l()) {
                    if (mediaSessionImpl.A) {
                        if (x2_2.m(controllerInfo)) {
                            return;
                        }
                        if (mediaSessionImpl.k(controllerInfo)) {
                            mediaSessionImpl.A = false;
                        }
                    }
                    mediaSessionImpl.e.getClass();
                }
                return;
            case 1:
                w4_2 centralSessionTaskScheduler1 = mediaSessionImpl.g;
                // Integer.MIN_VALUE is the second argument of every O2 and M2 call here. The third
                // argument differs by mode: 7, 12, 11, 3, 1, 1 and 9.
                centralSessionTaskScheduler1.O2(controllerInfo, Integer.MIN_VALUE, 7,
                        w4_2.T2(new f4_2(6)));
                return;
            case 2:
                w4_2 centralSessionTaskScheduler2 = mediaSessionImpl.g;
                centralSessionTaskScheduler2.O2(controllerInfo, Integer.MIN_VALUE, 12,
                        w4_2.T2(new f4_2(7)));
                return;
            case 3:
                w4_2 centralSessionTaskScheduler3 = mediaSessionImpl.g;
                centralSessionTaskScheduler3.O2(controllerInfo, Integer.MIN_VALUE, 11,
                        w4_2.T2(new f4_2(5)));
                return;
            case 4:
                w4_2 centralSessionTaskScheduler4 = mediaSessionImpl.g;
                centralSessionTaskScheduler4.O2(controllerInfo, Integer.MIN_VALUE, 3,
                        w4_2.T2(new f4_2(9)));
                return;
            case 5:
                w4_2 centralSessionTaskScheduler5 = mediaSessionImpl.g;
                // Mode 8 makes this exact call too, command 1 with f4_2(4), so modes 5 and 8
                // behave the same.
                centralSessionTaskScheduler5.O2(controllerInfo, Integer.MIN_VALUE, 1,
                        w4_2.T2(new f4_2(4)));
                return;
            case 6:
            // Modes 6 and 7 share one branch, which calls M2 without building any task.
            case 7:
                mediaSessionImpl.g.M2(controllerInfo, Integer.MIN_VALUE);
                return;
            case 8:
                w4_2 centralSessionTaskScheduler6 = mediaSessionImpl.g;
                centralSessionTaskScheduler6.O2(controllerInfo, Integer.MIN_VALUE, 1,
                        w4_2.T2(new f4_2(4)));
                return;
            default:
                // Any mode outside 0 to 8, negative ones included, lands here.
                w4_2 centralSessionTaskScheduler7 = mediaSessionImpl.g;
                centralSessionTaskScheduler7.O2(controllerInfo, Integer.MIN_VALUE, 9,
                        w4_2.T2(new f4_2(8)));
                return;
        }
    }
}
