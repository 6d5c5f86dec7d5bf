/*
 * Shows the app's version on the about screen. Creation sets the layout and title, bindView finds
 * the version view, and initData asks the PackageManager for this package's versionName and
 * formats it into the about_version string.
 */
package com.base.app.baseActivity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.base.app.R;
import com.base.tools.UITools;

/**
 * The app's name and its version name.
 */
public class AboutActivity extends MBaseActivity {
    TextView m_version;

    @Override
    protected void onCreateActiviyt() {
        setContentView(R.layout.activity_about);
        UITools.setTitle(getString(R.string.set_about), getSupportActionBar());
    }

    @Override
    protected void bindView() {
        m_version = (TextView) findViewById(R.id.about_version);
    }

    @Override
    protected void initData() {
        try {
            // Flag 0 requests no extra package details, since only versionName is needed.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            m_version.setText(getString(R.string.about_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
