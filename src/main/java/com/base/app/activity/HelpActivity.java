package com.base.app.activity;

import com.base.app.R;
import com.base.app.baseActivity.MBaseActivity;
import com.base.tools.UITools;

/**
 * How to use the calculator; the text is in the layout.
 */
public class HelpActivity extends MBaseActivity {

    @Override
    protected void onCreateActiviyt() {
        setContentView(R.layout.activity_help);
        UITools.setTitle(getString(R.string.set_des), getSupportActionBar());
    }

    @Override
    protected void bindView() {
    }
}
