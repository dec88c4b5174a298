/*
 * Makes the ItemTouchHelper callbacks a screen can choose from. The unnamed one drags in a grid,
 * "BasicDismiss" swipes rows away, and "Device" and "Dismiss" are dedicated callback classes. All
 * of them share the module's context and adapter, and TouchHelperModule wraps each one in an
 * ItemTouchHelper.
 */
package com.syneria.app.di.modules;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syneria.app.decorators.DevicesItemTouchCallback;
import com.syneria.app.decorators.DismissItemTouchCallback;
import com.syneria.app.di.scopes.ActivityScope;
import com.syneria.app.interfaces.ItemTouchHelperAdapter;

import dagger.Provides;

import javax.inject.Named;

/**
 * The callbacks report each move and swipe to the given adapter. It may be null for a screen that
 * takes none of these callbacks.
 */
@dagger.Module
public class TouchHelperCallbackModule {

    private final Context context;
    /**
     * With a null adapter, any drag or swipe reaching these anonymous callbacks throws
     * NullPointerException, so a null is only workable when the helper is never attached.
     */
    private final ItemTouchHelperAdapter adapter;

    public TouchHelperCallbackModule(Context context, ItemTouchHelperAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * Long-press drag in every direction, for a grid; no swipe.
     */
    @ActivityScope
    @Provides
    ItemTouchHelper.Callback providesItemTouchHelperCallback() {
        // All four directions are OR-ed together, so an item can move to any neighbouring cell in
        // a grid; 0 swipe directions turns swiping off.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return new ItemTouchHelper.SimpleCallback(dragFlags, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // The boolean returned tells ItemTouchHelper whether the item really moved; the
                // adapter decides, for example by returning false to refuse the swap.
                return adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // With no swipe directions set, ItemTouchHelper starts no swipe from a gesture, so
                // the adapter is not asked to dismiss anything here.
                adapter.onItemDismiss(viewHolder.getAdapterPosition());
            }
        };
    }

    @ActivityScope
    @Provides
    @Named("Device")
    ItemTouchHelper.Callback providesDeviceTouchHelperCallback() {
        // Hands the context and the adapter on to DevicesItemTouchCallback, which handles the
        // moves and swipes for this binding.
        return new DevicesItemTouchCallback(context, adapter);
    }

    @ActivityScope
    @Provides
    @Named("Dismiss")
    ItemTouchHelper.Callback providesDismissTouchHelperCallback() {
        return new DismissItemTouchCallback(context, adapter);
    }

    /**
     * Swipe either way to dismiss a row, with nothing drawn behind it; no drag.
     */
    @ActivityScope
    @Provides
    @Named("BasicDismiss")
    ItemTouchHelper.Callback providesBasicDismissTouchHelperCallback() {
        return new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START | ItemTouchHelper.END) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Always false, so a row never changes place even if a drag were started.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // START and END follow the layout direction, so a right-to-left screen swipes the
                // same rows the mirrored way.
                adapter.onItemDismiss(viewHolder.getAdapterPosition());
            }
        };
    }
}
