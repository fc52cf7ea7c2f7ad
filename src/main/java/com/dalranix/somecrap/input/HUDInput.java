/*
 * Routes multi-touch input during play to two virtual joysticks, a gun gesture on the left half of
 * the screen and an item gesture on the right half. Each touch is tracked by its pointer index,
 * and touchUp only acts on the pointer that started a gesture. A touch that never travels 75
 * scaled units sideways counts as a tap, reloading on the left and using the item on the right. A
 * swipe past that distance cycles the gun or item once.
 */
package com.dalranix.somecrap.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.joystick.VirtualJoystick;
import com.dalranix.somecrap.states.GameState;

public class HUDInput implements InputProcessor {

	private PlayHUD pHUD;
	private Player player;

	private VirtualJoystick j1, j2;
	/**
	 * Pointer indices of the touch that owns each control; wPointer and iPointer start at -1,
	 * meaning no touch.
	 */
	private int j1Pointer, j2Pointer, wPointer, iPointer;

	/**
	 * Set once a swipe has cycled, so one drag changes the gun or item at most once.
	 */
	private boolean wMove, iMove;
	/**
	 * Touch-down x positions, divided by GameState.xOffset into the same scaled units as
	 * moveDistance.
	 */
	private float wX, iX;
	private int moveDistance;

	public static boolean j1Pressed, j2Pressed;
	/**
	 * Counts events in the current gesture: touch-down adds 1 and a swipe adds 1, so a value of 1
	 * at release means a tap.
	 */
	public static int wInc, iInc;

	public HUDInput(PlayHUD pHUD, Player p, VirtualJoystick j1, VirtualJoystick j2) {
		this.pHUD = pHUD;
		this.player = p;
		this.j1 = j1;
		this.j2 = j2;

		wPointer = -1;
		iPointer = -1;
		moveDistance = 75;
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			pHUD.pauseGame();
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
		 // A third simultaneous finger (pointer index 2 or higher) pauses the game.
		 if (pointer >= 2)
		 pHUD.pauseGame();

		if (j1.isClicked(screenX, screenY)) {
			j1Pressed = true;
			j1Pointer = pointer;
		}

		if (j2.isClicked(screenX, screenY)) {
			j2Pressed = true;
			j2Pointer = pointer;
		}

		// Left-half touches outside the first joystick start a gun gesture; a touch exactly on the
		// midline starts neither gesture.
		if (screenX < Gdx.graphics.getWidth() / 2 && !j1.isClicked(screenX, screenY)) {
			wX = screenX / GameState.xOffset;
			wInc++;
			wPointer = pointer;
		}

		if (screenX > Gdx.graphics.getWidth() / 2) {
			if (!j2.isClicked(screenX, screenY)) {
				iX = screenX / GameState.xOffset;
				iInc++;
				iPointer = pointer;
			}
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (j1Pointer == pointer) {
			j1Pressed = false;
			j1Pointer = -1;
			j1.reset();
		}

		if (j2Pointer == pointer) {
			j2Pressed = false;
			j2Pointer = -1;
			j2.reset();
		}

		// Tap case: wInc of 1 means no swipe happened, so the release reloads the current gun.
		if (wInc == 1 && wPointer == pointer) {
			player.getCurrentGun().reloadGun();
			wPointer = -1;
			wInc = 0;
		}

		if (iInc == 1 && iPointer == pointer) {
			player.useItem();
			iPointer = -1;
			iInc = 0;
		}

		// Swipe case: the gesture was already acted on during the drag, so only its tracking is
		// reset.
		if (wPointer == pointer) {
			if (wInc > 1) {
				wPointer = -1;
				wMove = false;
				wInc = 0;
			}
		}

		if (iPointer == pointer) {
			if (iInc > 1) {
				iPointer = -1;
				iMove = false;
				iInc = 0;
			}
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (j1Pressed) {
			j1.update(j1Pointer);
		}

		if (j2Pressed) {
			j2.update(j2Pointer);
		}

		if (wPointer == pointer) {
			if (!wMove) {
				// Example: with wX at 400, dragging left to 300 gives 100, which is over 75 and
				// selects the previous gun; dragging right to 500 gives -100 and selects the next.
				if (wX - screenX / GameState.xOffset > moveDistance) {
					wInc++;
					// Pauses the old gun's reload sound if it was reloading, and after the switch
					// resumes the new gun's if that one is reloading.
					if (player.getCurrentGun().isReloading() && player.getCurrentGun().getReloadSound() != null)
						player.getCurrentGun().getReloadSound().pause();
					player.decrementGun();
					if (player.getCurrentGun().isReloading() && player.getCurrentGun().getReloadSound() != null)
						player.getCurrentGun().getReloadSound().resume();
					wMove = true;
				}
				if (wX - screenX / GameState.xOffset < -moveDistance) {
					wInc++;
					if (player.getCurrentGun().isReloading() && player.getCurrentGun().getReloadSound() != null)
						player.getCurrentGun().getReloadSound().pause();
					player.incrementGun();
					if (player.getCurrentGun().isReloading() && player.getCurrentGun().getReloadSound() != null)
						player.getCurrentGun().getReloadSound().resume();
					wMove = true;
				}
			}
		}

		if (iPointer == pointer) {
			if (!iMove) {
				if (iX - screenX / GameState.xOffset > moveDistance) {
					iInc++;
					player.decrementItem();
					iMove = true;
				}
				if (iX - screenX / GameState.xOffset < -moveDistance) {
					iInc++;
					player.incrementItem();
					iMove = true;
				}
			}
		}
		return true;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
