/*
 * Handles the highscore screen, whose single back button returns to the previous state. Press,
 * drag and hover keep the button's pressed look in step with the pointer. A release inside it
 * plays the click and pops the state, while the Back or Escape key pops it without the sound.
 */
package com.dalranix.somecrap.input;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.HighScoreState;
import com.dalranix.somecrap.states.OptionState;

public class HighScoreInput implements InputProcessor {

	private HighScoreState state;
	private GameStateManager gsm;

	public HighScoreInput(GameStateManager gsm, HighScoreState state) {
		this.gsm = gsm;
		this.state = state;
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			gsm.pop();
		}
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
		// Only shows the button as pressed; leaving happens on release.
		if (state.back.isClicked(screenX, screenY)) {
			state.back.setPressed(true);
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// No matching press is required, so a touch that starts elsewhere and is released on the
		// button still goes back.
		if (state.back.isClicked(screenX, screenY)) {
			state.back.setPressed(false);
			if (OptionState.soundOn)
				AssetsLoader.click.play(OptionState.volume);
			gsm.pop();
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (state.back.isClicked(screenX, screenY)) {
			state.back.setPressed(true);
		} else {
			state.back.setPressed(false);
		}
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		if (state.back.isClicked(screenX, screenY)) {
			state.back.setPressed(true);
		} else {
			state.back.setPressed(false);
		}
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
