/*
 * Handles the options screen, where every button acts on touch-down rather than on release. The
 * quality buttons set OptionState.highQuality, and the sound and music buttons flip static flags
 * on OptionState. Instructions and credits push new states, while back (or the Back or Escape key)
 * pops this one. Drag and hover only update the pressed look of back, instructions and credits.
 */
package com.dalranix.somecrap.input;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.CreditState;
import com.dalranix.somecrap.states.InstructionsState;
import com.dalranix.somecrap.states.OptionState;

public class OptionInput implements InputProcessor {

	private GameStateManager gsm;
	private OptionState state;

	public OptionInput(GameStateManager gsm, OptionState state) {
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
		// Back is checked first, and the later checks still run with the same point after the pop.
		if (state.back.isClicked(screenX, screenY)) {
			if (OptionState.soundOn)
				AssetsLoader.click.play(OptionState.volume);
			state.back.setPressed(false);
			gsm.pop();
		}

		// highQ and lowQ set the flag outright, so repeated taps leave it unchanged.
		if (state.highQ.isClicked(screenX, screenY)) {
			if (OptionState.soundOn)
				AssetsLoader.click.play(OptionState.volume);
			OptionState.highQuality = true;
		}

		if (state.lowQ.isClicked(screenX, screenY)) {
			if (OptionState.soundOn)
				AssetsLoader.click.play(OptionState.volume);
			OptionState.highQuality = false;
		}

		// The click plays before the toggle, so turning sound on is silent and turning it off
		// still clicks.
		if (state.sound.isClicked(screenX, screenY)) {
			if (OptionState.soundOn)
				AssetsLoader.click.play(OptionState.volume);
			OptionState.soundOn = !OptionState.soundOn;
		}
		
		// The click for the music toggle follows soundOn, not musicOn.
		if(state.music.isClicked(screenX,screenY)){
			if (OptionState.soundOn)
				AssetsLoader.click.play(OptionState.volume);
			OptionState.musicOn = !OptionState.musicOn;
		}

		if (state.instructions.isClicked(screenX, screenY)) {
			if (OptionState.soundOn)
				AssetsLoader.click.play(OptionState.volume);
			gsm.push(new InstructionsState(gsm));
		}

		if (state.credits.isClicked(screenX, screenY)) {
			if (OptionState.soundOn)
				AssetsLoader.click.play(OptionState.volume);
			gsm.push(new CreditState(gsm));
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// These pressed states are only visual; touchDown never reads them.
		if (state.back.isClicked(screenX, screenY)) {
			state.back.setPressed(true);
		} else {
			state.back.setPressed(false);
		}

		if (state.instructions.isClicked(screenX, screenY)) {
			state.instructions.setPressed(true);
		} else {
			state.instructions.setPressed(false);
		}

		if (state.credits.isClicked(screenX, screenY)) {
			state.credits.setPressed(true);
		} else {
			state.credits.setPressed(false);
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

		if (state.instructions.isClicked(screenX, screenY)) {
			state.instructions.setPressed(true);
		} else {
			state.instructions.setPressed(false);
		}

		if (state.credits.isClicked(screenX, screenY)) {
			state.credits.setPressed(true);
		} else {
			state.credits.setPressed(false);
		}
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
