/*
 * Handles the misc store tab once StoreInput's shared handling has run. A release that followed
 * this processor's touchDown can step the gun selector, buy health or buy ammo. A health purchase
 * resets the player's health, and an ammo purchase refills the gun selected in Global.guns.
 */
package com.dalranix.somecrap.input;

import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.PlayState;
import com.dalranix.somecrap.store.MiscStore;
import com.dalranix.somecrap.store.StoreManager;

public class MiscStoreInput extends StoreInput {

	public MiscStoreInput(GameStateManager gsm, StoreManager store) {
		super(gsm, store);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Tabs and back first; purchases only if this processor saw the touchDown.
		super.touchUp(x, y, pointer, button);
		if (isClicked) {
			MiscStore m = store.getmStore();
			// The arrows step through the owned guns, wrapping at both ends.
			if (m.arrow1.isClicked(x, y)) {
				// With three owned guns, stepping left from 0 gives -1, which wraps to 2; stepping
				// right from 2 gives 3, which wraps to 0.
				m.currentGun--;
				if (m.currentGun < 0)
					m.currentGun = Global.guns.size() - 1;
			}
			if (m.arrow2.isClicked(x, y)) {
				m.currentGun++;
				if (m.currentGun > Global.guns.size() - 1)
					m.currentGun = 0;
			}
			// canBuy is checked before the hit test, and the effect applies only when buy reports
			// success.
			if (m.tab1.canBuy() && m.tab1.getBuy().isClicked(x, y))
				if (m.tab1.buy())
					PlayState.player.resetHealth();
			if (m.tab2.canBuy() && m.tab2.getBuy().isClicked(x, y))
				if (m.tab2.buy())
					Global.guns.get(m.currentGun).refill();
		}
		// Cleared on every release, so the next purchase needs its own touchDown first.
		isClicked = false;
		return false;
	}
}
