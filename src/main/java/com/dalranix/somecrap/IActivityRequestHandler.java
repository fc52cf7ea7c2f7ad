/*
 * Callback through which the game asks its host to show or hide ads.
 */
package com.dalranix.somecrap;

public interface IActivityRequestHandler {
   public void showAds(boolean show);
}
