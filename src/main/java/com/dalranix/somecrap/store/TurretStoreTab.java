/*
 * An upgrade panel for one turret stat: a flipped background, an upgrade button, a multi-line
 * description, the current cost and the level. incLevel raises the level and adds uCost to cost,
 * so each upgrade costs more than the last. maxed switches the level label to "Maxed" and hides
 * the cost. update presses the upgrade button whenever canBuy is false. buy() only charges cost
 * against the player's cash, and the level and price change only through incLevel.
 */
package com.dalranix.somecrap.store;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.menu.buttons.SimpleButton;
import com.dalranix.somecrap.states.OptionState;

public class TurretStoreTab {

    /**
     * No method sets maxedOut back to false, so once maxed is called the panel keeps showing
     * Maxed.
     */
    private boolean canBuy = true, maxedOut = false;
    private String desc;
    private Vector2 position;
    private Sprite background;
    private SimpleButton upgrade;
    /**
     * cost is the current price, uCost is the amount added to it on each incLevel, and level
     * starts at 1 from init.
     */
    private int cost, uCost, level;

    public TurretStoreTab(float x, float y, Texture back, int cost) {
	position = new Vector2(x - back.getWidth() / 2, y - back.getHeight() / 2);
	background = new Sprite(back);
	upgrade = new SimpleButton(position.x, position.y, AssetsLoader.upgrade, AssetsLoader.upgrade_fade);
	this.cost = cost;
	init();
    }

    public TurretStoreTab(Texture back, int cost) {
	position = new Vector2();
	background = new Sprite(back);
	upgrade = new SimpleButton(position.x, position.y, AssetsLoader.upgrade, AssetsLoader.upgrade_fade);
	this.cost = cost;
	init();
    }

    public void init() {
	background.flip(false, true);
	// Sets the starting level; a later setLevel call replaces it.
	level = 1;
    }

    public void render(SpriteBatch sb) {
	background.setPosition(position.x, position.y);
	upgrade.setPosition(position.x + background.getWidth() / 2, position.y + background.getHeight() - 40);
	background.draw(sb);
	upgrade.render(sb);
	String costText = "$" + cost;
	String levelText = level + "";

	AssetsLoader.smallestFont.setColor(Color.WHITE);
	// Draws desc split on its newline characters, 30 and 160 from the panel corner.
	AssetsLoader.smallestFont.drawMultiLine(sb, desc, position.x + 30, position.y + 160);
	
	if (maxedOut) {
	    levelText = "Maxed";
	    // Right-aligns the text so it ends 265 from the panel's x, so a string 60 wide starts at
	    // position.x + 205.
	    AssetsLoader.smallFont.draw(sb, levelText, position.x - AssetsLoader.smallFont.getBounds(levelText).width + 265, position.y + (background.getHeight() / 2) + AssetsLoader.smallFont.getBounds(levelText).height - 143);
	} else {
	    AssetsLoader.descFont.draw(sb, costText, position.x - AssetsLoader.descFont.getBounds(costText).width + 265, position.y + background.getHeight() + AssetsLoader.descFont.getBounds(costText).height - 90);
	    AssetsLoader.turretFont.draw(sb, levelText, position.x - AssetsLoader.turretFont.getBounds(levelText).width + 265, position.y + (background.getHeight() / 2) + AssetsLoader.turretFont.getBounds(levelText).height - 143);
	}
    }

    public void update(float dt) {
	if (!canBuy)
	    upgrade.setPressed(true);
	
	upgrade.update(dt);
    }

    public void setPosition(float x, float y) {
	position.set(x, y);
    }

    public int getCost() {
	return cost;
    }

    public void setCost(int newCost) {
	cost = newCost;
    }

    public void setLevel(int newLevel) {
	level = newLevel;
    }

    public void incLevel() {
	level++;
	// With cost 500 and uCost 750, one incLevel gives level 2 and cost 1250, and a second gives
	// level 3 and cost 2000.
	cost += uCost;
    }

    public int getLevel() {
	return level;
    }

    public void setDescription(String description) {
	desc = description;
    }

    public boolean isPressed() {
	return upgrade.isPressed();
    }

    public void setUCost(int upgradeCost) {
	uCost = upgradeCost;
    }

    public SimpleButton getUpgrade() {
	return upgrade;
    }

    public boolean canBuy() {
	return canBuy;
    }

    public void setCanBuy(boolean can) {
	canBuy = can;
    }

    public boolean buy() {
	boolean bought;
	// A cost equal to the current cash is accepted and leaves 0.
	if (Global.playerCash.getCash() - cost < 0) {
	    if (OptionState.soundOn)
		AssetsLoader.error.play(OptionState.volume);
	    StoreManager.message = "Not Enough Money!";
	    StoreManager.messageTimer = System.currentTimeMillis();
	    bought = false;
	} else {
	    Global.playerCash.dec(cost);
	    if (OptionState.soundOn)
		AssetsLoader.click.play(OptionState.volume);
	    bought = true;
	}
	return bought;
    }

    public void maxed() {
	maxedOut = true;
    }

    public void dispose() {
	upgrade.dispose();
	background.getTexture().dispose();
    }
}
