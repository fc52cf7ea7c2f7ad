/*
 * Starts the game on the desktop. It fills an LWJGL configuration for a 1280 by 800 window and
 * passes it to LwjglApplication, together with a ZombieSurvival built on DesktopAds and
 * DesktopPlayGames.
 */
package com.dalranix.somecrap.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.dalranix.somecrap.ZombieSurvival;

public class DesktopLauncher {

    public static void main(String[] args) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = "Zombie Survival";
        config.width = 1280;
        config.height = 800;
        // A forced exit would end the process with status -1 even after a clean close.
        config.forceExit = false;
        new LwjglApplication(new ZombieSurvival(new DesktopAds(), new DesktopPlayGames()), config);
    }
}
