/*
 * Sells health and ammo. One tab prices refilling the player's health; the other prices refilling
 * the ammo of the gun at index currentGun in Global.guns, whose name is shown between two arrow
 * buttons. init builds the MiscStoreInput, the tabs and the arrows, and starts at the first gun.
 * Each update recomputes both prices from the live player and gun state, making a tab unbuyable at
 * cost 0 when health is 100 or more or the gun is full. render draws the base store, the tabs, the
 * arrows and the centred gun name.
 */
package com.dalranix.somecrap.store;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.weapons.Gun;
import com.dalranix.somecrap.entities.weapons.LMG;
import com.dalranix.somecrap.entities.weapons.MiniGun;
import com.dalranix.somecrap.input.MiscStoreInput;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.menu.buttons.SimpleButton;
import com.dalranix.somecrap.states.PlayState;

public class MiscStore extends Store {

    // health and ammo tabs
    public MiscStoreTab   tab1, tab2;
    public SimpleButton   arrow1, arrow2;
    public int            currentGun;

    public MiscStore(GameStateManager gsm, StoreManager sm) {
        super(gsm, sm);
        init();
    }

    @Override
    public void init() {
        input = new MiscStoreInput(gsm, sm);

        // Health cost is (health/100·200 − 200)·−1, which reduces to 200 − 2·health: health 60
        // gives 80, and health 100 gives 0.
        tab1 = new MiscStoreTab(AssetsLoader.health_store,
                (int) (((PlayState.player.getHealth() / 100.00f) * 200 - 200) * -1));
        // 150 is only a starting value; update replaces it every frame.
        tab2 = new MiscStoreTab(AssetsLoader.ammo_store, 150);

        tab1.setPosition(65, 150);
        tab2.setPosition(660, 145);

        arrow1 = new SimpleButton(620, 145, AssetsLoader.arrow, AssetsLoader.arrow);
        // arrow1 is flipped, while arrow2 keeps the texture's own direction.
        arrow1.flip();
        arrow2 = new SimpleButton(680, 145, AssetsLoader.arrow, AssetsLoader.arrow);

        // currentGun must stay a valid index into Global.guns, because both update and render
        // index it.
        currentGun = 0;
    }

    @Override
    public void update(float dt) {
        super.update(dt);

        // These positions replace the ones given in init.
        arrow1.setPosition(780, 525);
        arrow2.setPosition(1100, 525);

        arrow1.update(dt);
        arrow2.update(dt);

        if (PlayState.player.getHealth() >= 100) {
            tab1.setCanBuy(false);
            tab1.setCost(0);
        }

        else {
            tab1.setCanBuy(true);
            tab1.setCost((int) (((PlayState.player.getHealth() / 100.00f) * 200 - 200) * -1));

        }

        tab1.update(dt);

        Gun g = Global.guns.get(currentGun);
        if (g.isFull()) {
            tab2.setCanBuy(false);
            tab2.setCost(0);
        }

        else {
            tab2.setCanBuy(true);

            int c;

            // Ammo cost scales with the missing ammo at a rate k: 4 for MiniGun, 3 for LMG and 2
            // for all others. When total/max keeps its fraction, the expression equals k·(max −
            // total), so a plain gun with max 100 and total 40 costs 120.
            if (g instanceof MiniGun)
                c = (int) ((((g.getTotalAmmo() / g.getMaxAmmo()) * (g.getMaxAmmo() * 4)) - (g
                        .getMaxAmmo() * 4)) * -1);
            else if (g instanceof LMG) c = (int) (((((g.getTotalAmmo() / g.getMaxAmmo()) * (g
                    .getMaxAmmo() * 3)) - (g.getMaxAmmo() * 3))) * -1);

            else
                c = (int) (((((g.getTotalAmmo() / g.getMaxAmmo()) * (g.getMaxAmmo() * 2)) - (g
                        .getMaxAmmo() * 2))) * -1);

            tab2.setCost(c);
        }

        tab2.update(dt);
    }

    @Override
    public void render(SpriteBatch sb) {
        super.render(sb);

        tab1.render(sb);
        tab2.render(sb);

        arrow1.render(sb);
        arrow2.render(sb);

        String gun = Global.guns.get(currentGun).getName();
        // The name is centred on x 945 at y 502 by subtracting half its measured width.
        AssetsLoader.descFont.draw(sb, gun, 945 - AssetsLoader.descFont.getBounds(gun).width / 2.0f, 502);

    }

    @Override
    public void dispose() {
        tab1.dispose();
        tab2.dispose();
    }
}
