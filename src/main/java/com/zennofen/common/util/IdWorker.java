package com.zennofen.common.util;

/**
 * Makes unique ids that grow with time: the milliseconds of the clock times 4096, plus a sequence
 * that counts the ids made within the same millisecond.
 */
public final class IdWorker {

    private static final IdWorker INSTANCE = new IdWorker();

    private long lastId;

    public static IdWorker getInstance() {
        return INSTANCE;
    }

    public synchronized long nextId() {
        // Past 4096 ids in one millisecond, or when the clock goes back, the ids go on from the
        // last one, so they never repeat or decrease.
        lastId = Math.max(lastId + 1, System.currentTimeMillis() << 12);
        return lastId;
    }
}
