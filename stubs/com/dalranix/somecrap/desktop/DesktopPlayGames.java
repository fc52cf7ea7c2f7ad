package com.dalranix.somecrap.desktop;

import com.dalranix.somecrap.GoogleInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Games, which the desktop does not have: sign-in is a flag, the
 * leaderboards keep the best score and wave submitted, and achievements are a list of keys.
 */
public class DesktopPlayGames implements GoogleInterface {

    private boolean signedIn;
    private long bestScore;
    private int bestWave;
    private final List<String> achievements = new ArrayList<String>();

    @Override
    public void getLeaderboard() {
        System.out.println("Leaderboard: best score " + bestScore + ", best wave " + bestWave);
    }

    @Override
    public void Login() {
        signedIn = true;
    }

    @Override
    public boolean getSignedIn() {
        return signedIn;
    }

    @Override
    public void LogOut() {
        signedIn = false;
    }

    @Override
    public void submitScore(long score) {
        bestScore = Math.max(bestScore, score);
    }

    @Override
    public void submitWave(int wave) {
        bestWave = Math.max(bestWave, wave);
    }

    @Override
    public void unlockAchievement(String key) {
        if (!achievements.contains(key))
            achievements.add(key);
        System.out.println("Achievement unlocked: " + key);
    }
}
