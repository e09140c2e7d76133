// Stand-in for AndroidEventBus (org.simple:androideventbus): the thread a subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** The main thread. */
    MAIN,
    /** The thread that posted the event. */
    POST,
    /** A background thread. */
    ASYNC
}
