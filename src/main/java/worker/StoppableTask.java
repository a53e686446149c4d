package worker;

/**
 * A piece of background work that can be started and stopped again, such as a media scan.
 */
public interface StoppableTask {
    void start();

    void stop();
}
