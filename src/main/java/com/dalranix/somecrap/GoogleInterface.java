package com.dalranix.somecrap;

/**
 * GoogleInterface.java
 * An interface for calling Google Player Services in core
 */
public interface GoogleInterface {
    /**
     * ZombieSurvival stores the implementation passed to its constructor in a static field, so
     * core code can reach it.
     */
    public void getLeaderboard();

    public void Login();

    public boolean getSignedIn();

    public void LogOut();

    public void submitScore(long score);

    public void submitWave(int wave);

    public void unlockAchievement(String key);
}
