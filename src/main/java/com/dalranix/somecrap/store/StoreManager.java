/*
 * Owns the four store pages and tracks which one is active, forwarding update and render to it
 * before drawing the shared header, tabs and back button on top. setStore records the index and
 * hands Gdx input to that page's processor, so switching pages also switches input. message and
 * messageTimer are static so any tab's buy() can post a notice. render shows that notice in red
 * until three seconds after messageTimer, then clears it. The tab and back buttons are only drawn
 * here and exposed through getters.
 */
package com.dalranix.somecrap.store;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.menu.buttons.SimpleButton;

public class StoreManager {

    /**
     * Indexed 0 gun, 1 misc, 2 turret, 3 ordnance, matching tab1 to tab4. An index outside 0 to 3
     * throws ArrayIndexOutOfBoundsException in setStore.
     */
    private Store[] stores;
    private int currentStore;
    private GunStore gStore;
    private MiscStore mStore;
    private TurretUpgradeStore tStore;
    private OrdnanceStore oStore;

    private GameStateManager gsm;
    
    /**
     * Static, so it is shared by every StoreManager instance and reset to empty by each init.
     */
    public static String message;
    public static long messageTimer;

    private SimpleButton tab1, tab2, tab3, tab4;
    private SimpleButton back;
    
    private boolean drawMessage;

    public StoreManager(GameStateManager gsm) {
	this.gsm = gsm;
	init();
    }

    public void init() {
	stores = new Store[4];
	message = "";
	currentStore = 0;
	gStore = new GunStore(gsm, this);
	mStore = new MiscStore(gsm, this);
	tStore = new TurretUpgradeStore(gsm, this);
	oStore = new OrdnanceStore(gsm, this);
	
	stores[0] = gStore;
	stores[1] = mStore;
	stores[2] = tStore;
	stores[3] = oStore;
	
	tab1 = new SimpleButton(163, 63, AssetsLoader.gun_tab, AssetsLoader.gun_tab_down);
	tab2 = new SimpleButton(477, 63, AssetsLoader.health_ammo_tab, AssetsLoader.health_ammo_tab_down);
	tab3 = new SimpleButton(794, 63, AssetsLoader.turret_tab, AssetsLoader.turret_tab_down);
	tab4 = new SimpleButton(1117, 63, AssetsLoader.explosive_tab, AssetsLoader.explosive_tab_down);
	
	back = new SimpleButton(640, 755, AssetsLoader.back, AssetsLoader.back);
	
	// Only tab1 starts pressed, matching currentStore 0. setStore does not change any tab button,
	// so it does not move the pressed highlight.
	tab1.setPressed(true);
	setStore(currentStore);
	
    }

    public void update(float dt) {
	stores[currentStore].update(dt);
    }

    public void render(SpriteBatch sb) {
	Gdx.gl.glClearColor(0.23137254901960785f, 0.23137254901960785f, 0.23137254901960785f, 1);
	// Adds the coverage buffer bit only when the framebuffer uses coverage sampling.
	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling ? GL20.GL_COVERAGE_BUFFER_BIT_NV : 0));
	
	stores[currentStore].render(sb);
	
	String cash = "$" + Global.playerCash.getCash();
	String wave = "Wave: " + PlayHUD.waves;
	
	AssetsLoader.titleFont.setColor(Color.WHITE);
	AssetsLoader.titleFont.draw(sb, wave, 15, ZombieSurvival.V_HEIGHT + AssetsLoader.titleFont.getBounds(wave).height - 10);
	// Right-aligns the cash text 15 from the right edge, so a string 100 wide starts at V_WIDTH -
	// 115.
	AssetsLoader.titleFont.draw(sb, cash, ZombieSurvival.V_WIDTH - AssetsLoader.titleFont.getBounds(cash).width - 15, ZombieSurvival.V_HEIGHT + AssetsLoader.textFont.getBounds(cash).height - 15);
	if(message != null)
	    drawMessage = true;
	
	if(drawMessage){
	    // The notice shows while fewer than 3000 ms have passed since it was posted. Posted at
	    // t=10000, it is visible through t=12999, and at t=13000 it is cleared.
	    if(System.currentTimeMillis() - messageTimer < 3000){
		AssetsLoader.smallFont.setColor(Color.RED);
		AssetsLoader.smallFont.draw(sb, message, 640 - AssetsLoader.smallFont.getBounds(message).width / 2 + 300, ZombieSurvival.V_HEIGHT + AssetsLoader.smallFont.getBounds(message).height - 25);
	    }else{
		drawMessage = false;
		message = "";
	    }
	}
	
	// The tabs and back button are drawn after the page so they sit over its content.
	tab1.render(sb);
	tab2.render(sb);
	tab3.render(sb);
	tab4.render(sb);
	back.render(sb);
    }

    public SimpleButton getTab1() {
	return tab1;
    }

    public SimpleButton getTab2() {
	return tab2;
    }

    public SimpleButton getTab3() {
	return tab3;
    }
    
    public SimpleButton getTab4() {
	return tab4;
    }
    
    public GunStore getgStore() {
	return gStore;
    }

    public MiscStore getmStore() {
	return mStore;
    }

    public SimpleButton getBack() {
	return back;
    }

    public TurretUpgradeStore gettStore() {
	return tStore;
    }

    public OrdnanceStore getoStore() {
        return oStore;
    }

    public void setStore(int index) {
	currentStore = index;
	stores[currentStore].setInput();
    }

    public void dispose() {
	tab1.dispose();
	tab2.dispose();
	tab3.dispose();
	tab4.dispose();
	back.dispose();

	gStore.dispose();
	mStore.dispose();
	oStore.dispose();
	tStore.dispose();
    }

    public void setInput() {
	stores[currentStore].setInput();
    }
}
