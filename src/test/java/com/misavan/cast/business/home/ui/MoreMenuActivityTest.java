/*
 * Robolectric test that toggling a menu on the more-menu screen hides it from Home's grid at once,
 * keeps it hidden in a newly opened Home tab, and shows it again when toggled back. The Home grid
 * and the more-menu list are both RecyclerViews with id rlv.
 */
package com.misavan.cast.business.home.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MoreMenuActivityTest extends AppTest {

    private static RecyclerView grid(HomeFragment home) {
        return home.getView().findViewById(R.id.rlv);
    }

    @Test
    public void hidingAMenuTakesItOffHomeAtOnceAndAfterARestartAndShowingBringsItBack() throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(grid(home), "更多").performClick();
        MoreMenuActivity more = (MoreMenuActivity) next(MoreMenuActivity.class);
        RecyclerView menus = more.findViewById(R.id.rlv);
        // The more-menu screen lists 15 menus.
        assertEquals(15, menus.getAdapter().getItemCount());

        row(menus, "资源").performClick();
        // A tap toggles the menu, and its flag reads "已隐藏" while it is hidden.
        assertEquals("已隐藏", ((TextView) row(menus, "资源").findViewById(R.id.menu_flag)).getText().toString());
        // Home's grid, still open behind the screen, drops to 15 items without a refresh.
        assertEquals(15, grid(home).getAdapter().getItemCount());
        assertNull(row(grid(home), "资源"));

        // A newly opened Home tab still leaves the hidden menu out, so the hidden state is kept
        // past the fragment.
        HomeFragment restarted = openTab(R.id.home, HomeFragment.class);
        assertEquals(15, grid(restarted).getAdapter().getItemCount());
        assertNull(row(grid(restarted), "资源"));

        // A second tap on the same row shows the menu again, and the original Home grid grows back
        // to 16.
        row(menus, "资源").performClick();
        assertEquals(16, grid(home).getAdapter().getItemCount());
        waitForRow(grid(home), "资源");
    }
}
