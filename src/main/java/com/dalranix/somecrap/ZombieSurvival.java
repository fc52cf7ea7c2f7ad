/*
 * Serves as the libGDX entry point: the host supplies ad and sign-in handlers, which are kept in
 * statics for other classes to reach. create() probes the device, loads fonts and sounds, builds
 * the state manager, opens the settings preferences and shows the manager as the screen; dispose()
 * tears this down.
 */
package com.dalranix.somecrap;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.BufferUtils;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.manager.GameStateManager;

import java.nio.IntBuffer;

public class ZombieSurvival extends Game {

    static public GoogleInterface googleInterface;
    static public IActivityRequestHandler handler;

    public static final float V_WIDTH = 1280, V_HEIGHT = 800;

    public static int MAX_SIZE_ON_DEVICE = 0;

    public static Preferences settings;

    private GameStateManager gsm;

    public ZombieSurvival(IActivityRequestHandler handler, GoogleInterface googleInterface) {
        this.googleInterface = googleInterface;
        this.handler = handler;
    }

    @Override
    public void create() {

        IntBuffer buf = BufferUtils.newIntBuffer(16);

        Gdx.gl.glGetIntegerv(GL20.GL_MAX_TEXTURE_SIZE, buf);

        // Only the first integer written by the query is read; it becomes the device's texture
        // size limit.
        MAX_SIZE_ON_DEVICE = buf.get();

        Gdx.input.setCatchBackKey(true);

        AssetsLoader.loadFonts();

        AssetsLoader.loadSounds();

        gsm = new GameStateManager(this);

        settings = Gdx.app.getPreferences("setting");

        setScreen(gsm);
    }

    @Override
    public void dispose() {
        // Game.dispose hides the current screen before the resources below are freed.
        super.dispose();
        // The gun textures exist only once a game has loaded the play assets.
        if (AssetsLoader.shotgun != null)
            AssetsLoader.disposeGuns();
        gsm.dispose();
    }
}
