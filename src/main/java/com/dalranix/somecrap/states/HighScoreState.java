/*
 * Displays the menu background with a back button and sends touches to HighScoreInput; the
 * Game_Prefs preferences are opened once at class load and shared statically.
 */
package com.dalranix.somecrap.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.input.HighScoreInput;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.menu.buttons.SimpleButton;

public class HighScoreState extends GameState {

	public static Preferences game_prefs = Gdx.app.getPreferences("Game_Prefs");

	public SimpleButton back;

	private Sprite background;

	public HighScoreState(GameStateManager gsm) {
		super(gsm);
	}

	@Override
	public void init() {

		mainCamera = new OrthographicCamera();
		mainCamera.setToOrtho(true, screenWidth, screenHeight);
		mainCamera.update();

		mainBatch = new SpriteBatch();
		mainBatch.setProjectionMatrix(mainCamera.combined);

		back = new SimpleButton(140, screenHeight - 75, 230, 98, AssetsLoader.backButtonT, AssetsLoader.backButtonPressT);

		this.background = new Sprite(AssetsLoader.menuScreenT);
		// The camera is y-down, so the sprite is flipped vertically to appear upright.
		this.background.flip(false, true);
		background.setBounds(0, 0, screenWidth, screenHeight);

		// Also stored in input so that getInput returns the active processor.
		input = new HighScoreInput(gsm, this);
		Gdx.input.setInputProcessor(input);
	}

	@Override
	public void update(float dt) {
	}

	@Override
	public void render() {

		mainBatch.begin();

		// Background first so the button draws over it.
		background.draw(mainBatch);

		back.render(mainBatch);

		mainBatch.end();
	}

	@Override
	public void dispose() {
		// Only the batch is freed here.
		mainBatch.dispose();
	}
}
