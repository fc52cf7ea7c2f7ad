/*
 * Defines the revolver: a six-round clip, 625 milliseconds between shots and damage 50, with the
 * reload itself handled by Gun. Its reload sound loops for as long as reloading is set and is
 * stopped once reloading ends. shoot keeps its offsets in locals, so the getters recompute the
 * muzzle point from the angle.
 */
package com.dalranix.somecrap.entities.weapons;

import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.dalranix.somecrap.Global;
import com.dalranix.somecrap.assets.AssetsLoader;
import com.dalranix.somecrap.entities.projectiles.Bullet;
import com.dalranix.somecrap.hud.PlayHUD;
import com.dalranix.somecrap.scenery.misc.MuzzleFlashEffect;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

public class Revolver extends Gun {
	
	public Revolver() {
		super();
	}
	
	public void init() {
		
		super.init();
		
		fireRate = 625;
		clipSize = 6;
		// 6 rounds a clip times 12 gives a 72-round reserve cap.
		maxAmmo = clipSize * 12;
		totalAmmo = maxAmmo;
		bulletsInClip = clipSize;
		// (int)(2.25f * 48) gives 108 reload calls.
		reloadSpeed = (int) (2.25f * 48);
		damage = 50;
		accuracy = Global.pistolAccuracy;
		
		sprite = new Sprite(AssetsLoader.revolver);
		reloadSound = AssetsLoader.shotgunReload;
		
		icon = new Sprite(AssetsLoader.rLabel);
		
		name = "Revolver";
		
	}
	
	public void update() {
		
		super.update();
		
		if(OptionState.soundOn) {
		
			if(reloading && !played) {
				reloadSound.loop(OptionState.volume, 1.7f, 0);
				played = true;
			}
			
			if(!reloading) {
				// stop runs on every update while the gun is not reloading and sound is on, not
				// only when a reload finishes.
				reloadSound.stop();
				played = false;
			}
			
		}
		
	}
	
	public void shoot(float x, float y, float angle) {
		
		if(empty) PlayHUD.message = "No more bullets!";
		
		else if(reloading || (System.currentTimeMillis() - lastShot < fireRate)) {
			return;
		}
		
		else {
		
			// This is the same muzzle point as the pistol: (0 or -1, 60) rotated by angle.
			float offX = (float) (0 * cos(angle) + 60 * sin(angle));
			float offY = (float) (-1 * -sin(angle) + 60 * cos(angle));
			
			float bulletXOffset = (float) (0 * cos(angle) + 60 * sin(angle));
			float bulletYOffset = (float) (-1 * -sin(angle) + 60 * cos(angle));
			
			PlayState.effects.add(new MuzzleFlashEffect(x + bulletXOffset, y + bulletYOffset, (float) toDegrees(-angle)));
			
			PlayState.projectiles.add(new Bullet(this, offX + x, offY + y, (float) (angle + toRadians(MathUtils.random(-accuracy, accuracy)))));
			
			if(OptionState.soundOn) {
				
				// The pitch range of 0.8 to 1 is lower than on the other guns.
				AssetsLoader.revolverSound.play(OptionState.volume, MathUtils.random(0.8f, 1f), 0);
				
			}
			
			bulletsInClip -= 1;
			
			lastShot = System.currentTimeMillis();
			
		}
		
	}
	
	/**
	 * Recomputed from the angle each time, because shoot never writes xOffset.
	 */
	public float getXOffset(float angle) {
		
		return (float) (0 * cos(angle) + 60 * sin(angle));
		
	}
	
	public float getYOffset(float angle) {
		
		return (float) (-1 * -sin(angle) + 60 * cos(angle));
		
	}
	
}
