/*
 * The turret page of the store: four TurretStoreTab upgrades (range, damage, fire rate, turret
 * count) plus a separate buy button charged at price. init seeds the tab levels from Global. Each
 * update re-applies the positions and descriptions, marks a tab maxed once its level passes its
 * cap, and disables the buy button once there are ten turrets. buy() charges price against player
 * cash, while the upgrade tabs charge through their own buy().
 */
package com.dalranix.somecrap.store;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.input.TurretStoreInput;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.menu.buttons.SimpleButton;
import com.dalranix.somecrap.states.OptionState;

public class TurretUpgradeStore extends Store {

    public SimpleButton buy;
    public TurretStoreTab tab1, tab2, tab3, tab4;
    /**
     * The buy button's price, set to 500 by the constructor before init; init does not change it.
     */
    public int price;

    public boolean canBuy;
    String radiusDesc, damageDesc, fireRateDesc, numberDesc;

    public TurretUpgradeStore(GameStateManager gsm, StoreManager sm) {
	super(gsm, sm);
	price = 500;
	init();
    }

    public void init() {
	input = new TurretStoreInput(gsm, sm);

	tab1 = new TurretStoreTab(AssetsLoader.range_store, 500);
	tab2 = new TurretStoreTab(AssetsLoader.damage_store, 500);
	tab3 = new TurretStoreTab(AssetsLoader.fireRate_store, 500);
	tab4 = new TurretStoreTab(AssetsLoader.number_store, 1000);
	
	buy = new SimpleButton(200, 500, AssetsLoader.buy, AssetsLoader.buy_fade);

	tab1.setLevel(Global.TURRET_RANGE_LEVEL);
	tab2.setLevel(Global.TURRET_DAMAGE_LEVEL);
	tab3.setLevel(Global.TURRET_FIRERATE_LEVEL);
	// tab4's level is seeded from MAX_TURRETS, so the cap of 4 in update is checked against that
	// limit.
	tab4.setLevel(Global.MAX_TURRETS);

	tab1.setUCost(750);
	tab2.setUCost(1000);
	tab3.setUCost(1000);
	tab4.setUCost(4500);
	
	// Laid out left to right as number, damage, fire rate and range; update repeats these calls
	// every frame.
	tab4.setPosition(20, 140);
	tab2.setPosition(335, 142);
	tab3.setPosition(650, 140);
	tab1.setPosition(960, 140);

    }

    public void update(float dt) {
	super.update(dt);
	
	tab4.setPosition(20, 140);
	tab2.setPosition(335, 142);
	tab3.setPosition(650, 140);
	tab1.setPosition(960, 140);

	radiusDesc = "Increase turret\nshooting radius";
	damageDesc = "Increase turret\ndamage";
	fireRateDesc = "Increase turret\nfire rate";
	numberDesc = "Increase number\nof turrets that\ncan be placed";

	tab1.setDescription(radiusDesc);
	tab2.setDescription(damageDesc);
	tab3.setDescription(fireRateDesc);
	tab4.setDescription(numberDesc);

	// The cap test is level above 10, so level 10 still shows a cost and level 11 shows Maxed.
	// tab4 uses a cap of above 4 instead.
	if (tab1.getLevel() > 10) {
	    tab1.setCanBuy(false);
	    tab1.maxed();
	}
	tab1.update(dt);

	if (tab2.getLevel() > 10) {
	    tab2.setCanBuy(false);
	    tab2.maxed();
	}
	tab2.update(dt);

	if (tab3.getLevel() > 10) {
	    tab3.setCanBuy(false);
	    tab3.maxed();
	}
	tab3.update(dt);

	if (tab4.getLevel() > 4) {
	    tab4.setCanBuy(false);
	    tab4.maxed();
	}
	tab4.update(dt);

	buy.setPosition(143, 550);
	buy.setSize(95, 40);
	// A turret count of 10 or more presses the button and clears canBuy, while 9 turrets still
	// allows a purchase.
	if (Global.numOfTurrets >= 10) {
	    buy.setPressed(true);
	    canBuy = false;
	} else {
	    buy.setPressed(false);
	    canBuy = true;
	}
	buy.update(dt);

    }

    public void render(SpriteBatch sb) {
	super.render(sb);

	tab1.render(sb);
	tab2.render(sb);
	tab3.render(sb);
	tab4.render(sb);

	String priceText = "$" + price;
	String numTur = "Turrets: " + Global.numOfTurrets;
	AssetsLoader.smallestFont.draw(sb, numTur, 45, 465);
	// Right-aligns the price so that it ends at x 285.
	AssetsLoader.smallestFont.draw(sb, priceText, 285 - AssetsLoader.smallestFont.getBounds(priceText).width, 505);

	buy.render(sb);

    }

    public void dispose() {
	tab1.dispose();
	tab2.dispose();
	tab3.dispose();
	tab4.dispose();

    }

    public boolean buy() {
	boolean bought;
	if (Global.playerCash.getCash() - price < 0) {
	    if (OptionState.soundOn)
		AssetsLoader.error.play(OptionState.volume);
	    StoreManager.message = "Not Enough Money!";
	    StoreManager.messageTimer = System.currentTimeMillis();
	    bought = false;
	} else {
	    Global.playerCash.dec(price);
	    if (OptionState.soundOn)
		AssetsLoader.click.play(OptionState.volume);
	    bought = true;
	}
	return bought;
    }
}
