package com.zennofen.common.util;

/**
 * Makes unique ids that grow with time: the milliseconds since 2020-01-01 UTC, then a sequence
 * number that counts the ids made within the same millisecond.
 */
public final class IdWorker {

    private static final long EPOCH = 1577836800000L;
    private static final int SEQUENCE_BITS = 12;
    private static final long MAX_SEQUENCE = (1L << SEQUENCE_BITS) - 1;
    private static final IdWorker INSTANCE = new IdWorker();

    private long lastTime = -1L;
    private long sequence;

    private IdWorker() {
    }

    public static IdWorker getInstance() {
        return INSTANCE;
    }

    public synchronized long nextId() {
        long now = System.currentTimeMillis();
        if (now > lastTime) {
            lastTime = now;
            sequence = 0;
        } else if (++sequence > MAX_SEQUENCE) {
            // The sequence of the last millisecond is used up: go on in the next one. A clock that
            // went back stays on the last millisecond, so ids never repeat or decrease.
            lastTime++;
            sequence = 0;
        }
        return (lastTime - EPOCH) << SEQUENCE_BITS | sequence;
    }
}
