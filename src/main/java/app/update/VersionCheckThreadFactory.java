/*
 * Creates daemon threads named factory-version-check, so version-check work never keeps the JVM
 * alive on its own.
 */
package app.update;

import java.util.concurrent.ThreadFactory;

public final class VersionCheckThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "factory-version-check");
        thread.setDaemon(true);
        return thread;
    }
}
