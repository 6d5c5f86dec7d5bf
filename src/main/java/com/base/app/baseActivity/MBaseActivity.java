/*
 * Base activity that fixes the setup order for every subclass. The theme is set first, then the
 * onCreateActiviyt content hook, bindView, initData and firstRequest run in turn. After them come
 * toolbar styling and the status bar. Subclasses must supply onCreateActiviyt and bindView, and
 * the other hooks do nothing unless overridden.
 */
package com.base.app.baseActivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import com.base.tools.StatusBarUtil;
import com.base.tools.ThemeManager;
import com.base.tools.UITools;

public abstract class MBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The theme has to be set before onCreateActiviyt inflates any views, or the views are
        // built with the old theme.
        setMyTheme();
        onCreateActiviyt();
        bindView();
        initData();
        firstRequest();

        // Runs after the hooks, so the action bar it styles comes from the theme and layout set up
        // there.
        UITools.setToolbarCustomTheme(android.R.color.black, this, getSupportActionBar());
        setStatusBar();
    }

    protected void refreshView() {
    }

    protected void initData() {

    }

    protected void firstRequest() {
    }

    protected abstract void onCreateActiviyt();

    // findViewById
    protected abstract void bindView();

    public void setMyTheme(){
        setTheme(ThemeManager.getInstane().getStyleTheme());
    }

    public void showToast(String msg){
        Toast.makeText(this, msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this activity, and the event still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets content draw under the status bar and asks for dark status text, falling back to a
     * translucent dark bar colour when dark text cannot be set.
     */
    void setStatusBar() {
        // 内容延伸到状态栏下
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // 状态栏深色文字，不支持时改用半透明底色
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }
}
