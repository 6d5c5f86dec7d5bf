/*
 * Drives the launcher activity through its views as a user would. The helpers fill rows of the
 * home page, tap buttons, and read texts and the count of saved history records. The tests then
 * check page titles, the delete button's visibility, calculation results, toasts and the history
 * list.
 */
package com.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.base.app.activity.MainActivity;
import com.base.app.bean.CalculationHistroyBean;
import com.base.tools.UITools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The launcher activity as a user starts it: its pages, the home page's calculation and the history. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance for each method, so every test gets a freshly started
     * activity and root view.
     */
    final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    final View root = activity.getWindow().getDecorView();
    /**
     * The home page's input rows, one child per entry; the row index is the entry's position.
     */
    final ViewGroup rows = (ViewGroup) activity.findViewById(R.id.home_scroll_layout);

    void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work queued by the click before any assertion reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    EditText edit(int row) {
        return (EditText) rows.getChildAt(row).findViewById(R.id.item_value_edit);
    }

    /**
     * Fills the first values.length rows in order and leaves the rest unchanged. calculate("5")
     * sets only row 0.
     */
    void calculate(String... values) {
        for (int i = 0; i < values.length; i++) {
            edit(i).setText(values[i]);
        }
        click(R.id.home_calculation);
    }

    /**
     * The counts asserted below, 1 and 0, rely on each test starting with no saved records.
     */
    long saved() {
        return CalculationHistroyBean.count(CalculationHistroyBean.class);
    }

    @Test
    public void startsOnHomePage() {
        assertEquals(activity.getString(R.string.navigation_home), text(root, R.id.main_title));
        // The delete button is for the history page only, so it is hidden on the home page.
        assertEquals(View.GONE, activity.findViewById(R.id.main_delete).getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void tabsSwitchPagesAndTitle() {
        // The order ends on the home tab, so the check after the loop starts from the home page.
        int[] tabs = {R.id.main_tab_article, R.id.main_tab_history, R.id.main_tab_setting, R.id.main_tab_home};
        int[] titles = {R.string.navigation_sort, R.string.navigation_collect, R.string.navigation_personal, R.string.navigation_home};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            assertEquals(activity.getString(titles[i]), text(root, R.id.main_title));
            // Only the history tab shows the delete button.
            assertEquals(tabs[i] == R.id.main_tab_history ? View.VISIBLE : View.GONE,
                    activity.findViewById(R.id.main_delete).getVisibility());
        }
        // Pages are hidden, not removed: the home page keeps what was typed.
        calculate("5");
        click(R.id.main_tab_setting);
        click(R.id.main_tab_home);
        // The text typed before switching tabs is still in the row after coming back.
        assertEquals("5", edit(0).getText().toString());
    }

    @Test
    public void homeShowsOneLabelledRowPerEntryInFormulaOrder() {
        assertEquals(4, rows.getChildCount());
        String[] names = {"稳态合环电流", "稳态电流幅值", "容安全系数", "冲击系数"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(rows.getChildAt(i), R.id.item_value_name));
        }
        // The unit is shown in its own view, apart from the label; row 0's unit is "A".
        assertEquals("A", text(rows.getChildAt(0), R.id.item_value_dw));
    }

    @Test
    public void calculateShowsResultClearsFieldsAndSaves() {
        calculate("100", "1", "1.5", "1.2");
        // With inputs 100, 1, 1.5 and 1.2 the result reads "114.01  A", with two spaces before the
        // unit.
        assertEquals("114.01  A", text(root, R.id.home_reslut_text));
        assertEquals("", edit(0).getText().toString());
        assertEquals(1, saved());
        // The record stores the result as bare text, without the unit.
        assertEquals("114.01", CalculationHistroyBean.first(CalculationHistroyBean.class).getResult());
    }

    @Test
    public void badInputOrResultGivesToastAndSavesNothing() {
        calculate("100", "", "1.5", "1.2");
        assertEquals("非法输入", ShadowToast.getTextOfLatestToast());
        // Resetting means the next assertion can only pass on a newly shown toast.
        ShadowToast.reset();
        calculate("100", "NaN", "1.5", "1.2");
        assertEquals("非法输入", ShadowToast.getTextOfLatestToast());
        // A result at or below 0.01.
        calculate("0.01", "1", "1", "1");
        assertEquals("参数输入错误, 计算异常", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A negative value under the root gives NaN.
        calculate("100", "0", "0.1", "1");
        assertEquals("参数输入错误, 计算异常", ShadowToast.getTextOfLatestToast());
        // None of the four failed attempts saved a record.
        assertEquals(0, saved());
    }

    @Test
    public void clearEmptiesFieldsAndResetsResult() {
        calculate("100", "1", "1.5", "1.2");
        // A field is edited after calculating, so clear has something to empty.
        edit(2).setText("3");
        click(R.id.home_clear);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals("", edit(i).getText().toString());
        }
        // Clearing resets the result text to zero with the unit.
        assertEquals("0  A", text(root, R.id.home_reslut_text));
    }

    @Test
    public void historyListsCalculationsAndDeleteEmptiesIt() {
        calculate("100", "1", "1.5", "1.2");
        click(R.id.main_tab_history);
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.history_scrollView);
        assertEquals(1, list.getChildCount());
        // The first parameter is shown as label=value plus unit, with the value printed as a
        // double, "100.0".
        assertEquals("稳态合环电流=100.0A", text(list, R.id.list_item_param_0));
        // The history row puts one space before the unit, unlike the home page's two.
        assertEquals("114.01 A", text(list, R.id.list_item_result));

        // Shown again, the page reloads.
        click(R.id.main_tab_home);
        calculate("200", "1", "1.5", "1.2");
        click(R.id.main_tab_history);
        // Switching to the history tab again reloads it, so the second calculation appears.
        assertEquals(2, list.getChildCount());

        click(R.id.main_delete);
        // The list empties without switching tabs, because the delete click also signals the
        // history page to reload.
        assertEquals(0, list.getChildCount());
        assertEquals(0, saved());
    }

    @Test
    public void uiToolsUseTheAppsDensityAndResources() {
        float density = activity.getResources().getDisplayMetrics().density;
        // dp2px adds 0.5 before truncating, so it rounds: at density 1.5, 10 dp gives (int) 15.5 =
        // 15.
        assertEquals((int) (10 * density + 0.5f), UITools.dp2px(10));
        assertNotEquals(0, UITools.getRes(activity, "btn_bg"));
        // An unknown resource name gives 0.
        assertEquals(0, UITools.getRes(activity, "no_such_drawable"));
    }
}
