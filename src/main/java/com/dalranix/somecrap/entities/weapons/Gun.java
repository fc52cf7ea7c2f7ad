/*
 * Holds the ammo and reload state that every weapon shares, plus the per-update logic that drives
 * it. Constructing a gun calls init, which subclasses override to set their numbers, sprites and
 * sounds; the static fields build one instance of six subclasses when Gun is first initialized.
 * update recomputes empty, caps the reserve and starts a reload when the clip is empty, and reload
 * moves rounds from totalAmmo into bulletsInClip once enough calls have passed.
 */
package com.dalranix.somecrap.entities.weapons;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.dalranix.somecrap.hud.PlayHUD;

public abstract class Gun {
	
	//Guns
	
	public static Revolver r = new Revolver();
	public static LMG lmg = new LMG();
	public static SMG smg = new SMG();
	public static MiniGun minigun = new MiniGun();
	public static Shotgun shotgun = new Shotgun();
	public static AssaultRifle ar = new AssaultRifle();

	/**
	 * Time of the last shot from System.currentTimeMillis; subclasses compare the time since it
	 * with fireRate, which is the minimum gap in milliseconds.
	 */
	protected long lastShot;
	protected float fireRate;
	protected int clipSize;
	protected float damage;
	protected int bulletsInClip;
	protected int maxAmmo;
	protected int totalAmmo;
	protected boolean reloading;
	protected float reloadSpeed;
	protected int reloadTick;
	protected boolean empty;
	protected String name;
	protected float accuracy;
	
	public float xOffset;
	public float yOffset;
	
	protected Sound reloadSound;
	protected boolean played;
	
	protected Sprite sprite;
	protected Sprite icon;
	
	public Gun() {
		init();
	}
	
	public void init() {
		
		reloading = false;
		reloadTick = 0;
		
		
	}
	
	public void update() {
		
		if(totalAmmo > 0) {
			
			empty = false;
			
		}
		
		// When the reserve is zero but rounds remain in the clip, neither check fires and empty
		// keeps its earlier value.
		if(totalAmmo <= 0 && bulletsInClip <= 0) {
			
			empty = true;
			
		}
		
		if(totalAmmo > maxAmmo) {
			
			totalAmmo = maxAmmo;
			
		}
		
		if(bulletsInClip <= 0 && !empty) {
			
			reloading = true;
			
		}
		
		if(reloading) {
			
			reload();
			
		}
		
	}
	
	public Sprite getSprite() {
		return sprite;
	}
	
	public Sprite getIcon() {
		return icon;
	}
	
	public float getDamage() {
		
		return damage;
		
	}
	
	public int getBulletsInClip() {
		
		return bulletsInClip;
		
	}
	
	public float getClipSize() {
		
		return clipSize;
		
	}
	
	public float getMaxAmmo() {
		
		return maxAmmo;
		
	}
	
	public int getTotalAmmo() {
		
		return totalAmmo;
		
	}
	
	public void addAmmo(float count) {
		
		// count is a float, so the compound assignment truncates: 10 plus 2.7 leaves 12.
		totalAmmo += count;
		
		if(totalAmmo > maxAmmo) {
			
			totalAmmo = maxAmmo;
			
		}
		
	}
	
	public boolean isReloading() {
		
		return reloading;
		
	}
	
	public int getReloadTick() {
		
		return reloadTick;
		
	}
	
	public float getReloadSpeed() {
		
		return reloadSpeed;
		
	}
	
	//Action
	
	public void shoot(float x, float y, float angle) {}
	
	public void reloadGun() {
		
		if(empty) PlayHUD.message = "No more bullets!";
		
		else if(bulletsInClip != clipSize) {
			
			reloading = true;
			
		}
		
	}
	
	protected void reload() {
		
		if(!empty) {
			
			// reloadTick counts reload calls, so with reloadSpeed 90 the rounds move on the 91st
			// call after the tick was reset.
			if(reloadTick >= reloadSpeed) {
				
				if(totalAmmo >= clipSize) {
				
					// Example with clipSize 36: 10 in the clip and 100 in reserve leaves 100 - 26
					// = 74 in reserve and a full clip.
					int inReserve = totalAmmo - (clipSize - bulletsInClip);
					
					bulletsInClip = clipSize;
					totalAmmo = inReserve;
					
				}
				
				else {
					
					// When the reserve is below one clip, as much of it as the clip has room for
					// tops it up.
					int moved = Math.min(totalAmmo, clipSize - bulletsInClip);
					// Example: 20 in a 30-round clip with 5 in reserve moves min(5, 10) = 5,
					// giving 25 and 0.
					bulletsInClip += moved;
					
					totalAmmo -= moved;
					
				}
				
				reloading = false;
				reloadTick = 0;
			}
			
			else {
				
				reloadTick += 1;
				
			}
			
		}
		
	}
	
	public Sound getReloadSound() {
		
		return reloadSound;
		
	}
	
	/**
	 * Returns whatever was last stored in xOffset; the angle is not used here.
	 */
	public float getXOffset(float angle) {
		
		return xOffset;
		
	}
	
	public float getYOffset(float angle) {
		
		return yOffset;
		
	}
	
	public String getName() {
		
		return name;
		
	}
	
	public void refill() {
		
		bulletsInClip = clipSize;
		totalAmmo = maxAmmo;
		
	}
	
	public boolean isFull() {
		
		// Only the reserve is compared; the clip count does not affect the result.
		return totalAmmo == maxAmmo ;
		
	}
	
}
