/*
 * Draws a fixed instructions page. init loads the fonts, sets a y-down camera, routes input to
 * InstructionInput and hides ads. render clears the screen and draws a title, two headers and
 * three multi-line paragraphs through the positioning helpers. dispose frees the batch and fonts
 * and shows ads again.
 */
package com.dalranix.somecrap.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.input.InstructionInput;
import com.dalranix.somecrap.manager.GameStateManager;

public class InstructionsState extends GameState {

	public InstructionsState(GameStateManager gsm) {
		super(gsm);
	}

	@Override
	public void init() {
		AssetsLoader.loadInstructionsFont();

		mainCamera = new OrthographicCamera();
		mainCamera.setToOrtho(true, screenWidth, screenHeight);

		mainBatch = new SpriteBatch();
		mainBatch.setProjectionMatrix(mainCamera.combined);

		Gdx.input.setInputProcessor(new InstructionInput(gsm, this));
		// Ads stay hidden while this screen is open and are shown again in dispose.
		ZombieSurvival.handler.showAds(false);
	}

	public void update(float dt) {
	}

	@Override
	public void render() {
		/* CLEAR SCREEN */
		Gdx.gl.glClearColor(0.23137255f, 0.23137255f, 0.23137255f, 1f);
		// Also clears the coverage buffer when the display format uses coverage sampling.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling ? GL20.GL_COVERAGE_BUFFER_BIT_NV : 0));

		/* DRAW STRINGS */
		mainBatch.begin();

		String i = "Instructions";
		setColor(AssetsLoader.instructionsFontXL, new Color(200f / 255f, 0, 35f / 255f, 255f / 255f));
		// Passing screenHeight/2 - 10 centres the title 10 units from the top: screenHeight/2 -
		// (screenHeight/2 - 10) = 10.
		drawHeader(AssetsLoader.instructionsFontXL, i, 0, screenHeight / 2 - 10);

		String c = "Controls";
		setColor(AssetsLoader.instructionsFontL, Color.RED);
		// With the y-down camera a negative y moves a line below centre and a positive y moves it
		// above, so Controls sits 50 below centre and How To Play 250 above.
		drawHeader(AssetsLoader.instructionsFontL, c, 0, -50);

		String h = "How To Play";
		setColor(AssetsLoader.instructionsFontL, Color.RED);
		drawHeader(AssetsLoader.instructionsFontL, h, 0, 250);

		String in = "Survive an onslaught of continous\nwaves of zombies and after\neach round visit a shop to equip\n yourself with different weapons\n and items.";
		setColor(AssetsLoader.instructionsFontS, Color.WHITE);
		drawMDesc(AssetsLoader.instructionsFontS, in, 450, 160);

		String con = "Use the left\njoystick to move\nand hold down the\nthe right to\nshoot";
		drawMDescL(AssetsLoader.instructionsFontS, con, 575, -165);

		String wea = "To use different weapons\nslide the left side\nof your screen and\n for items slide\nthe right side\nTo reload tap the left\nside of the screen and\nto use items tap the right";
		drawMDescR(AssetsLoader.instructionsFontS, wea, -4025, -120);
		mainBatch.end();
	}

	@Override
	public void dispose() {
		mainBatch.dispose();
		AssetsLoader.disposeInstructionAssets();
		ZombieSurvival.handler.showAds(true);
	}

	private void drawHeader(BitmapFont f, String s, float x, float y) {

		// Centres s on the point (screenWidth/2 - x, screenHeight/2 - y) using its measured
		// bounds.
		f.draw(mainBatch, s, screenWidth / 2 - x - f.getBounds(s).width / 2, screenHeight / 2 - y - f.getBounds(s).height / 2);
	}

	private void drawMDescL(BitmapFont f, String s, float x, float y) {

		// Left edge at screenWidth/2 - x, raised by half the measured height from screenHeight/2 -
		// y.
		f.drawMultiLine(mainBatch, s, screenWidth / 2 - x, screenHeight / 2 - y - f.getBounds(s).height / 2);
	}

	private void drawMDescR(BitmapFont f, String s, float x, float y) {

		// Subtracts the text width from the left edge, then right-aligns the lines within a
		// 900-unit box.
		f.drawMultiLine(mainBatch, s, screenWidth / 2 - f.getBounds(s).width - x, screenHeight / 2 - y - f.getBounds(s).height / 2, 900, BitmapFont.HAlignment.RIGHT);
	}

	private void drawMDesc(BitmapFont f, String s, float x, float y) {

		// Centres each line within a 900-unit box whose left edge is at screenWidth/2 - x.
		f.drawMultiLine(mainBatch, s, screenWidth / 2 - x, screenHeight / 2 - y - f.getBounds(s).height / 2, 900, BitmapFont.HAlignment.CENTER);
	}

	private void setColor(BitmapFont f, Color c) {
		f.setColor(c);
	}
}
