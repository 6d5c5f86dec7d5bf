package com.base.app.activity;

import android.view.View;
import android.widget.ImageButton;

import com.base.app.R;
import com.base.app.baseActivity.MBaseMainActivity;
import com.base.app.bean.CalculationHistroyBean;

/**
 * The launcher screen: a title bar with the history delete button, the page container and a
 * bottom bar with one tab per page.
 */
public class MainActivity extends MBaseMainActivity {
    private static final int[] TABS = {R.id.main_tab_home, R.id.main_tab_article, R.id.main_tab_history, R.id.main_tab_setting};

    @Override
    protected void onCreateActiviyt() {
        setContentView(R.layout.activity_main);
        super.onCreateActiviyt();
    }

    @Override
    protected void bindView() {
        // Tab positions follow the page order of mFragmennts.
        for (int i = 0; i < TABS.length; i++) {
            final int index = i;
            findViewById(TABS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setNavigateType(index);
                }
            });
        }
        m_btnDelete = (ImageButton) findViewById(R.id.main_delete);
        m_btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalculationHistroyBean.deleteAll(CalculationHistroyBean.class);
                // The same reload signal that switchFragment gives the history page.
                mFragmennts[2].setUserVisibleHint(true);
            }
        });
    }
}
