/*
 * Fades a 650x500 splash image in and out on a white screen, then pushes the menu state. init
 * loads the splash texture, hides ads, centres the sprite and records the start time. update waits
 * one second, raises alpha toward 1 until it reaches 0.985, then sets loaded and lowers alpha
 * toward 0 until it is 0.01 or less, and then pushes MenuState. A touch at any point disposes the
 * splash texture and pushes the menu at once.
 */
package com.dalranix.somecrap.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.mathhelper.MathHelper;

public class SplashScreenState extends GameState {

    /**
     * Starts at 0 as a field default, so the image is invisible for the first second.
     */
    private float  alpha;
    private long   init;
    private Sprite splashScreen;
    /**
     * Latches true once the fade-in ends, so the fade-out keeps going even after alpha drops back
     * below 0.985.
     */
    private boolean loaded;

    public SplashScreenState(GameStateManager gsm) {
        super(gsm);
    }

    @Override
    public void init() {
        AssetsLoader.loadSplashScreen();
        ZombieSurvival.handler.showAds(false);

        mainCamera = new OrthographicCamera();
        mainCamera.setToOrtho(true, screenWidth, screenHeight);
        mainCamera.update();

        mainBatch = new SpriteBatch();
        mainBatch.setProjectionMatrix(mainCamera.combined);

        splashScreen = new Sprite(AssetsLoader.splashScreen);
        splashScreen.setSize(650, 500);
        // Centres the sprite: with a 1280x720 screen it lands at (315, 110).
        splashScreen.setPosition((screenWidth / 2.0f) - (splashScreen.getWidth() / 2.0f),
                (screenHeight / 2.0f) - (splashScreen.getHeight() / 2.0f));
        // Vertical flip to match the y-down camera.
        splashScreen.flip(false, true);

        loaded = false;
        
        init = System.currentTimeMillis();
    }

    @Override
    public void update(float dt) {

        if(Gdx.input.justTouched()) {
            AssetsLoader.splashScreen.dispose();
            gsm.push(new MenuState(gsm));
            return;
        }
        
        if (System.currentTimeMillis() - init >= 1000) {
            if(alpha < 0.985 && !loaded) {
                // The step factor scales with frame time: at dt 0.016 it is 0.024, and the
                // fade-out below uses twice that rate.
                alpha = MathHelper.lerp(alpha, 1.0f, 1.5f * dt);
            } else {
                loaded = true;
                if(loaded && alpha > 0.01) {
                    alpha = MathHelper.lerp(alpha, 0, 3f * dt);
                }
                else gsm.push(new MenuState(gsm)); 
            }
        }
    }

    @Override
    public void render() {
        // Clears to white every frame, so the faded image blends toward a white background.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        mainBatch.begin();

        splashScreen.draw(mainBatch, alpha);

        mainBatch.end();
    }

}
