/*
 * Process-wide static counters for play statistics, from highest wave and games played to kills of
 * each zombie type, all starting at zero.
 */
package com.dalranix.somecrap;

public class MetaData {

    // STATS
    public static int highestWave = 0;
    public static int gamesPlayed = 0;
    public static int numZombiesKilled = 0;
    public static int numberOfBulletShot = 0;
    public static int moneyCollected = 0;
    public static int numTimesDied = 0;
    public static int averageZKills = 0;
    public static int fastZKills = 0;
    public static int spitterKills = 0;
    public static int megaKills = 0;
    public static int sploderKills = 0;
}
