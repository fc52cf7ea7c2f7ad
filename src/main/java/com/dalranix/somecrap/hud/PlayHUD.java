/*
 * Draws the in-play heads-up display and switches input between play, pause and game-over. The
 * constructor stores the screen size and calls init, which builds two virtual joysticks,
 * vertically flipped bar and label sprites and three input processors, then installs the HUD
 * input. In PLAY mode each render call draws the wave, score and cash text, an optional countdown,
 * health and ammo or reload bars, the current item with its count, one ammo bar per turret, a
 * timed warning, and then the joysticks. pauseGame and gameOver change PlayState's mode and hand
 * input to the matching processor.
 */
package com.dalranix.somecrap.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.ZombieSurvival;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.player.Player;
import com.dalranix.somecrap.entities.turrets.Turret;
import com.dalranix.somecrap.entities.weapons.LMG;
import com.dalranix.somecrap.entities.weapons.MiniGun;
import com.dalranix.somecrap.input.GameOverInput;
import com.dalranix.somecrap.input.HUDInput;
import com.dalranix.somecrap.input.PauseInput;
import com.dalranix.somecrap.joystick.VirtualJoystick;
import com.dalranix.somecrap.manager.GameStateManager;
import com.dalranix.somecrap.states.PlayState;

public class PlayHUD{

	/**
	 * Static, so other classes reach them without a PlayHUD reference; each init call replaces
	 * both.
	 */
	public static VirtualJoystick joystick1, joystick2;
	
	private Player player;
	
	private PlayState state;
	private GameStateManager gsm;
	
	private Sprite turretlabel, turretBar, waveImage;
	private Sprite healthbar, ammobar; 
	private Sprite healthlabel, ammolabel;
	private Sprite itemLabel;
	
	private float dt;  
	
	private InputProcessor input;
	private InputProcessor gameOver, pause;
	
	/**
	 * While non-null it turns on drawMessage, and it is shown in red for 900 ms counted from
	 * messageTimer.
	 */
	public static String message;
	public static long messageTimer;
	
	private int timer;
	
	private float screenWidth, screenHeight;
	
	/**
	 * Static, so the count survives across PlayHUD instances; this class only increments it.
	 */
	public static int waves = 1;
	public static boolean newHighscoreWave = false, newHighscoreScore = false;
	
	private boolean drawTimer, drawMessage;
	
	public PlayHUD(GameStateManager gsm, PlayState state, Player player, float width, float height){
		this.gsm = gsm;
		this.state = state;
		this.player = player;
		screenHeight = height;
		screenWidth = width;
		
		init();
	}
	
	public void init(){
		// Centres sit 125 px above the bottom of a y-down screen and 135 px in from each side;
		// with screenWidth 800 that gives x 135 and x 665.
		joystick1 = new VirtualJoystick(Gdx.input,125+10,screenHeight-125,110);
		joystick2 = new VirtualJoystick(Gdx.input,screenWidth-125-10,screenHeight-125,110);
		
		healthbar = new Sprite(AssetsLoader.healthBar);
		ammobar = new Sprite(AssetsLoader.ammoBar);
		
		ammolabel = new Sprite(AssetsLoader.ammoLabel);
		healthlabel = new Sprite(AssetsLoader.healthLabel);
		waveImage = new Sprite(AssetsLoader.wave);
		
		turretlabel = new Sprite(AssetsLoader.turretLabel);
		turretBar = new Sprite(AssetsLoader.turretBar);
		
		// Flipped vertically to suit the y-down coordinates used throughout, where small y values
		// are near the top.
		healthbar.flip(false,true);
		ammobar.flip(false,true);
		
		ammolabel.flip(false,true);
		healthlabel.flip(false,true);
		waveImage.flip(false,true);
		
		turretBar.flip(false,true);
		turretlabel.flip(false, true);
		
		turretBar.setSize(200, 20);
		turretlabel.setSize(200, 2);
		
		healthlabel.setBounds(10,10,healthlabel.getWidth(),healthlabel.getHeight());
		healthbar.setBounds(180,10,healthbar.getWidth(),healthbar.getHeight());
		
		ammolabel.setBounds(10,80,ammolabel.getWidth(),ammolabel.getHeight());
		ammobar.setBounds(135,80,ammobar.getWidth(),ammobar.getHeight());
		
		waveImage.setPosition((screenWidth / 2) - (waveImage.getWidth() / 2), 20);
		
		itemLabel = new Sprite(player.getCurrentItemIcon());
		
		input = new HUDInput(this,player,joystick1,joystick2);
		pause = new PauseInput(gsm,state);
		gameOver = new GameOverInput(gsm,state);
		
		Gdx.input.setInputProcessor(input);
		
		// Stands at 1 ms until setDelta supplies a real frame time.
		dt = 1f/1000;
	}
	
	public void render(SpriteBatch sb){
		if(PlayState.currentMode == PlayState.Mode.PLAY){	
			String wave = "" + waves;
			String score = "Score: " + Global.playerScore.getScore();
			String cash = "Cash: $" + Global.playerCash.getCash();
			
			sb.begin();
			AssetsLoader.hudFont.draw(sb, wave, (screenWidth / 2) - (AssetsLoader.hudFont.getBounds(wave).width / 2), 60);
			AssetsLoader.hudFont.draw(sb, score, (screenWidth) - (AssetsLoader.hudFont.getBounds(score).width) - 10, 20);
			
			AssetsLoader.hudFont.draw(sb, cash, (screenWidth) - (AssetsLoader.hudFont.getBounds(cash).width) - 10, 85);
			
			sb.end();
			
			if(drawTimer){
				// Clearing the message here keeps a warning from appearing during or right after
				// the countdown.
				message = "";
				
				sb.begin();
				String beginText = "Get Ready!";
				// The countdown announces the coming wave, one past the current count.
				String waveText = "Wave: " + Integer.toString(waves + 1);
				
				AssetsLoader.smallFont.draw(sb, beginText,
						(screenWidth / 2) - AssetsLoader.smallFont.getBounds(beginText).width / 2,
						(screenHeight  / 2) - (AssetsLoader.smallFont.getBounds(beginText).height / 2) -45 - 175); 
				
				AssetsLoader.smallFont.draw(sb, waveText,
						(screenWidth / 2) - (AssetsLoader.smallFont.getBounds(waveText).width / 2),
						(screenHeight  / 2) - (AssetsLoader.smallFont.getBounds(waveText).height / 2) - 175); 
				
				AssetsLoader.smallFont.draw(sb, Integer.toString(timer),
						(screenWidth / 2) - (AssetsLoader.smallFont.getBounds("" + timer).width / 2),
						(screenHeight  / 2) - (AssetsLoader.smallFont.getBounds("" + timer).height / 2) + 45 - 175); 
				
				sb.end();
			}
			
			// Health 75 gives a fraction of 0.75, and health above 100 or below 0 is clamped into
			// [0, 1].
			float healthWidth = player.getHealth()/ 100f;
			
			if(healthWidth >= 1) healthWidth = 1;
			if(healthWidth <= 0) healthWidth = 0;
			
			sb.begin();
				healthbar.setSize(277 * healthWidth, healthbar.getHeight());
				// A negative width reads the texture leftwards from x 277, so 0.75 shows texels 70
				// to 277, mirrored, in a sprite 207.75 px wide.
				healthbar.setRegion(277, 0, (int)(-277 * healthWidth), 51);
			healthbar.draw(sb);
			healthlabel.draw(sb);
			
			if(player.getCurrentGun().isReloading() ){

				// Only the upper bound is clamped, so the bar grows with reload progress and stops
				// at full width.
				float reloadWidth = player.getCurrentGun().getReloadTick() / player.getCurrentGun().getReloadSpeed();
				
				if(reloadWidth >= 1) reloadWidth = 1;
				
					ammobar.setSize(199 * reloadWidth, ammobar.getHeight());
					ammobar.setRegion(199, 0, (int)(-199 * reloadWidth), 51);
					
			}else{
				// Clamped below at 0, so an empty clip draws a zero-width bar.
				float ammoWidth = player.getCurrentGun().getBulletsInClip() / player.getCurrentGun().getClipSize();
				
				if(ammoWidth <= 0) ammoWidth = 0;
				
				ammobar.setSize(199 * ammoWidth, ammobar.getHeight());
				ammobar.setRegion(199, 0, (int)(-199 * ammoWidth), 51);
				
			}
			ammobar.draw(sb);
			ammolabel.draw(sb);
			
			waveImage.draw(sb);
			
			// set copies the unflipped icon each frame, so the flip below must be repeated on
			// every call.
			itemLabel.set(player.getCurrentItemIcon());
			itemLabel.setSize(player.getCurrentItemIcon().getWidth(), player.getCurrentItemIcon().getHeight());
			itemLabel.setPosition((screenWidth) - (screenWidth / 3) - itemLabel.getWidth() / 2,40);
			itemLabel.flip(false, true);
			
			String ammoText = player.getCurrentGun().getBulletsInClip() + "/" + player.getCurrentGun().getTotalAmmo();
			
			// Only the horizontal centre of the ammo text changes with gun type: 420 for MiniGun,
			// 415 for LMG and 410 for every other gun.
			if(player.getCurrentGun() instanceof MiniGun){
				AssetsLoader.hudFont.draw(sb, ammoText, 420 - AssetsLoader.hudFont.getBounds(ammoText).width / 2, 85);
				
			}else if(player.getCurrentGun() instanceof LMG){
				AssetsLoader.hudFont.draw(sb, ammoText, 415 - AssetsLoader.hudFont.getBounds(ammoText).width / 2, 85);
				
			}else{
				AssetsLoader.hudFont.draw(sb, ammoText, 410 - AssetsLoader.hudFont.getBounds(ammoText).width / 2, 85);
				
			}
			
			String amount = "x";
			
			// Item 0 shows grenades, 1 shows mines, and any other value shows turrets.
			if(player.getItem() == 0){
				amount += Global.numOfGrenades;
			}else if(player.getItem() == 1){
				amount += Global.numOfMines;
			}else{
				amount += Global.numOfTurrets;
			}
			
			AssetsLoader.smallFont.setColor(Color.WHITE);
			AssetsLoader.smallFont.draw(sb, amount, 
					(screenWidth / 2) - AssetsLoader.smallFont.getBounds(amount).width / 2 + 300,
					 50);
			
			itemLabel.draw(sb);
			
			
			// Bars stack downward from y 150 at 45 px per turret, in list order.
			if(PlayState.turrets.size() >= 1){
				for(int i = 0; i < PlayState.turrets.size(); i++){
					Turret t = PlayState.turrets.get(i);
					float ammoBarWidth = (float)t.getAmmo()/ Global.turretMaxAmmo;
					
					if(ammoBarWidth >= 1) ammoBarWidth = 1;
					if(ammoBarWidth <= 0) ammoBarWidth = 0;
					// Ammo 50% gives a region x of 100, so the bar is placed at screenWidth - 100
					// and runs 100 px past the right edge; fuller turrets slide the bar further
					// into view.
					turretBar.setRegion((int)(200 * ammoBarWidth), 41, -200, -41);
					turretBar.setBounds((screenWidth) - turretBar.getRegionX(), i * 45 + 150, 200, 30);
					turretBar.draw(sb);
					// The thin label line sits 4 px below its bar.
					turretlabel.setPosition(screenWidth - 200, turretBar.getY() + turretBar.getHeight() + 4);
					turretlabel.draw(sb);
				}
				
			}
			
			// Because the message is reset to "" rather than null, drawMessage stays set after the
			// first message, and the timer alone decides whether anything is drawn.
			if(message != null){
				drawMessage = true;
			}
			
			if(drawMessage && !drawTimer){ 
				if(System.currentTimeMillis() - messageTimer < 900){ 
					AssetsLoader.warningFont.setColor(Color.RED);
					AssetsLoader.warningFont.draw(sb, message,
							(screenWidth / 2) - AssetsLoader.warningFont.getBounds(message).width / 2,
							(screenHeight / 2) - 175);	
				}else{
					drawMessage = false;
					message = "";
				}
			}
			
			sb.end();
			
			// Drawn after the batch is ended; each joystick receives the batch and handles its own
			// drawing.
			joystick1.render(sb);
			joystick2.render(sb);
			
		}
		
	}
	
	/**
	 * Clears both press flags and resets both sticks so no held direction carries into the resumed
	 * game, then records the pause time in state.wait before input moves to the pause processor.
	 */
	public void pauseGame(){
		PlayState.currentMode = PlayState.Mode.PAUSE;
		HUDInput.j1Pressed = false;
		HUDInput.j2Pressed = false;
		getJoystick1().reset();
		getJoystick2().reset();
		state.wait = System.currentTimeMillis();
		ZombieSurvival.handler.showAds(true);
		Gdx.input.setInputProcessor(pause);
	}
	
	/**
	 * Each stored record is overwritten and flushed only when beaten; the score is narrowed to int
	 * for storage, and both values are submitted online on every game over.
	 */
	public void gameOver(){
		PlayState.currentMode = PlayState.Mode.GAMEOVER;
		
		ZombieSurvival.handler.showAds(true);
		long pScore = Global.playerScore.getScore();
		int lastScore = ZombieSurvival.settings.getInteger("score");
		
		if(pScore > lastScore){
			ZombieSurvival.settings.putInteger("score", (int)pScore);
			ZombieSurvival.settings.flush();
			newHighscoreScore = true;
		}
		
		if(waves > ZombieSurvival.settings.getInteger("wave")){
			ZombieSurvival.settings.putInteger("wave", waves);
			ZombieSurvival.settings.flush();
			newHighscoreWave = true;
		}
		
		ZombieSurvival.googleInterface.submitScore(Global.playerScore.getScore());
		ZombieSurvival.googleInterface.submitWave(waves);
		
		Gdx.input.setInputProcessor(gameOver);
	}
	
	public VirtualJoystick getJoystick1(){
		return joystick1;
	}
	
	public VirtualJoystick getJoystick2(){
		return joystick2;
	}
	
	/**
	 * Turns the countdown display on or off; the number itself comes from setTime.
	 */
	public void drawTimer(boolean b){
		drawTimer = b;
	}
	
	public void setTime(int time){
		timer = time;
	}
	
	public void incrementWave(){
		waves++;
	}
	
	public int getWave(){
		return waves;
	}
	
	/**
	 * Replaces the 1 ms default held in dt, which getDelta returns.
	 */
	public void setDelta(float delta){
		dt = delta;
	}
	
	public float getDelta(){
		return dt;
	}
	
	public InputProcessor getInput(){
		return input;
	}
	
	public GameStateManager getGSM(){
		return gsm;
	}
}
