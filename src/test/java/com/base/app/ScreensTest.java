/*
 * Checks the screens reached from the article and settings pages. openPage starts the launcher and
 * switches to one tab. Each test then taps an item and reads the next started intent from
 * Robolectric's shadow, or it starts a screen directly with setupActivity or buildActivity and
 * checks its texts, toasts and finishing state.
 */
package com.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.base.app.activity.ArticleActivity;
import com.base.app.activity.HelpActivity;
import com.base.app.activity.MainActivity;
import com.base.app.baseActivity.AboutActivity;
import com.base.app.baseActivity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The articles and settings pages and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    MainActivity openPage(int tab) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(tab).performClick();
        // Idling runs the page switch that the click queued, so the page's views exist before the
        // test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void articleListOpensTappedArticle() {
        MainActivity main = openPage(R.id.main_tab_article);
        ListView list = (ListView) main.findViewById(R.id.article_gridView);
        assertEquals(3, list.getAdapter().getCount());
        // The row view comes straight from the adapter, since the test does not depend on the list
        // laying out its children.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.item_article_btn).performClick();
        // Tapping the button in the row at position 1 starts ArticleActivity with the string extra
        // "1".
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("id"));
    }

    @Test
    public void articleScreenShowsThatArticleAndUpCloses() {
        // ArticleActivity reads the asset "text" plus this id, so the "2" here loads "text2".
        Intent intent = new Intent().putExtra("id", "2");
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        assertEquals("安全系数的取法", activity.getSupportActionBar().getTitle().toString());
        assertTrue(((TextView) activity.findViewById(R.id.article_content)).getText().toString().startsWith("安全系数给计算留出余量"));
        // The action bar's up item finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsItemsOpenTheirScreens() {
        MainActivity main = openPage(R.id.main_tab_setting);
        int[] items = {R.id.set_feedback, R.id.set_about, R.id.set_des};
        Class<?>[] screens = {FeedbackActivity.class, AboutActivity.class, HelpActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.set_cache).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // Clearing the cache only shows a toast and starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void feedbackNeedsTextAndSendsIt() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        activity.findViewById(R.id.feedback_submit).performClick();
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        // With empty text, submit returns before starting anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.feedback_text)).setText("结果不对");
        activity.findViewById(R.id.feedback_submit).performClick();
        // The started intent is the chooser, and the ACTION_SEND intent sits inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("结果不对", send.getStringExtra(Intent.EXTRA_TEXT));
        // The screen closes once the share is handed off.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsVersionName() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        // The build's versionName is expected to be "1.0".
        assertEquals(activity.getString(R.string.about_version, "1.0"),
                ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
    }

    @Test
    public void helpShowsTheFormula() {
        HelpActivity activity = Robolectric.setupActivity(HelpActivity.class);
        String help = ((TextView) activity.findViewById(R.id.help_text)).getText().toString();
        // The help text comes from the layout and must contain the factor 1.4143.
        assertTrue(help.contains("1.4143"));
    }
}
