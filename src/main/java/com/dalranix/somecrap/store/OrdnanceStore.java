/*
 * The ordnance page of the store: two OrdnanceStoreTab panels, one for grenades and one for mines,
 * plus their own input handler. Each update re-applies each tab's icon size, offset and rotation.
 * It then enables or disables each tab's buy button by comparing the global stock with its
 * maximum, and passes the current count to the tab's label before updating the tab.
 */
package com.dalranix.somecrap.store;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.input.OrdnanceStoreInput;
import com.dalranix.somecrap.manager.GameStateManager;

public class OrdnanceStore extends Store {

    public OrdnanceStoreTab tab1, tab2;

    public OrdnanceStore(GameStateManager gsm, StoreManager sm) {
	super(gsm, sm);
	init();
    }

    public void init() {
	input = new OrdnanceStoreInput(gsm, sm);
	tab1 = new OrdnanceStoreTab(AssetsLoader.grenade_store, AssetsLoader.gLabel, true, 200);
	tab2 = new OrdnanceStoreTab(AssetsLoader.mines_store, AssetsLoader.mLabel, false, 100);
	tab1.setPosition(65, 150);
	tab2.setPosition(660, 145);
    }

    public void update(float dt) {
	super.update(dt);
	tab1.setIconSize(175, 125);
	tab1.setIconPosition(15, 25);
	tab1.setIconRot(-35);

	tab2.setIconSize(185, 185);
	tab2.setIconPosition(0, 30);
	tab2.setIconRot(0);

	// At or above the cap the tab is disabled, so a grenade count equal to MAX_GRENADES already
	// blocks another purchase.
	if (Global.numOfGrenades >= Global.MAX_GRENADES)
	    tab1.setCanBuy(false);
	else
	    tab1.setCanBuy(true);
	tab1.setNumberOf(Global.numOfGrenades);
	tab1.update(dt);

	if (Global.numOfMines >= Global.MAX_MINES)
	    tab2.setCanBuy(false);
	else
	    tab2.setCanBuy(true);
	tab2.setNumberOf(Global.numOfMines);
	tab2.update(dt);

    }

    public void render(SpriteBatch sb) {
	super.render(sb);
	tab1.render(sb);
	tab2.render(sb);
    }

    public void dispose() {
	tab1.dispose();
	tab2.dispose();
    }
}
