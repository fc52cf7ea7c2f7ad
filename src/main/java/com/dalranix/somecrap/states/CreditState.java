/*
 * Shows a scrolling credits screen. init loads the credits fonts, starts music if the option is
 * on, sets a y-down camera and hands input to CreditInput. update waits 1.5 seconds and then grows
 * the scroll offset. render draws every credit line at a fixed offset from the screen centre,
 * minus that scroll, and dispose releases the batch and fonts and stops the music.
 */
package com.dalranix.somecrap.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.input.CreditInput;
import com.dalranix.somecrap.manager.GameStateManager;

public class CreditState extends GameState {

	private String title;

	private float speed, velocity;

	/**
	 * Time at which init ran, so scrolling starts 1.5 seconds after the screen opens.
	 */
	private long waitTime;

	public CreditState(GameStateManager gsm) {
		super(gsm);
	}

	@Override
	public void init() {
		AssetsLoader.loadCreditsFont();

		if (OptionState.musicOn)
			AssetsLoader.music1.play();

		mainCamera = new OrthographicCamera();
		mainCamera.setToOrtho(true, screenWidth, screenHeight);

		mainBatch = new SpriteBatch();
		mainBatch.setProjectionMatrix(mainCamera.combined);

		title = "Zombies N' Stuff!";

		speed = 50;
		waitTime = System.currentTimeMillis();

		Gdx.input.setInputProcessor(new CreditInput(gsm, this));
	}

	@Override
	public void update(float dt) {

		if (System.currentTimeMillis() - waitTime >= 1500) {
			speed = 100;
			// Scrolls at 100 units per second until the offset passes 4050; from 0 that takes
			// about 40.5 seconds and leaves the last line, at -4000, about 50 units above centre.
			if (velocity <= 4050) {
				velocity += speed * dt;
			}

			System.out.println(velocity);
		}
	}

	@Override
	public void render() {

		mainBatch.begin();

		AssetsLoader.creditsFontL.setColor(Color.WHITE);

		String thanks = "Thanks for Playing!";
		// Offsets are measured from the screen centre and subtracted, so with the y-down camera
		// negative values start lines below the screen, and they rise into view as velocity grows.
		drawString(AssetsLoader.creditsFontL, thanks, 0, 100);

		AssetsLoader.creditsFontTitle.setColor(Color.RED);
		drawString(AssetsLoader.creditsFontTitle, title, 0, 0);

		AssetsLoader.creditsFontL.setColor(new Color(0f, 0.65f, 0.15f, 1f));
		String d = "Programmer";
		drawString(AssetsLoader.creditsFontL, d, 0, -450);

		String name1 = "Jordan Doe";
		drawString(AssetsLoader.creditsFontS, name1, 0, -550);

		String g = "Graphic Designer";
		drawString(AssetsLoader.creditsFontL, g, 0, -800);

		String name2 = "Casey Roe";
		drawString(AssetsLoader.creditsFontS, name2, 0, -900);

		String gui = "GUI and Menu Designer";
		drawString(AssetsLoader.creditsFontL, gui, 0, -1150);

		String name3 = "Morgan Poe";
		drawString(AssetsLoader.creditsFontS, name3, 0, -1250);

		String s = "Music";
		drawString(AssetsLoader.creditsFontL, s, 0, -1500);

		String name4 = "Riley Moe";
		drawString(AssetsLoader.creditsFontS, name4, 0, -1600);

		String so = "Sounds";
		drawString(AssetsLoader.creditsFontL, so, 0, -1850);

		String ra = "SoundUser1 - Button Click";
		drawString(AssetsLoader.creditsFontS, ra, 0, -1950);

		String ljudman = "SoundUser2 - Grenade Explosion";
		drawString(AssetsLoader.creditsFontS, ljudman, 0, -2050);

		String cedar = "SoundUser3 - Shotgun Sound";
		drawString(AssetsLoader.creditsFontS, cedar, 0, -2150);

		String fool = "SoundUser4 - Splat Sound";
		drawString(AssetsLoader.creditsFontS, fool, 0, -2250);

		String Sre = "SoundUser5 - Crate Smash";
		drawString(AssetsLoader.creditsFontS, Sre, 0, -2350);

		String au = "SoundUser6 - Revolver Sound";
		drawString(AssetsLoader.creditsFontS, au, 0, -2450);

		String st = "SoundUser7 - SMG Sound";
		drawString(AssetsLoader.creditsFontS, st, 0, -2550);

		String ts = "SoundUser8 - Big Zombie Sound";
		drawString(AssetsLoader.creditsFontS, ts, 0, -2650);

		String t = "Testers";
		drawString(AssetsLoader.creditsFontL, t, 0, -2850);

		String name5 = "Avery";
		drawString(AssetsLoader.creditsFontS, name5, 0, -2950);

		String name6 = "Quinn";
		drawString(AssetsLoader.creditsFontS, name6, 0, -3050);

		String name7 = "Parker";
		drawString(AssetsLoader.creditsFontS, name7, 0, -3150);

		String name8 = "Drew";
		drawString(AssetsLoader.creditsFontS, name8, 0, -3250);

		String name9 = "Jamie";
		drawString(AssetsLoader.creditsFontS, name9, 0, -3350);

		AssetsLoader.creditsFontL.setColor(Color.RED);
		String sorry = "P.S Sorry about the ads";
		drawString(AssetsLoader.creditsFontL, sorry, 0, -4000);

		mainBatch.end();

	}

	@Override
	public void dispose() {
		mainBatch.dispose();
		// Fonts and music are held by AssetsLoader, so they are released through it.
		AssetsLoader.disposeCreditFont();
		AssetsLoader.music1.stop();
	}

	/**
	 * Centres s horizontally on screenWidth/2 - x and vertically on screenHeight/2 - y, then lifts
	 * it by the scroll offset; every line here passes x as 0.
	 */
	private void drawString(BitmapFont f, String s, int x, int y) {

		f.draw(mainBatch, s, screenWidth / 2 - x - f.getBounds(s).width / 2, screenHeight / 2 - y - f.getBounds(s).height / 2 - velocity);
	}

}
