package com.base.tools;

import com.base.app.R;

/**
 * Hands out the app's two themes: with an action bar for plain screens, without one for the main
 * screen, which draws its own title bar.
 */
public class ThemeManager {
    private static final ThemeManager instance = new ThemeManager();

    public static ThemeManager getInstane() {
        return instance;
    }

    public int getStyleTheme() {
        return R.style.AppTheme;
    }

    public int getNoActionBarStyleTheme() {
        return R.style.AppTheme_NoActionBar;
    }
}
