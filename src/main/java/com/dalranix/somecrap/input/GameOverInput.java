/*
 * Handles touch input on the game-over screen, whose only control is the exit button held by the
 * PlayState. Every pointer handler ignores events until at least 100 ms have passed since
 * state.wait. The exitClicked flag links a press that began on the button to the release that acts
 * on it. A completed exit click resets play mode, stops music, clears the owned guns and highscore
 * flags, and pops the state off the manager.
 */
package com.dalranix.somecrap.input;

import com.badlogic.gdx.InputProcessor;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

public class GameOverInput implements InputProcessor {
	private GameStateManager gsm;
	private PlayState state;

	/**
	 * Set only when a press or drag lands on the exit button; touchUp requires it, so a release on
	 * the button without a matching press does nothing.
	 */
	private boolean exitClicked;

	public GameOverInput(GameStateManager gsm, PlayState state) {
		this.gsm = gsm;
		this.state = state;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Touches within 100 ms of state.wait are dropped, so a tap still in progress when the
		// screen appears cannot hit exit.
		if (System.currentTimeMillis() - state.wait >= 100L) {
			if (state.exit.isClicked(screenX, screenY)) {
				exitClicked = true;
				state.exit.setPressed(true);
			}
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (System.currentTimeMillis() - state.wait >= 100L) {
			if (exitClicked && (state.exit.isPressed() && state.exit.isClicked(screenX, screenY))) {
				// Shared static state is reset before popping, so the next PlayState starts in
				// PLAY mode with an empty gun list and neither new-highscore flag set.
				PlayState.currentMode = PlayState.Mode.PLAY;
				exitClicked = false;
				AssetsLoader.loadOptionsAssets();
				if (OptionState.soundOn)
					AssetsLoader.click.play(OptionState.volume);
				AssetsLoader.music1.stop();
				ZombieSurvival.handler.showAds(true);
				Global.guns.clear();
				PlayHUD.newHighscoreScore = false;
				PlayHUD.newHighscoreWave = false;
				gsm.pop();
				// Runs after pop, on the state that was just removed, leaving its button
				// unpressed.
				state.exit.setPressed(false);
			}
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (System.currentTimeMillis() - state.wait >= 100L) {
			if (state.exit.isClicked(screenX, screenY)) {
				exitClicked = true;
				state.exit.setPressed(true);
			} else {
				exitClicked = false;
				state.exit.setPressed(false);
			}
		}
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		if (System.currentTimeMillis() - state.wait >= 100L) {
			if (state.exit.isClicked(screenX, screenY)) {
				state.exit.setPressed(true);
			} else {
				state.exit.setPressed(false);
			}
		}
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
