/*
 * Base for a main screen that holds four tab fragments in R.id.mainview and switches between them
 * by index. initFragment attaches only the first fragment. setNavigateType hides the current
 * fragment, then adds or shows the target, and after that updates the title text and the delete
 * button. mFramentIndex is the shared state that switchFragment and setTitle both read, so the
 * order of the fragment array must match the title mapping.
 */
package com.base.app.baseActivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.base.app.R;
import com.base.app.fragment.ArticleFragment;
import com.base.app.fragment.HistoryFragment;
import com.base.app.fragment.HomeFragment;
import com.base.app.fragment.SettingFragment;
import com.base.tools.StatusBarUtil;
import com.base.tools.ThemeManager;

public abstract class MBaseMainActivity extends MBaseActivity {
    /**
     * Empty until initFragment fills it, and indexes 0 to 3 then line up with the titles in
     * setTitle.
     */
    protected Fragment[] mFragmennts = new Fragment[] {  };
    protected int mFramentIndex = 0;
    /**
     * May stay null, and setTitle then skips it. When set, it is visible only on index 2.
     */
    protected ImageButton m_btnDelete;


    @Override
    protected void onCreateActiviyt() {

        initFragment();
        setTitle();
        setStatusBar();
    }

    protected void initFragment() {
        HomeFragment homeFragment = new HomeFragment();
        mFragmennts = new Fragment[]{homeFragment,new ArticleFragment(),new HistoryFragment(),new SettingFragment()};
        mFramentIndex = 0;
        // replace removes anything already in mainview, so only the first fragment starts
        // attached. The others are added the first time switchFragment selects them.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainview,homeFragment).show(homeFragment).commit();

    }

    public void setNavigateType(int id) {
        switchFragment(id);
        supportInvalidateOptionsMenu();
    }

    protected void switchFragment(int index) {
        // Selecting the current tab again does nothing, so the same fragment is not hidden and
        // shown again.
        if (index == mFramentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(mFragmennts[mFramentIndex]);
        mFramentIndex = index;
        // index must be 0 to 3. The first visit adds the fragment. Later visits show the hidden
        // instance and call setUserVisibleHint(true), which HistoryFragment uses to reload its
        // rows.
        if (!mFragmennts[index].isAdded()) {
            transaction.add(R.id.mainview, mFragmennts[index]);
            transaction.commit();
        } else {
            transaction.show(mFragmennts[index]);
            mFragmennts[index].setUserVisibleHint(true);
            transaction.commit();
        }

        setTitle();
    }

    /**
     * Maps the index to a title: 1 sort, 2 collect, 3 personal, and any other value gives home.
     */
    protected void setTitle(){
        TextView titleView = (TextView) findViewById(R.id.main_title);
        String title = getString(R.string.navigation_home);
        if (mFramentIndex ==1){
            title  = getString(R.string.navigation_sort);
        }else if (mFramentIndex ==2){
            title  = getString(R.string.navigation_collect);
        }else if (mFramentIndex ==3){
            title  = getString(R.string.navigation_personal);
        }
        if(m_btnDelete !=null){
            if (mFramentIndex != 2) {
                m_btnDelete.setVisibility(View.GONE);
            } else {
                m_btnDelete.setVisibility(View.VISIBLE);
            }
        }
        titleView.setText(title);
    }



    @Override
    public void setMyTheme() {
        setTheme(ThemeManager.getInstane().getNoActionBarStyleTheme());
    }


    @Override
    void setStatusBar() {
        // 状态栏半透明
        StatusBarUtil.setTranslucentStatus(this);
        super.setStatusBar();
    }
}
