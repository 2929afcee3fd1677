/*
 * Checks that AdRecyclerView lets go of its adapter once it is removed from the window.
 */
package org.greenrobot.qwerty.common.recycler;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRecyclerViewTest {

    @Test
    public void dropsItsAdapterWhenDetached() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        // The list must sit in a live activity's content so that adding and removing it really
        // attaches it to and detaches it from a window.
        activity.setContentView(root);
        AdRecyclerView list = new AdRecyclerView(activity, null, 0);
        RecyclerView.Adapter<?> adapter = new androidx.recyclerview.widget.ConcatAdapter();
        list.setAdapter(adapter);
        // While the list is attached it keeps the adapter it was given.
        root.addView(list);
        assertSame(adapter, list.getAdapter());
        // Removing the view detaches it from the window, and that alone must clear the adapter.
        root.removeView(list);
        assertNull(list.getAdapter());
    }
}
