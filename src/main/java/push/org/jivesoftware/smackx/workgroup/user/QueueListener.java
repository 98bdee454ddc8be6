package push.org.jivesoftware.smackx.workgroup.user;

/**
 * Callbacks for a user's place in a queue; the position and wait-time updates carry the new value,
 * with wait time in seconds.
 */
public interface QueueListener {

    /**
     * Notification indicating the user has joined the queue.
     */
    void joinedQueue();

    /**
     * Notification indicating the user has departed the queue.
     */
    void departedQueue();

    /**
     * Notification indicating the user's new position in queue.
     *
     * @param position the user's new position in line.
     */
    void queuePositionUpdated(int position);

    /**
     * Notification indicating the user's new estimated wait time (in seconds).
     *
     * @param waitTime the estimated wait time (in seconds).
     */
    void queueWaitTimeUpdated(int waitTime);
}
