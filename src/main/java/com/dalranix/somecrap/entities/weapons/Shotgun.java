/*
 * Defines the shotgun: each shot uses one shell from the clip but spawns several pellet bullets,
 * and each pellet gets its own spread. shoot updates empty itself before the fire check, and when
 * the clip and reserve are both empty it only sets the flag and fires nothing. The reload sound
 * loops for the whole reload and is stopped when reloading ends.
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
import com.dalranix.somecrap.scenery.misc.MuzzleFlashEffect;
import com.dalranix.somecrap.states.OptionState;
import com.dalranix.somecrap.states.PlayState;

public class Shotgun extends Gun {
	
	public Shotgun() {
		super();
	}
	
	public void init() {
		
		super.init();
		
		// 1000 / 1.2 gives about 833 milliseconds between shots.
		fireRate = 1000/1.2f;
		clipSize = 8;
		// 8 shells a clip times 7 gives a 56-shell reserve cap.
		maxAmmo = clipSize * 7;
		totalAmmo = maxAmmo;
		bulletsInClip = clipSize;
		reloadSpeed = (int) (2.5 * 48);
		damage = 30;
		
		sprite = new Sprite(AssetsLoader.shotgun);
		
		accuracy = Global.shotGunAccuracy;
		
		reloadSound = AssetsLoader.shotgunReload;
		
		icon = new Sprite(AssetsLoader.sLabel);
		
		name = "Shotgun";
		
	}
	
	public void update() {
		
		super.update();
		
		if(OptionState.soundOn) {
		
			if(reloading && !played) {
				reloadSound.loop(OptionState.volume, 1.9f, 0);
				played = true;
			}
			
			if(!reloading) {
				reloadSound.stop();
				played = false;
			}
			
		}
		
	}
	
	public void shoot(float x, float y, float angle) {
		
		if(totalAmmo > 0) {
			
			empty = false;
			
		}
		
		if(totalAmmo <= 0 && bulletsInClip <= 0) {
			
			empty = true;
			
		}
		
		else if(reloading || (System.currentTimeMillis() - lastShot < fireRate)) {
			return;
		}
		
		else {
			
			//pellets
			int randNum = MathUtils.random(3) + 3;
			
			// Pellets start 49 units forward, while the flash sits at 60.
			float bulletOffsetX = (float) (0 * cos(angle) + 49 * sin(angle));
			float bulletOffsetY = (float) (-1 * -sin(angle) + 49 * cos(angle));
			
			float bulletXOffset = (float) (0 * cos(angle) + 60 * sin(angle));
			float bulletYOffset = (float) (-1 * -sin(angle) + 60 * cos(angle));
			
			PlayState.effects.add(new MuzzleFlashEffect(x + bulletXOffset, y + bulletYOffset, (float) toDegrees(-angle)));
			
			for(int i = 0; i < randNum; i++) {
				
				// Each pellet draws its own deviation of up to accuracy degrees either way.
				float newAngle = MathUtils.random(-accuracy, accuracy);
				float newDir = angle + (float) toRadians(newAngle);
				
				PlayState.projectiles.add(new Bullet(this, bulletOffsetX + x, bulletOffsetY + y, (newDir)));
				
				
			}
			
			if(OptionState.soundOn) {
				
				// Played at default pitch, unlike the randomized pitch of the other guns.
				AssetsLoader.shotgunSound.play(OptionState.volume);
				
			}
			
			bulletsInClip -= 1;
			
			lastShot = System.currentTimeMillis();
			
		}
		
	}
	
}
