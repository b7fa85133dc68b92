/*
 * Performs one step of a CountdownTimer on the timer's handler. It reads and updates the timer's
 * package-private fields and posts itself again until time runs out or the timer is stopped.
 */
package com.garmevio.pokemap.util;

class CountdownRunnable implements Runnable {
    final CountdownTimer timer;
    CountdownRunnable( CountdownTimer timer) {
        this.timer = timer;
    }

    public void run() {
        if (!timer.running) {
            timer.handler.removeCallbacks(this);
            return;
        }
        // The interval is subtracted before the check. Starting at 3000 with a 1000 interval, it
        // ticks with 2000 and 1000 and then finishes on the third run. Starting at 2500, it ticks
        // with 1500 and 500 and then finishes.
        timer.millisRemaining -= timer.interval;
        if (timer.millisRemaining <= 0) {
            timer.running = false;
            timer.handler.removeCallbacks(this);
            if (timer.listener != null)
                timer.listener.onFinish();
        } else {
            if (timer.listener != null)
                timer.listener.onTick(timer.millisRemaining, timer);
            timer.handler.postDelayed(this, timer.interval);
        }
    }
}
