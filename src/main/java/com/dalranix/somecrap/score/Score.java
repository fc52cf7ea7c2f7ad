/*
 * Keeps a long running score that callers raise, lower, overwrite or zero; mult adds a times m, so
 * mult(10, 3) adds 30.
 */
package com.dalranix.somecrap.score;

public class Score {

	private long score;
	
	public Score(){
		score = 0;
	}
	
	public void add(int a){
		score += a;
	}
	
	public void dec(int a){
		score -= a;
	}
	
	public void setScore(int a){
		score = a;
	}
	
	public void mult(int a, int m){
		score += a * m;
	}
	
	public long getScore(){
		return score;
	}
	
	public void reset(){
		score = 0;
	}
}
