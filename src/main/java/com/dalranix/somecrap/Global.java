/*
 * Holds game-wide tuning and running state as mutable statics that any class reads and writes
 * directly: turret upgrade levels, explosive capacities, per-weapon damage and accuracy, turret
 * and explosive figures, the player's cash and score accumulators, a gun list, and the HUD counts
 * of carried explosives and turrets. Nothing here is final, so a change made anywhere is seen
 * everywhere for the rest of the process.
 */
package com.dalranix.somecrap;

import com.dalranix.somecrap.currency.Cash;
import com.dalranix.somecrap.entities.weapons.Gun;
import com.dalranix.somecrap.score.Score;

import java.util.ArrayList;

public class Global {

    // TURRET UPGRADES
    public static int TURRET_RANGE_LEVEL = 1;
    public static int TURRET_FIRERATE_LEVEL = 1;
    public static int TURRET_DAMAGE_LEVEL = 1;

    // AMMO
    public static int MAX_MINES = 10;
    public static int MAX_GRENADES = 5;
    public static int MAX_TURRETS = 1;

    // WEAPONS
    public static int shotgunDamage = 20;
    public static float shotGunAccuracy = 8f;

    public static int ARDamage = 20;
    public static float ARAccuracy = 1.5f;

    public static int pistolDamage = 15;
    public static float pistolAccuracy = 1.2f;

    public static int minigunDamage = 25;
    public static float minigunAccuracy = 6f;

    public static int LMGDamage = 25;
    public static float LMGAccuracy = 3f;

    public static int SMGDamage = 17;
    public static float SMGAccuracy = 2f;

    public static int grenadeDamage = 200;
    public static float grenadeRadius = 100f;

    public static int mineDamage = 100;
    public static int mineRadius = 75;

    public static int turretDamage = 15;
    public static int turretMaxAmmo = 150;
    public static int turretFireRate = 142;
    public static int turretFireRadius = 250;
    public static float turretAccuracy = 3f;

    // BONUSES
    public static Cash playerCash = new Cash();
    public static Score playerScore = new Score();

    public static ArrayList<Gun> guns = new ArrayList<Gun>();

    // PLAY HUD
    public static int numOfGrenades = 0;
    public static int numOfMines = 0;
    /**
     * Starts at 1 while the grenade and mine counts start at 0.
     */
    public static int numOfTurrets = 1;

}
