package com.dalranix.somecrap.timer;

public class Timer {
    private int timer, countDownTimer;
    private int setTime;

    public Timer(int time) {
        setTime = time;
        timer = setTime;
    }

    // Counts down one unit every 60 calls and restarts from setTime once it drops below zero.
    public void decrementTimer() {
        countDownTimer++;

        if (countDownTimer % 60 == 0) {
            timer--;
            countDownTimer = 0;
        }

        if (timer < 0)
            resetTimer(setTime);
    }

    public int getTimer() {
        return timer;
    }

    /**
     * Leaves the 60-call counter as it is.
     */
    public void resetTimer(int t) {
        timer = t;
    }

    /**
     * Only changes the restart value; the running count keeps going until it drops below zero.
     */
    public void setTimer(int time) {
        setTime = time;
    }
}
