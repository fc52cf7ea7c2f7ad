/*
 * Both ways out go through one method. It plays the click at the options volume when sound is on,
 * then pops the top state, uncovering the screen that pushed the credits.
 */
package com.dalranix.somecrap.input;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.GameState;
import com.dalranix.somecrap.states.OptionState;

/**
 * Back or Escape, or a tap anywhere, leaves the credits. The tap acts on touchDown: the options
 * screen opens this one on touchDown, so the release of that same tap already reaches here.
 */
public class CreditInput extends InputAdapter {

	private GameStateManager gsm;

	public CreditInput(GameStateManager gsm, GameState state) {
		this.gsm = gsm;
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			leave();
		}
		// False leaves the key unhandled for any processor after this one.
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		leave();
		return false;
	}

	/**
	 * Shared so that a key and a touch leave in exactly the same way.
	 */
	private void leave() {
		if (OptionState.soundOn)
			AssetsLoader.click.play(OptionState.volume);
		gsm.pop();
	}
}
