/*
 * Handles input while the play state is paused, driving four buttons owned by the PlayState:
 * resume, exit, and the sound and music toggles. Resume and exit act on a press-then-release
 * pattern: touchDown or touchDragged sets a local flag and the button's pressed look, and touchUp
 * acts only when the flag is set, the button still shows pressed and the release lands on it.
 * Every touch and mouse handler ignores input until 100 ms have passed since state.wait, and every
 * handler returns false so no event is reported as consumed.
 */
package com.dalranix.somecrap.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

public class PauseInput implements InputProcessor {

	private boolean resumeClicked;
	private boolean exitClicked;

	private GameStateManager gsm;
	private PlayState state;

	public PauseInput(GameStateManager gsm, PlayState state) {
		this.gsm = gsm;
		this.state = state;
		// Pressed means muted, so the toggles start out showing the current OptionState settings
		// inverted.
		state.music.setPressed(!OptionState.musicOn);
		state.sound.setPressed(!OptionState.soundOn);
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			PlayState.currentMode = PlayState.Mode.PLAY;
			Gdx.input.setInputProcessor(state.getInput());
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
		// For example, if state.wait holds 5000, a touch at 5060 ms is dropped and one at 5100 ms
		// is handled.
		if (System.currentTimeMillis() - state.wait >= 100) {

			if (state.resume.isClicked(screenX, screenY)) {

				resumeClicked = true;
				state.resume.setPressed(true);
			}

			if (state.exit.isClicked(screenX, screenY)) {
				exitClicked = true;
				state.exit.setPressed(true);
			}

		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (System.currentTimeMillis() - state.wait >= 100) {

			// All three checks are needed: the flag shows the press began on this button, and
			// touchDragged or mouseMoved clear the pressed look once the pointer leaves it.
			if (resumeClicked == true
					&& state.resume.isPressed()
					&& state.resume.isClicked(screenX, screenY)) {
				PlayState.currentMode = PlayState.Mode.PLAY;
				if (OptionState.soundOn)
					AssetsLoader.click.play(OptionState.volume);
				resumeClicked = false;
				Gdx.input.setInputProcessor(state.getInput());
				ZombieSurvival.handler.showAds(true);
				state.resume.setPressed(false);
			}

			if (exitClicked == true && state.exit.isPressed()
					&& state.exit.isClicked(screenX, screenY)) {
				PlayState.currentMode = PlayState.Mode.PLAY;
				exitClicked = false;
				AssetsLoader.loadOptionsAssets();
				if (OptionState.soundOn)
					AssetsLoader.click.play(OptionState.volume);
				AssetsLoader.music1.stop();
				Global.guns.clear();
				ZombieSurvival.handler.showAds(true);
				gsm.pop();
				state.exit.setPressed(false);
			}

			// The toggles act on release alone, with no matching press needed; since pressed means
			// muted, soundOn becomes the inverse of the new pressed state.
			if (state.sound.isClicked(screenX, screenY)) {
				state.sound.setPressed(!state.sound.isPressed());
				if (state.sound.isPressed())
					OptionState.soundOn = false;
				else
					OptionState.soundOn = true;
			}

			if (state.music.isClicked(screenX, screenY)) {
				state.music.setPressed(!state.music.isPressed());
				if (state.music.isPressed()) {
					AssetsLoader.music1.pause();
					OptionState.musicOn = false;
				} else {
					AssetsLoader.music1.play();
					OptionState.musicOn = true;
				}

			}
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (System.currentTimeMillis() - state.wait >= 100) {
			if (state.resume.isClicked(screenX, screenY)) {

				resumeClicked = true;
				state.resume.setPressed(true);
			} else {
				resumeClicked = false;
				state.resume.setPressed(false);
			}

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
		if (System.currentTimeMillis() - state.wait >= 100) {
			// Hover only changes the pressed look and leaves the flags alone, so moving the mouse
			// over a button cannot by itself trigger its action in touchUp.
			if (state.resume.isClicked(screenX, screenY)) {

				state.resume.setPressed(true);
			} else {

				state.resume.setPressed(false);
			}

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
