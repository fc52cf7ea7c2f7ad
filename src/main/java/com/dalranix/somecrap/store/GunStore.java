/*
 * Lays out six gun tabs in two rows of three; each has a store image, a label texture and a fixed
 * price between 2000 and 12000. The constructor runs init, which creates a GunStoreInput and
 * installs it through setInput before building the tabs. Every update first runs the base Store
 * update. It then re-applies each tab's position and icon size, rotation and offset, and marks a
 * tab not buyable when Global.guns already holds that gun, before updating the tab. render draws
 * the base store and then the tabs in order; dispose releases each tab.
 */
package com.dalranix.somecrap.store;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.weapons.Gun;
import com.dalranix.somecrap.input.GunStoreInput;
import com.dalranix.somecrap.manager.GameStateManager;

public class GunStore extends Store {

    // gun tabs
    public GunStoreTab tab1, tab2, tab3, tab4, tab5, tab6;

    public GunStore(GameStateManager gsm, StoreManager sm) {
        super(gsm, sm);
        init();
    }

    @Override
    public void init() {

        input = new GunStoreInput(gsm, sm);
        setInput();

        // tab1 to tab3 form the top row and tab4 to tab6 the bottom row, per the positions set in
        // update.
        tab1 = new GunStoreTab(AssetsLoader.revolver_store, AssetsLoader.rLabel, 2000);
        tab2 = new GunStoreTab(AssetsLoader.shotgun_store, AssetsLoader.sLabel, 6000);
        tab3 = new GunStoreTab(AssetsLoader.lmg_store, AssetsLoader.lLabel, 9000);

        tab4 = new GunStoreTab(AssetsLoader.smg_store, AssetsLoader.smgLabel, 4000);

        tab5 = new GunStoreTab(AssetsLoader.ar_store, AssetsLoader.arLabel, 7500);
        tab6 = new GunStoreTab(AssetsLoader.minigun_store, AssetsLoader.mgLabel, 12000);

    }

    @Override
    public void update(float dt) {
        super.update(dt);

        // Layout is set every frame rather than once. Columns sit at x 10, 440 and 865, and the
        // rows sit near y 140 and 430.
        tab1.setPosition(10, 140 );
        tab1.setIconPosition(40, 110);
        // Icon height is a fixed fraction of its width: 200 × 0.549450549 ≈ 109.9 px here, and 250
        // × 0.3 = 75 px for the shotgun and LMG tabs.
        tab1.setIconSize(200, 200 * (0.549450549f));
        tab1.setIconRotation(-20);

        tab2.setPosition(440, 142);
        tab2.setIconSize(250, 250 * (0.3f));
        tab2.setIconRotation(-30);
        tab2.setIconPosition(25, 125);

        tab3.setPosition(865, 148);
        tab3.setIconSize(250, 250 * (0.3f));
        tab3.setIconRotation(-40);
        tab3.setIconPosition(0, 115);

        tab4.setPosition(10, 440);
        tab4.setIconSize(200, 200 * (0.625f));
        tab4.setIconRotation(0);
        tab4.setIconPosition(20, 90);

        tab5.setPosition(440, 430);
        tab5.setIconSize(275, 125);
        tab5.setIconRotation(-30);
        tab5.setIconPosition(10, 105);
        
        tab6.setPosition(865, 433);
        tab6.setIconSize(260, 110);
        tab6.setIconRotation(-40);
        tab6.setIconPosition(-10, 95);
        
        // canBuy must be set before update, because the tab's update reads it to press the buy
        // button. Owning the revolver therefore makes tab1's button show pressed.
        if(Global.guns.contains(Gun.r)) tab1.setBuy(false);
        else tab1.setBuy(true);
        tab1.update(dt);
        
        if(Global.guns.contains(Gun.shotgun)) tab2.setBuy(false);
        else tab2.setBuy(true);
        tab2.update(dt);
        
        if(Global.guns.contains(Gun.lmg)) tab3.setBuy(false);
        else tab3.setBuy(true);
        tab3.update(dt);
        
        if(Global.guns.contains(Gun.smg)) tab4.setBuy(false);
        else tab4.setBuy(true);
        tab4.update(dt);
        
        if(Global.guns.contains(Gun.ar)) tab5.setBuy(false);
        else tab5.setBuy(true);
        tab5.update(dt);
        
        if(Global.guns.contains(Gun.minigun)) tab6.setBuy(false);
        else tab6.setBuy(true);
        tab6.update(dt);
        
    }

    @Override
    public void render(SpriteBatch sb) {
        super.render(sb);

        tab1.render(sb);
        tab2.render(sb);
        tab3.render(sb);
        tab4.render(sb);
        tab5.render(sb);
        tab6.render(sb);
    }

    @Override
    public void dispose() {
        tab1.dispose();
        tab2.dispose();
        tab3.dispose();
        tab4.dispose();
        tab5.dispose();
        tab6.dispose();
    }

}
