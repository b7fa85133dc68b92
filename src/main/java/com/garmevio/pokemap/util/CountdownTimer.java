/*
 * Counts down by posting a CountdownRunnable to a Handler once per interval. start and stop set
 * the shared running flag and add or remove the pending post. The runnable reports ticks and the
 * finish to the listener, which may be null.
 */
package com.garmevio.pokemap.util;

import android.os.Handler;

public class CountdownTimer {
    public interface TimerListener {
        void onFinish();
        void onTick(long millisUntilFinished, CountdownTimer countdownTimer);
    }

    TimerListener listener;
    long millisRemaining;
    long interval;
    boolean running;
    Handler handler;

    public CountdownTimer(long millisRemaining, long interval) {
        this.millisRemaining = millisRemaining;
        this.interval = interval;
        // The no-argument Handler binds to the current thread's Looper, so the timer must be
        // created on a thread that has one, and all callbacks run there.
        handler = new Handler();
    }

    public CountdownTimer setListener(TimerListener l) {
        listener = l;
        return this;
    }

    /**
     * millisRemaining is not reset here, so starting again after stop resumes from the time that
     * was left.
     */
    public CountdownTimer start() {
        running = true;
        handler.postDelayed(tickRunnable, interval);
        return this;
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tickRunnable);
    }

    private Runnable tickRunnable = new CountdownRunnable(this);
}
