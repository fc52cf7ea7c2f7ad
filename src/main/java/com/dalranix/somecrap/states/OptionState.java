/*
 * Holds the game's sound, music, blood and graphics settings as public static fields that other
 * classes read directly, such as GunStoreTab checking soundOn and volume, and shows a screen for
 * them. init builds the camera, batch, background and buttons and installs OptionInput right away.
 * Each update re-places the toggle buttons from the screen size and sets their pressed look from
 * the current flags before updating them, so a flag changed elsewhere shows on the next frame.
 * render draws the centred heading, the toggles and the back button.
 */
package com.dalranix.somecrap.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.input.OptionInput;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.menu.buttons.SimpleButton;

public class OptionState extends GameState {

    /**
     * Defaults are 0.6 for effect volume and 1.0 for music, on the 0-to-1 scale that sound play
     * calls take.
     */
    public static float      volume = 0.6f, musicVolume = 1.0f;
    /**
     * highQuality is worked out once, when the class loads. It starts true only when
     * MAX_SIZE_ON_DEVICE is above 2048, so 4096 gives true and exactly 2048 gives false.
     */
    public static boolean    musicOn = true, soundOn = true, bloodOn = true, highQuality = ZombieSurvival.MAX_SIZE_ON_DEVICE > 2048;

    public Sprite            background;
    public SimpleButton      back, music, sound, highQ, lowQ, credits, instructions;

    public OptionState(GameStateManager gsm) {
        super(gsm);
    }

    @Override
    public void init() {
        mainCamera = new OrthographicCamera();
        mainCamera.setToOrtho(true, screenWidth, screenHeight);
        mainCamera.update();

        mainBatch = new SpriteBatch();
        mainBatch.setProjectionMatrix(mainCamera.combined);

        // Back button at x 140, 75 px above the bottom edge in the y-down view.
        back = new SimpleButton(140, screenHeight - 75, 230, 98, AssetsLoader.backButtonT,
                AssetsLoader.backButtonPressT);

        background = new Sprite(AssetsLoader.menuScreenT);
        background.flip(false, true);
        background.setBounds(0, 0, screenWidth, screenHeight);

        lowQ = new SimpleButton(AssetsLoader.lowQ, AssetsLoader.lowQ_press);
        highQ = new SimpleButton(AssetsLoader.highQ, AssetsLoader.highQ_press);

        sound = new SimpleButton(AssetsLoader.oSoundOn, AssetsLoader.oSoundOff);
        music = new SimpleButton(AssetsLoader.oMusicOn, AssetsLoader.oMusicOff);

        // Both textures are the same, so pressing credits or instructions shows no visual change.
        credits = new SimpleButton(AssetsLoader.credits, AssetsLoader.credits);
        instructions = new SimpleButton(AssetsLoader.instructions, AssetsLoader.instructions);

        input = new OptionInput(gsm, this);
        // Installed at once here, unlike the menu, which waits 50 ms.
        Gdx.input.setInputProcessor(input);
    }

    @Override
    public void update(float dt) {

        // Positions are recomputed every frame from the screen size. With 1280x720, lowQ sits at
        // (840, 540) and highQ at (440, 560).
        lowQ.setPosition((screenWidth / 2.0F) + 200, (screenHeight / 2.0f) + 180);
        highQ.setPosition((screenWidth / 2.0F) - 200, (screenHeight / 2.0f) + 200);

        sound.setPosition(screenWidth - 50, screenHeight - 50);
        music.setPosition(screenWidth - 175, screenHeight - 50);

        credits.setPosition((screenWidth / 2.0F) + 200, (screenHeight / 2.0f) - 35);
        instructions.setPosition((screenWidth / 2.0F) - 200, (screenHeight / 2.0f) - 15);

        // Exactly one quality button looks pressed: highQ when highQuality is true, lowQ
        // otherwise.
        if (highQuality) {
            lowQ.setPressed(false);
            highQ.setPressed(true);
        }

        else {
            lowQ.setPressed(true);
            highQ.setPressed(false);
        }

        // Pressed means off: the music and sound buttons look pressed while their flag is false.
        if (musicOn) music.setPressed(false);
        else music.setPressed(true);

        if (soundOn) sound.setPressed(false);
        else sound.setPressed(true);

        lowQ.update(dt);
        highQ.update(dt);

        sound.update(dt);
        music.update(dt);

        credits.update(dt);
        instructions.update(dt);
    }

    @Override
    public void render() {
        mainBatch.begin();

        background.draw(mainBatch);

        final String gr = "Graphics Quality";
        AssetsLoader.optionsFont.setColor(Color.WHITE);
        // Centres the heading by subtracting half its measured width from the screen middle, and
        // places it 85 px below the vertical centre.
        AssetsLoader.optionsFont.draw(mainBatch, gr, screenWidth / 2.0F
                - AssetsLoader.optionsFont.getBounds(gr).width / 2.0F, screenHeight / 2.0F + 85);

        lowQ.render(mainBatch);
        highQ.render(mainBatch);

        sound.render(mainBatch);
        music.render(mainBatch);

        credits.render(mainBatch);
        instructions.render(mainBatch);

        back.render(mainBatch);

        mainBatch.end();
    }

    @Override
    public void dispose() {
        // Only the batch is freed here; the textures used by this screen are not released.
        mainBatch.dispose();
    }

    /**
     * Stops only the shotgun reload sound.
     */
    public static void stopAllSounds() {
        AssetsLoader.shotgunReload.stop();
    }

}
