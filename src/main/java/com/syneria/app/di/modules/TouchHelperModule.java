/*
 * Wraps the touch callbacks in ItemTouchHelpers for a screen. Every callback binding has one
 * helper of the same qualifier, and the "Default" helper reacts to no gestures at all. The unnamed
 * and "Dismiss" helpers are also wrapped in ObservableFields for data binding. Every binding is
 * activity-scoped, and attachToRecyclerView detaches a helper from any list it was on before, so
 * one helper serves a single list at a time.
 */
package com.syneria.app.di.modules;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syneria.app.di.scopes.ActivityScope;

import dagger.Provides;

import javax.inject.Named;

/**
 * Each helper wraps the callback of the same name from TouchHelperCallbackModule.
 */
@dagger.Module
public class TouchHelperModule {

    /**
     * Neither drags nor swipes: attached in place of another helper, it keeps the rows still.
     */
    @ActivityScope
    @Provides
    @Named("Default")
    static ItemTouchHelper providesDefaultTouchHelper() {
        // The callback is created inline, so this helper depends on no callback binding and works
        // even when the callback module's adapter is null.
        return new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false refuses every move; since both flag sets are 0, no drag or swipe
                // starts anyway.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
    }

    @ActivityScope
    @Provides
    static ItemTouchHelper providesItemTouchHelper(ItemTouchHelper.Callback callback) {
        // Uses the unnamed callback, the one for long-press dragging in a grid.
        return new ItemTouchHelper(callback);
    }

    @ActivityScope
    @Provides
    @Named("Device")
    static ItemTouchHelper providesDeviceTouchHelper(@Named("Device") ItemTouchHelper.Callback callback) {
        return new ItemTouchHelper(callback);
    }

    @ActivityScope
    @Provides
    @Named("Dismiss")
    static ItemTouchHelper providesDismissTouchHelper(@Named("Dismiss") ItemTouchHelper.Callback callback) {
        return new ItemTouchHelper(callback);
    }

    @ActivityScope
    @Provides
    @Named("BasicDismiss")
    static ItemTouchHelper providesBasicDismissTouchHelper(@Named("BasicDismiss") ItemTouchHelper.Callback callback) {
        return new ItemTouchHelper(callback);
    }

    @ActivityScope
    @Provides
    static ObservableField<ItemTouchHelper> providesObservableItemTouchHelper(ItemTouchHelper touchHelper) {
        // The field holds the same unnamed helper that direct injection returns, so attaching
        // either one acts on one object.
        return new ObservableField<>(touchHelper);
    }

    @ActivityScope
    @Provides
    @Named("Dismiss")
    static ObservableField<ItemTouchHelper> providesObservableDismissTouchHelper(@Named("Dismiss") ItemTouchHelper touchHelper) {
        // Wraps the "Dismiss" helper, not the "BasicDismiss" one.
        return new ObservableField<>(touchHelper);
    }
}
