/*
 * Defines the pistol, which overrides reload as well as shoot, update and the offset getters. Its
 * reload fills the clip to clipSize while the reserve holds at least one clip; below that it sets
 * the clip to the whole reserve and empties the reserve. update plays the reload sound once per
 * reload and uses played to track this.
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

public class Pistol extends Gun {
	
	public Pistol() {
		super();
	}

	public void init() {
		
		super.init();
		
		fireRate = 500;
		clipSize = 10;
		maxAmmo = clipSize * 10;
		totalAmmo = maxAmmo;
		bulletsInClip = clipSize;
		// (int)(1.5 * 48) is 72 reload calls.
		reloadSpeed = (int) (1.5 * 48);
		// Damage is the literal 25 here, while accuracy still comes from Global.
		damage = 25;
		accuracy = Global.pistolAccuracy;
		
		sprite = new Sprite(AssetsLoader.pistol);
		reloadSound = AssetsLoader.reload1;
		
		icon = new Sprite(AssetsLoader.pLabel);
		
		name = "Pistol";
		
	}
	
	public void update() {
		
		super.update();
		
		if(OptionState.soundOn) {
		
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
		
		else if(bulletsInClip != clipSize) {
			
			reloading = true;
			
		}
	
	}
	
	protected void reload() {
		
		if(!empty) {
			
			// As in Gun, the transfer happens on the call after reloadTick has reached
			// reloadSpeed, which is the 73rd call.
			if(reloadTick >= reloadSpeed) {
				
				if(totalAmmo >= clipSize) {
					
					// a full reload does not take from the reserve
					bulletsInClip = clipSize;
					
				}
				
				else {
					
					// Example: 3 in the clip and 4 in reserve ends with 4 in the clip and 0 in
					// reserve, because the clip takes the reserve's value instead of adding to it.
					bulletsInClip = totalAmmo;
					
					totalAmmo = 0;
					
				}
				
				reloading = false;
				reloadTick = 0;
			}
			
			else {
				
				reloadTick += 1;
				
			}
			
		}
		
	}
	
	public void shoot(float x, float y, float angle) {
		
		if(empty) PlayHUD.message = "No more bullets!";
		
		else if(reloading || (System.currentTimeMillis() - lastShot < fireRate)) {
			return;
		}
		
		else {
		
			// The muzzle point (0 or -1, 60) is rotated by angle, giving (0, 60) at angle 0; the
			// result is also stored in the public xOffset and yOffset fields.
			xOffset = (float) (0 * cos(angle) + 60 * sin(angle));
			yOffset = (float) (-1 * -sin(angle) + 60 * cos(angle));
			
			float bulletXOffset = (float) (0 * cos(angle) + 60 * sin(angle));
			float bulletYOffset = (float) (-1 * -sin(angle) + 60 * cos(angle));
			
			PlayState.effects.add(new MuzzleFlashEffect(x + bulletXOffset, y + bulletYOffset, (float) toDegrees(-angle)));
			
			PlayState.projectiles.add(new Bullet(this, xOffset + x, yOffset + y, (float) (angle + toRadians(MathUtils.random(-accuracy, accuracy)))));
			
			if(OptionState.soundOn) {
				
				AssetsLoader.pistolSound2.play(OptionState.volume, MathUtils.random(1f, 1.2f), 0);
				
			}
			
			bulletsInClip -= 1;
			
			lastShot = System.currentTimeMillis();
			
		}
		
	}
	
	/**
	 * Uses the same formula as shoot, so callers get the muzzle point for any angle without
	 * firing.
	 */
	public float getXOffset(float angle) {
		
		return (float) (0 * cos(angle) + 60 * sin(angle));
		
	}
	
	public float getYOffset(float angle) {
		
		return (float) (-1 * -sin(angle) + 60 * cos(angle));
		
	}
	
}
