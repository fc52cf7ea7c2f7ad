/*
 * Handles the gun store screen, buying a gun when a release lands on the buy button of one of six
 * tabs. Press tracking is left to StoreInput: touchDown and touchUp call the superclass first, and
 * its isClicked flag gates the purchase checks. Each tab maps to one fixed Gun, which is appended
 * to the shared Global.guns list only when that tab's buy() reports success. After every release,
 * the gun count is checked against two achievement thresholds and isClicked is cleared.
 */
package com.dalranix.somecrap.input;

import com.badlogic.gdx.InputProcessor;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.entities.weapons.Gun;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.store.StoreManager;

public class GunStoreInput extends StoreInput implements InputProcessor {

	public GunStoreInput(GameStateManager gsm, StoreManager store) {
		super(gsm, store);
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
		super.touchDown(screenX, screenY, pointer, button);
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		super.touchUp(screenX, screenY, pointer, button);
		if (isClicked) {
			// buy() is called only after canBuy() holds and the release point is inside that tab's
			// buy button, and its result decides whether the gun is added; each tab is checked on
			// its own.
			if (store.getgStore().tab1.canBuy() && store.getgStore().tab1.getBuy().isClicked(screenX, screenY))
				if (store.getgStore().tab1.buy())
					Global.guns.add(Gun.r);
			if (store.getgStore().tab2.canBuy() && store.getgStore().tab2.getBuy().isClicked(screenX, screenY))
				if (store.getgStore().tab2.buy())
					Global.guns.add(Gun.shotgun);
			if (store.getgStore().tab3.canBuy() && store.getgStore().tab3.getBuy().isClicked(screenX, screenY))
				if (store.getgStore().tab3.buy())
					Global.guns.add(Gun.lmg);
			if (store.getgStore().tab4.canBuy() && store.getgStore().tab4.getBuy().isClicked(screenX, screenY))
				if (store.getgStore().tab4.buy())
					Global.guns.add(Gun.smg);
			if (store.getgStore().tab5.canBuy() && store.getgStore().tab5.getBuy().isClicked(screenX, screenY))
				if (store.getgStore().tab5.buy())
					Global.guns.add(Gun.ar);
			if (store.getgStore().tab6.canBuy() && store.getgStore().tab6.getBuy().isClicked(screenX, screenY))
				if (store.getgStore().tab6.buy())
					Global.guns.add(Gun.minigun);
		}
		// These checks run on every release, not just after a purchase, so while the count is
		// exactly 2 or 7 its unlock is sent again on each release when signed in.
		if (ZombieSurvival.googleInterface.getSignedIn()) {
			if (Global.guns.size() == 2) {
				ZombieSurvival.googleInterface.unlockAchievement("CgkI8PvwnqUHEAIQBg");
			}
			if (Global.guns.size() == 7) {
				ZombieSurvival.googleInterface.unlockAchievement("CgkI8PvwnqUHEAIQBw");
			}
		}
		// Cleared after the superclass touchUp, so each release is judged against a new press.
		isClicked = false;
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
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
