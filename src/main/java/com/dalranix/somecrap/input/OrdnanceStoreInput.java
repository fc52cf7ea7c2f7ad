/*
 * Handles the ordnance store tab once StoreInput's shared handling has run. A release that
 * followed this processor's touchDown can buy a grenade or a mine, and each successful buy adds
 * one to the matching global count.
 */
package com.dalranix.somecrap.input;

import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.store.OrdnanceStore;
import com.dalranix.somecrap.store.StoreManager;

public class OrdnanceStoreInput extends StoreInput {

	public OrdnanceStoreInput(GameStateManager gsm, StoreManager store) {
		super(gsm, store);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Tabs and back first; purchases only if this processor saw the touchDown.
		super.touchUp(x, y, pointer, button);
		if (isClicked) {
			OrdnanceStore o = store.getoStore();
			if (o.tab1.canBuy() && o.tab1.getBuy().isClicked(x, y))
				if (o.tab1.buy())
					Global.numOfGrenades++;
			if (o.tab2.canBuy() && o.tab2.getBuy().isClicked(x, y))
				if (o.tab2.buy())
					Global.numOfMines++;
		}
		// Cleared on every release, so a later release needs its own touchDown first.
		isClicked = false;
		return false;
	}
}
