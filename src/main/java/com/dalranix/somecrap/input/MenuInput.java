/*
 * Handles the main menu's play, options and highscore buttons. Press, drag and hover set each
 * button's pressed look from whether the pointer is inside it. A release acts on a button only
 * when it is still pressed and under the pointer, and only after a touchDown has set isClicked.
 * Play and options push a new state onto the manager; highscore opens the leaderboard when signed
 * in and otherwise starts a sign-in.
 */
package com.dalranix.somecrap.input;

import com.badlogic.gdx.InputProcessor;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.MenuState;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

public class MenuInput implements InputProcessor {

	private GameStateManager gsm;
	private MenuState state;

	/**
	 * Package-private flag set by every touchDown and cleared after every touchUp, so a release
	 * with no preceding press in this handler is ignored.
	 */
	boolean isClicked;

	public MenuInput(GameStateManager gsm, MenuState state) {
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
		isClicked = true;
		// Each button is set or cleared on every press, so a press outside all of them leaves none
		// pressed.
		if (state.getPlay().isClicked(screenX, screenY)) {
			state.getPlay().setPressed(true);
		} else {
			state.getPlay().setPressed(false);
		}

		if (state.getOptions().isClicked(screenX, screenY)) {
			state.getOptions().setPressed(true);
		} else {
			state.getOptions().setPressed(false);
		}

		if (state.getHighscore().isClicked(screenX, screenY)) {
			state.getHighscore().setPressed(true);
		} else {
			state.getHighscore().setPressed(false);
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (isClicked) {

			if (state.getPlay().isPressed() && state.getPlay().isClicked(screenX, screenY)) {
				if (OptionState.soundOn)
					AssetsLoader.click.play(OptionState.volume);
				// The new PlayState goes on top of the menu state in the manager.
				gsm.push(new PlayState(gsm));
				if (ZombieSurvival.googleInterface.getSignedIn()) {
					ZombieSurvival.googleInterface.unlockAchievement("CgkI9KzCoNAcEAIQBQ");
				}
				state.getPlay().setPressed(false);
			}

			if (state.getOptions().isPressed() && state.getOptions().isClicked(screenX, screenY)) {
				if (OptionState.soundOn)
					AssetsLoader.click.play(OptionState.volume);
				if (ZombieSurvival.googleInterface.getSignedIn()) {
					ZombieSurvival.googleInterface.unlockAchievement("CgkI9KzCoNAcEAIQBQ");
				}
				gsm.push(new OptionState(gsm));
				state.getOptions().setPressed(false);
			}

			// When signed in this shows the leaderboard and unlocks an achievement; otherwise it
			// only asks to sign in, so reaching the leaderboard takes a second tap.
			if (state.getHighscore().isPressed() && state.getHighscore().isClicked(screenX, screenY)) {
				if (OptionState.soundOn)
					AssetsLoader.click.play(OptionState.volume);
				if (ZombieSurvival.googleInterface.getSignedIn()) {
					ZombieSurvival.googleInterface.getLeaderboard();
					ZombieSurvival.googleInterface.unlockAchievement("CgkI8PvwnqUHEAIQAg");
				} else {
					ZombieSurvival.googleInterface.Login();
				}
				state.getHighscore().setPressed(false);
			}
		}
		isClicked = false;
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// Dragging off a button clears its pressed look, which then makes the release check in
		// touchUp fail.
		if (state.getPlay().isClicked(screenX, screenY)) {
			state.getPlay().setPressed(true);
		} else {
			state.getPlay().setPressed(false);
		}

		if (state.getOptions().isClicked(screenX, screenY)) {
			state.getOptions().setPressed(true);
		} else {
			state.getOptions().setPressed(false);
		}

		if (state.getHighscore().isClicked(screenX, screenY)) {
			state.getHighscore().setPressed(true);
		} else {
			state.getHighscore().setPressed(false);
		}
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		// Hover sets the same pressed look as dragging; isClicked still keeps a release from
		// acting without a press.
		if (state.getPlay().isClicked(screenX, screenY)) {
			state.getPlay().setPressed(true);
		} else {
			state.getPlay().setPressed(false);
		}

		if (state.getOptions().isClicked(screenX, screenY)) {
			state.getOptions().setPressed(true);
		} else {
			state.getOptions().setPressed(false);
		}

		if (state.getHighscore().isClicked(screenX, screenY)) {
			state.getHighscore().setPressed(true);
		} else {
			state.getHighscore().setPressed(false);
		}
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
