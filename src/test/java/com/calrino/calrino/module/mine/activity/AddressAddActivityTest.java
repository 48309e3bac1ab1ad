/*
 * Exercises adding, editing, making default, deleting and picking addresses against the shop
 * server. After each screen finishes, the stored state is read back through ApiClient. The tap
 * helper waits a second and idles the looper around every click. The area picker is driven through
 * pick and row, which build rows from the ListView's adapter rather than from laid-out children.
 * The second test also registers itself with EventBus to capture the AddressHolder that the list
 * posts when a row is chosen.
 */
package com.calrino.calrino.module.mine.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.event.AddressHolder;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Address;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressAddActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private static void tap(View view) throws InterruptedException {
        Thread.sleep(1000); // the screens take one tap a second on a button
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<Address.DataBean.ListBean> addresses() {
        // Blocks on the address list call and returns its rows in the server's order. The tests
        // index into it, so that order matters.
        return ApiClient.getExistingInstance().getAddressList().toBlocking().first().getData().getList();
    }

    /** Picks the row of the area picker's list that shows the name. */
    private static void pick(ListView list, String name) {
        idleUntil(() -> row(list, name) != null);
        View row = row(list, name);
        // Reads the position that row() stored as a tag. A view built by getView is not attached
        // to the list, so it has no position of its own to ask for.
        int position = (Integer) row.getTag(R.id.text_view);
        // performItemClick fires the list's item listener with this row, position and adapter id,
        // as a real tap on the row would.
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        ShadowLooper.idleMainLooper();
    }

    /** The list's row showing the name, as its adapter makes it. */
    private static View row(ListView list, String name) {
        // The adapter is checked for null on every pass. While the picker has not loaded, the loop
        // ends at once and null is returned, and pick keeps retrying through idleUntil.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Asks the adapter for a fresh row with no recycled view, because the visible children
            // may not include the wanted entry.
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.text_view)).getText().toString())) {
                // Only the matching row is tagged with its index, for pick to read back.
                row.setTag(R.id.text_view, i);
                return row;
            }
        }
        return null;
    }

    @Test
    public void addChecksNamePhoneAndAreaAndSavesTheFirstAddressAsDefault() throws Exception {
        rule.signIn("13800007777");
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class,
                new Intent(app, AddressAddActivity.class).putExtra("isEmpty", true)).setup().get();
        View save = add.findViewById(R.id.tv_common_right);

        // Three saves walk the checks in order: empty name, then a seven-digit phone, then no
        // area. Each is answered by its own toast, and nothing is saved.
        tap(save);
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1390000");
        tap(save);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900003333");
        tap(save);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.ll_address_add_select));
        View picker = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ListView list = picker.findViewById(R.id.list_view);
        // Province, city and district are picked one after another from the same ListView, and
        // each pick waits for its row to appear.
        pick(list, "广东省");
        pick(list, "深圳市");
        pick(list, "南山区");
        tap(picker.findViewById(R.id.confirm));
        assertEquals("广东省深圳市南山区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        ((EditText) add.findViewById(R.id.et_describe)).setText("科技园8栋");
        tap(save);
        idleUntil(add::isFinishing);

        Address.DataBean.ListBean saved = addresses().get(0);
        assertEquals("王五", saved.getName());
        // The stored codes come from the picked district and city, 440305 and 440300.
        assertEquals(440305, saved.getAreaCode());
        assertEquals(440300, saved.getCityCode());
        assertTrue(saved.isIsDefault());
    }

    /**
     * Set by onPicked. EventBus calls that method on this instance only while the second test has
     * it registered.
     */
    private AddressHolder picked;

    @Subscribe
    public void onPicked(AddressHolder holder) {
        picked = holder;
    }

    @Test
    public void listEditsTheDefaultDeletesWithConfirmAndHandsThePickBack() throws Exception {
        rule.signIn("13800008888");
        ApiClient api = ApiClient.getExistingInstance();
        // Two addresses are saved directly, the first as default. The list therefore starts with
        // two rows, and row 1 is the one that is not default.
        api.saveAddress("张三", "13800008888", true, "浙江省", "杭州市", 330106, "西湖区", "文三路100号").toBlocking().first();
        api.saveAddress("李四", "13900002222", false, "上海市", "上海市", 310104, "徐汇区", "漕溪北路1号").toBlocking().first();
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class,
                new Intent(app, AddressActivity.class).putExtra("isSelect", true)).setup().get();
        ViewGroup rows = list.findViewById(R.id.recycle_address);
        idleUntil(() -> rows.getChildCount() == 2);

        tap(rows.getChildAt(1).findViewById(R.id.tv_edit));
        AddressAddActivity edit = Robolectric.buildActivity(AddressAddActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("李四", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        // Toggling the default switch on the second address makes it the default, and the first
        // address loses the flag.
        tap(edit.findViewById(R.id.iv_address_default));
        tap(edit.findViewById(R.id.tv_common_right));
        idleUntil(edit::isFinishing);
        assertEquals("李四", addresses().get(1).getName());
        assertTrue(addresses().get(1).isIsDefault());
        assertFalse(addresses().get(0).isIsDefault());

        // Waits until the first row's default label is gone, which shows the list has refreshed
        // after the edit, before row 0 is tapped.
        idleUntil(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.tv_default)).getVisibility() == View.GONE);
        tap(rows.getChildAt(0).findViewById(R.id.tv_edit));
        AddressAddActivity delete = Robolectric.buildActivity(AddressAddActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        tap(delete.findViewById(R.id.rl_delete_address));
        // The right button of the confirm dialog carries out the delete, leaving one address.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_two_right));
        idleUntil(delete::isFinishing);
        assertEquals(1, addresses().size());

        idleUntil(() -> rows.getChildCount() == 1);
        // Registered only around the tap and unregistered in finally, so a failing tap cannot
        // leave this test object on the default bus.
        EventBus.getDefault().register(this);
        try {
            tap(rows.getChildAt(0).findViewById(R.id.ll_address));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // In select mode, tapping a row posts that address in an AddressHolder and closes the
        // list.
        assertEquals("李四", picked.address.getName());
        assertTrue(list.isFinishing());
    }
}
