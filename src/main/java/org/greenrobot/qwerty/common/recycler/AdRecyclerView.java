/*
 * RecyclerView that removes its adapter whenever it is detached from the window.
 */
package org.greenrobot.qwerty.common.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AdRecyclerView extends RecyclerView {

    public AdRecyclerView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the adapter on detach drops its views, so a reattached view shows nothing until
        // an adapter is set again.
        setAdapter(null);
    }
}
