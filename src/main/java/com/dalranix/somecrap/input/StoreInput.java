/*
 * Base input handler for the store screen, driving the four tab buttons and the back button held
 * by a StoreManager. touchDown only records in isClicked that a press happened, which subclasses
 * read and clear; touchUp does the work. Tabs behave as a radio group: releasing over an
 * unselected tab selects it, deselects the other three and switches the store page to index 0 to
 * 3.
 */
package com.dalranix.somecrap.input;

import com.badlogic.gdx.InputProcessor;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;
import com.dalranix.somecrap.store.StoreManager;

public class StoreInput implements InputProcessor {



	protected GameStateManager gsm;
	protected StoreManager store;
	protected boolean isClicked;

	public StoreInput(GameStateManager gsm, StoreManager store) {
		this.gsm = gsm;
		this.store = store;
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
	public boolean touchDown(int x, int y, int pointer, int button) {
		isClicked = true;
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// A tab that is already pressed is skipped, so releasing on the current tab does not
		// switch the store again.
		if (!store.getTab1().isPressed()) {
			if (store.getTab1().isClicked(x, y)) {
				store.getTab1().setPressed(true);
				store.getTab2().setPressed(false);
				store.getTab3().setPressed(false);
				store.getTab4().setPressed(false);

				store.setStore(0);
			}
		}
		if (!store.getTab2().isPressed()) {
			if (store.getTab2().isClicked(x, y)) {
				store.getTab1().setPressed(false);
				store.getTab2().setPressed(true);
				store.getTab3().setPressed(false);
				store.getTab4().setPressed(false);

				store.setStore(1);
			}
		}
		if (!store.getTab3().isPressed()) {
			if (store.getTab3().isClicked(x, y)) {
				store.getTab1().setPressed(false);
				store.getTab2().setPressed(false);
				store.getTab3().setPressed(true);
				store.getTab4().setPressed(false);

				store.setStore(2);
			}
		}
		if (!store.getTab4().isPressed()) {
			if (store.getTab4().isClicked(x, y)) {
				store.getTab1().setPressed(false);
				store.getTab2().setPressed(false);
				store.getTab3().setPressed(false);
				store.getTab4().setPressed(true);

				store.setStore(3);
			}
		}
		// Leaving the store clears both HUD joystick flags and recentres both joysticks so no
		// stale touch carries over into play, calls PlayState.updateTurrets, clears the store
		// message and pops back to the previous state.
		if (store.getBack().isClicked(x, y)) {
			if (OptionState.soundOn)
				AssetsLoader.click.play(OptionState.volume);
			HUDInput.j1Pressed = false;
			HUDInput.j2Pressed = false;
			PlayState.playHUD.getJoystick1().reset();
			PlayState.playHUD.getJoystick2().reset();
			PlayState.updateTurrets();
			StoreManager.message = "";
			ZombieSurvival.handler.showAds(true);
			gsm.pop();
		}
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
