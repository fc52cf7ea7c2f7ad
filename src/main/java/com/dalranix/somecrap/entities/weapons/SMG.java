/*
 * Configures the submachine gun, which fires one bullet at most every 66 milliseconds and plays
 * its reload sound once per reload. Ammo bookkeeping and the reload timing come from Gun.
 * reloadGun starts a reload only when the clip is not already full and the gun is not empty;
 * otherwise it leaves a message on the HUD.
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

public class SMG extends Gun {
	
	public SMG() {
		super();
	}
	
	public void init() {
		
		super.init();
		
		fireRate = 66;
		clipSize = 30;
		// 30 per clip times 8 gives a 240-round reserve cap.
		maxAmmo = clipSize * 8;
		totalAmmo = maxAmmo;
		bulletsInClip = clipSize;
		// (int)(1.875f * 48) is 90 reload calls.
		reloadSpeed = (int) (1.875f * 48);
		damage = Global.SMGDamage;
		accuracy = Global.SMGAccuracy;
		
		sprite = new Sprite(AssetsLoader.SMG);
		reloadSound = AssetsLoader.reload2;
		
		icon = new Sprite(AssetsLoader.smgLabel);
		
		name = "SMG";
		
	}
	
	public void update() {
		
		super.update();
		
		if(OptionState.soundOn) {
		
			// played keeps the sound from restarting on each update of the same reload.
			if(reloading && !played) {
				reloadSound.play(OptionState.volume, 1.5f, 0);
				played = true;
			}
			
			if(!reloading) {
				played = false;
			}
			
		}
		
	}
	
	public void reloadGun() {
		
		if(empty) PlayHUD.message = "No more bullets!";
		
		else if(bulletsInClip != clipSize && !empty) {
			
			reloading = true;
			
		}
		
	}
	
	public void shoot(float x, float y, float angle) {
		
		if(empty) PlayHUD.message = "No more bullets!";
		
		else if(reloading || (System.currentTimeMillis() - lastShot < fireRate)) {
			return;
		}
		
		else {
			
			// The point (-13 or -14, 55) is rotated by angle; at angle 0 it is (-13, 55), shorter
			// than the LMG's 75.
			float offX = (float) (-13 * cos(angle) + 55 * sin(angle));
			float offY = (float) (-14 * -sin(angle) + 55 * cos(angle));
			
			float bulletXOffset = (float) (-13 * cos(angle) + 55 * sin(angle));
			float bulletYOffset = (float) (-14 * -sin(angle) + 55 * cos(angle));
			
			PlayState.effects.add(new MuzzleFlashEffect(x + bulletXOffset, y + bulletYOffset, (float) toDegrees(-angle)));
			
			PlayState.projectiles.add(new Bullet(this, offX + x, offY + y, (float) (angle + toRadians(MathUtils.random(-accuracy, accuracy)))));
			
			if(OptionState.soundOn) {
				
				// The pitch is randomized higher than on the rifles, between 1.2 and 1.6.
				AssetsLoader.smgSound.play(OptionState.volume, MathUtils.random(1.2f, 1.6f), 0);
				
			}
			
			bulletsInClip -= 1;
			
			lastShot = System.currentTimeMillis();
			
		}
		
	}
	
}
