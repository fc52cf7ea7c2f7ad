/*
 * Base class for every screen. The constructor stores the virtual size from ZombieSurvival, sets
 * the shared static scale from real to virtual pixels and then calls init; the other hooks do
 * nothing unless a subclass overrides them.
 */
package com.dalranix.somecrap.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.manager.GameStateManager;

public abstract class GameState {

	protected SpriteBatch mainBatch, hudBatch;
	protected OrthographicCamera mainCamera, hudCamera;

	protected InputProcessor input;

	protected ShapeRenderer mainRenderer, hudRenderer;

	protected GameStateManager gsm;

	public static float xOffset, yOffset;

	protected float screenWidth, screenHeight;

	public static float gameWidth, gameHeight;

	public GameState(GameStateManager gsm) {
		this.gsm = gsm;

		screenWidth = ZombieSurvival.V_WIDTH;
		screenHeight = ZombieSurvival.V_HEIGHT;

		xOffset = Gdx.graphics.getWidth() / screenWidth;
		yOffset = Gdx.graphics.getHeight() / screenHeight;

		// init runs inside this constructor, before any subclass field initialisers, which would
		// then overwrite what init set.
		init();
	}

	public void init() {}

	public void render() {}

	public void update(float dt) {}

	public void inputHandler() {}

	public void dispose() {}

	public InputProcessor getInput() {
		return input;
	}
}
