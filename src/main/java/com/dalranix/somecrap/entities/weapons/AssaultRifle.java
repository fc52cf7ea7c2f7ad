/*
 * Defines the assault rifle. init fills the shared Gun fields with its numbers, update adds a
 * reload sound on top of Gun.update, and shoot spawns one bullet and a muzzle flash at a point
 * that turns with the aim angle. shoot does nothing while reloading is set or when fewer than
 * fireRate milliseconds have passed since lastShot.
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

public class AssaultRifle extends Gun {
	
	public AssaultRifle() {
		super();
	}
	
	public void init() {
		
		super.init();
		
		fireRate = 83;
		clipSize = 36;
		// 36 rounds a clip times 8 gives a reserve cap of 288.
		maxAmmo = clipSize * 8;
		totalAmmo = maxAmmo;
		bulletsInClip = clipSize;
		reloadSpeed = 90;
		damage = Global.ARDamage;
		accuracy = Global.ARAccuracy;
		
		sprite = new Sprite(AssetsLoader.assaultRifle);
		reloadSound = AssetsLoader.reload2;
		
		icon = new Sprite(AssetsLoader.arLabel);
		
		name = "AR";
		
	}
	
	public void update() {
		
		super.update();
		
		if(OptionState.soundOn) {
		
			// played makes the reload sound start once per reload; it is cleared only after
			// reloading turns false again.
			if(reloading && !played) {
				reloadSound.play(OptionState.volume, 1.2f, 0);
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
		
			// The local point (-11 or -12, 69) is turned by angle: at angle 0 this gives (-11,
			// 69), and at a quarter turn it gives (69, 12).
			xOffset = (float) (-11 * cos(angle) + 69 * sin(angle));
			yOffset = (float) (-12 * -sin(angle) + 69 * cos(angle));
			
			float bulletXOffset = (float) (-11 * cos(angle) + 69 * sin(angle));
			float bulletYOffset = (float) (-12 * -sin(angle) + 69 * cos(angle));
			
			PlayState.effects.add(new MuzzleFlashEffect(x + bulletXOffset, y + bulletYOffset, (float) toDegrees(-angle)));
			
			// Spread adds a uniform random offset of up to accuracy degrees either way, converted
			// to radians before it is added to the aim angle.
			PlayState.projectiles.add(new Bullet(this, xOffset + x, yOffset + y, (float) (angle + toRadians(MathUtils.random(-accuracy, accuracy)))));
			
			if(OptionState.soundOn) {
				
				AssetsLoader.assaultRifleSound.play(OptionState.volume, MathUtils.random(1f, 1.4f), 0);
				
			}
			
			bulletsInClip -= 1;
			
			lastShot = System.currentTimeMillis();
			
		}
		
	}
	
	public float getXOffset(float angle) {
		
		return (float) (-11 * cos(angle) + 69 * sin(angle));
		
	}
	
	public float getYOffset(float angle) {
		
		return (float) (-12 * -sin(angle) + 69 * cos(angle));
		
	}
	
}
