/*
 * Sets up the light machine gun and fires one bullet per allowed shot, while the base Gun handles
 * ammo and reloads. The muzzle offsets stay in locals, so shooting does not write the xOffset and
 * yOffset fields that the inherited getXOffset and getYOffset return.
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

public class LMG extends Gun {
	
	public LMG() {
		super();
	}
	
	public void init() {
		
		super.init();
		
		fireRate = 100;
		clipSize = 100;
		// A 100-round clip with a 300-round reserve cap; a reload completes on the 151st reload
		// call.
		maxAmmo = clipSize * 3;
		totalAmmo = maxAmmo;
		bulletsInClip = clipSize;
		reloadSpeed = 150;
		damage = Global.LMGDamage;
		accuracy = Global.LMGAccuracy;
		
		sprite = new Sprite(AssetsLoader.LMG);
		
		icon = new Sprite(AssetsLoader.lLabel);
		icon.setSize(125, 45);
		
		name = "LMG";
		
	}
	
	public void update() {
		
		super.update();
		
	}
	
	public void shoot(float x, float y, float angle) {
		
		if(empty) PlayHUD.message = "No more bullets!";
		
		else if(reloading || (System.currentTimeMillis() - lastShot < fireRate)) {
			return;
		}
		
		else {
		
			// The muzzle point (-13 or -14, 75) is rotated by angle; at angle 0 it sits at (-13,
			// 75).
			float offX = (float) (-13 * cos(angle) + 75 * sin(angle));
			float offY = (float) (-14 * -sin(angle) + 75 * cos(angle));
			
			float bulletXOffset = (float) (-13 * cos(angle) + 75 * sin(angle));
			float bulletYOffset = (float) (-14 * -sin(angle) + 75 * cos(angle));
			
			PlayState.effects.add(new MuzzleFlashEffect(x + bulletXOffset, y + bulletYOffset, (float) toDegrees(-angle)));
			
			PlayState.projectiles.add(new Bullet(this, offX + x, offY + y, (float) (angle + toRadians(MathUtils.random(-accuracy, accuracy)))));
			
			if(OptionState.soundOn) {
				
				// Pitch is randomized between 1 and 1.4, so repeated shots sound different.
				AssetsLoader.lmgSound.play(OptionState.volume, MathUtils.random(1f, 1.4f), 0);
				
			}
			
			bulletsInClip -= 1;
			
			lastShot = System.currentTimeMillis();
			
		}
		
	}
	
}
