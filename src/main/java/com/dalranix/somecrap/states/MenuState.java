/*
 * Shows the main menu: init loads the menu and options assets, sets up a y-down camera and batch,
 * and builds three stacked buttons over a full-screen background. The MenuInput built in init is
 * given this state, and the getters at the end expose the three buttons. update installs that
 * input as the processor only once 50 ms have passed since init. render draws the background first
 * and the buttons over it, and dispose frees both asset groups that init loaded, plus the batch.
 */
package com.dalranix.somecrap.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.input.MenuInput;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.menu.buttons.SimpleButton;

public class MenuState extends GameState {

    /**
     * Time in milliseconds when init ran; update compares the clock against it to hold back input.
     */
    private long           wait;

    private SimpleButton   play, options, highscore;
    private Sprite         background;

    public MenuState(GameStateManager gsm) {
        super(gsm);
        ZombieSurvival.googleInterface.Login();
    }

    // initializes the state
    @Override
    public void init() {
        AssetsLoader.loadMenuAssets();
        AssetsLoader.loadOptionsAssets();
        ZombieSurvival.handler.showAds(true);

        mainCamera = new OrthographicCamera();
        // Passing true points the y axis down with the origin at the top-left, so the button y
        // values below count from the top of the screen.
        mainCamera.setToOrtho(true, screenWidth, screenHeight);
        mainCamera.update();

        mainBatch = new SpriteBatch();
        mainBatch.setProjectionMatrix(mainCamera.combined);

        // The three buttons share x 215 and size 362x104 and sit 140 px apart, measured up from
        // the bottom edge. With screenHeight 720 their y values are 305, 445 and 585.
        play = new SimpleButton(215, screenHeight - 415, 362, 104, AssetsLoader.playButtonT,
                AssetsLoader.playPressT);
        highscore = new SimpleButton(215, screenHeight - 275, 362, 104,
                AssetsLoader.highScoreButtonT, AssetsLoader.highScorePressT);
        options = new SimpleButton(215, screenHeight - 135, 362, 104, AssetsLoader.optionButtonT,
                AssetsLoader.optionPressT);

        background = new Sprite(AssetsLoader.menuScreenT);
        // Flipped vertically to cancel the y-down camera, which would otherwise draw the texture
        // upside down.
        background.flip(false, true);
        background.setBounds(0, 0, screenWidth, screenHeight);

        // Created here but not installed; update hands it to Gdx.input once the delay has passed.
        input = new MenuInput(gsm, this);
        wait = System.currentTimeMillis();
    }

    // enables input after a short delay
    @Override
    public void update(float dt) {

        // For the first 50 ms after init the previous input processor stays active. After that,
        // this call runs every frame with the same processor.
        if (System.currentTimeMillis() - wait >= 50) Gdx.input.setInputProcessor(input);

    }

    // draws content to the screen
    @Override
    public void render() {
        mainBatch.begin();

        background.draw(mainBatch);

        play.render(mainBatch);
        options.render(mainBatch);
        highscore.render(mainBatch);

        mainBatch.end();
    }

    @Override
    public void dispose() {
        // Also frees the options assets, because init loaded both groups.
        AssetsLoader.disposeMenuAssets();
        AssetsLoader.disposeOptionAssets();
        mainBatch.dispose();
    }

    public SimpleButton getPlay() {
        return play;
    }

    public SimpleButton getOptions() {
        return options;
    }

    public SimpleButton getHighscore() {
        return highscore;
    }

}
