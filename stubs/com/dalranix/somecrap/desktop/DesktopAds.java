package com.dalranix.somecrap.desktop;

import com.dalranix.somecrap.IActivityRequestHandler;

/**
 * Stand-in for the platform's ad banner, which the desktop does not have: it keeps and prints
 * whether ads are to be shown.
 */
public class DesktopAds implements IActivityRequestHandler {

    private boolean shown;

    @Override
    public void showAds(boolean show) {
        shown = show;
        System.out.println("Ads shown: " + shown);
    }

}
