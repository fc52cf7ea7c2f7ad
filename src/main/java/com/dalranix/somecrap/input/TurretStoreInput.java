/*
 * Extends the store input with the turret page: after the base class handles tabs and the back
 * button, a release buys upgrades or turrets. Each of the four upgrade tabs follows the same rule:
 * if it can buy and its upgrade button was hit, a successful buy() raises its level and copies
 * that level into the matching Global setting, while the buy button adds one to
 * Global.numOfTurrets.
 */
package com.dalranix.somecrap.input;

import com.badlogic.gdx.InputProcessor;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.store.StoreManager;

public class TurretStoreInput extends StoreInput implements InputProcessor{

	public TurretStoreInput(GameStateManager gsm, StoreManager store) {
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
	public boolean touchDown(int x, int y, int pointer, int button) {
		// The base touchDown sets isClicked, which gates the purchase checks in touchUp.
		super.touchDown(x, y, pointer, button);
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Tabs and back run first, so the purchase checks below still see this same release even
		// when back has just popped the state.
		super.touchUp(x, y, pointer, button);
		if(isClicked){
		if(store.gettStore().tab1.canBuy() && store.gettStore().tab1.getUpgrade().isClicked(x, y)){
			if(store.gettStore().tab1.buy()){
				store.gettStore().tab1.incLevel();
				Global.TURRET_RANGE_LEVEL = store.gettStore().tab1.getLevel();
			}
		}
		if(store.gettStore().tab2.canBuy() && store.gettStore().tab2.getUpgrade().isClicked(x, y)){
			if(store.gettStore().tab2.buy()){
				store.gettStore().tab2.incLevel();

				Global.TURRET_DAMAGE_LEVEL = store.gettStore().tab2.getLevel();
			}
		}
		if(store.gettStore().tab3.canBuy() && store.gettStore().tab3.getUpgrade().isClicked(x, y)){
			if(store.gettStore().tab3.buy()){
				store.gettStore().tab3.incLevel();

				Global.TURRET_FIRERATE_LEVEL = store.gettStore().tab3.getLevel();
			}
		}
		if(store.gettStore().tab4.canBuy()){
			System.out.println("Hello");
			if(store.gettStore().tab4.getUpgrade().isClicked(x, y)){
				if(store.gettStore().tab4.buy()){
					store.gettStore().tab4.incLevel();

					Global.MAX_TURRETS = store.gettStore().tab4.getLevel();
				}
			}
		}
		if(store.gettStore().buy.isClicked(x, y)&& store.gettStore().canBuy){
			if(store.gettStore().buy()){
				Global.numOfTurrets ++;
			}
		}
		}
		// Cleared after every release, so a release with no preceding touchDown buys nothing.
		isClicked = false;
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
