package app.task;

/*
 * The step the audio player service posts to its handler once the notification config is built:
 * it holds its kind (a), the service (b) and the config (c), for the service's notification set-up
 * (kind 14). The served session service takes a notification provider only from itself, and no
 * caller shows another step, so running it does nothing more.
 */
public final class NotificationSetupStep implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public NotificationSetupStep(int kind, Object service, Object config) {
        this.a = kind;
        this.b = service;
        this.c = config;
    }

    @Override
    public void run() {
    }
}
